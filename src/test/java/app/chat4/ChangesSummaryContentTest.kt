/*
 * Renders ChangesSummaryContent for a list of changed files in a ComposeView. It then collects
 * every text of the unmerged semantics tree in tree order, checking the file-count header and the
 * summed addition and deletion counts.
 */
package app.chat4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Composes a first-commit piece through the Compose stand-ins in a real ComposeView. */
@RunWith(RobolectricTestRunner::class)
class ChangesSummaryContentTest {
    /**
     * Id and path are built from the addition count, so each file in a test gets a distinct id;
     * every file is completed and modified.
     */
    private fun file(additions: Int?, deletions: Int?) = ToolStep(
        "f$additions", "src/F$additions.kt", "completed", null, "code", null, false,
        null, null, null, false, additions, deletions, "modified",
    )

    private fun texts(files: ArrayList<ToolStep>): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { ChangesSummaryContent(files, true).invoke(I.p_2.of(currentComposer), 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text as its own node, so the header and each total are read
        // as separate strings.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        return out
    }

    @Test
    fun showsTheFileCountThenSignedTotals() {
        // Additions 3 + 5 = 8 and deletions 1 + 2 = 3; the deletion total uses the minus sign
        // character, not a hyphen.
        assertEquals(listOf("2 files changed", "+8", "−3"), texts(arrayListOf(file(3, 1), file(5, 2))))
    }

    @Test
    fun leavesOutTheTotalsWhenAFileHasNoCounts() {
        // One file without an addition count drops both totals, leaving only the header.
        assertEquals(listOf("2 files changed"), texts(arrayListOf(file(3, 1), file(null, 2))))
    }
}
