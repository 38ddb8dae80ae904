/*
 * Renders ActionButtonsRow inside a real ComposeView hosted by a Robolectric activity. It then
 * walks the resulting semantics tree to find the clickable nodes and read their text. Each action
 * appends its name to calls, so the tests can check which labels the two flags choose, how many
 * buttons appear and which actions each click runs.
 */
package app.chat4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Composes a first-commit FlowRow content (ActionButtonsRow, with ButtonLabel labels and
 * SequentialAction clicks) through the Compose stand-ins, as ChangesSummaryContent calls FlowRow,
 * in a real ComposeView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionButtonsRowTest {
    /**
     * Shared by all actions of a test, so its order records the exact sequence of action runs
     * across clicks.
     */
    private val calls = mutableListOf<String>()

    private fun action(name: String) = object : U3.Function0 {
        override fun invoke(): Any? {
            calls += name
            return null
        }
    }

    private fun compose(row: ActionButtonsRow): SemanticsNode {
        // setup() takes the activity through create, start and resume, so the ComposeView attaches
        // to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            val composer = I.p_2.of(currentComposer)
            s.I_2.a(androidx.compose.foundation.layout.a_2.j(U.n_2.d, 12f, 8f), s.m_2.g(10f), s.m_2.g(4f), 0, 0, null,
                Q.f_2.b(-786057560, row, composer), composer, 1573302, 56)
        }
        // Composition is posted to the main looper; idling it runs the first composition before
        // the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is its Compose root, whose semantics owner gives the tree
        // of the composed row.
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    }

    /**
     * Flattens the tree depth-first, each node before its children, so buttons keep their
     * on-screen order.
     */
    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { nodes(it) }

    /**
     * A node with several text values has them joined with the default comma separator; nodes
     * without text give null.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun labelsFollowTheFlagsAndEachButtonRunsItsPair() {
        // Flags true and false choose the labels Collapse all and Show summaries.
        val root = compose(ActionButtonsRow(action("primary"), action("second"), action("third"), true, false))
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Collapse all", "Show summaries"), buttons.map { text(it) })
        // Clicking the second button and then the first gives primary, third, primary, second.
        // Each button runs primary first, then its own action: the first button runs second, the
        // second button runs third.
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        buttons[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("primary", "third", "primary", "second"), calls)
    }

    @Test
    fun withoutAThirdActionOnlyOneButtonShows() {
        // With the third action null, only one clickable node exists, and flags false and true
        // label it Expand all.
        val root = compose(ActionButtonsRow(action("primary"), action("second"), null, false, true))
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Expand all"), buttons.map { text(it) })
    }
}
