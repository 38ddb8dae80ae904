package app.chat4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

/**
 * The drawer's Voice mode label (ChatItemBlock, kind 1): the title, and below it why the item
 * will not start voice mode now: a reply is still generating, or the microphone is not allowed.
 */
class ItemLabelContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context, private val uiState: State<*>) :
    JavaComposable() {

    @Composable
    override fun Content() {
        Column {
            Text("Voice mode")
            val note = when {
                (uiState.value as ChatUiState).isGenerating -> "Available when the reply is done"
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ->
                    "Needs microphone access"
                else -> null
            }
            if (note != null) Text(note, style = MaterialTheme.typography.labelSmall)
        }
    }
}
