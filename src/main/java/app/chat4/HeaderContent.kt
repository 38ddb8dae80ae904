package app.chat4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Kinds 1 and above force-unwrap text, so they need a non-null value.
 */
class HeaderContent(private val kind: Int, private val text: String?) :
    JavaComposable() {

    /** The Java callers' form: (text, kind), or a text state read when built. */
    constructor(text: String?, kind: Int) : this(kind, text)
    constructor(text: androidx.compose.runtime.State<String?>, kind: Int) : this(kind, text.value)

    @Composable
    override fun Content() {
        when (kind) {
            // Null text gives the welcome title; any non-null text gives "Your account".
            0 -> Text(
                if (text == null) "Welcome to iAgent" else "Your account",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            1 -> Text(text!!)
            2 -> Text(text!!)
            // Maps section keys to singular labels; every unrecognized key becomes "Automation".
            3 -> Text(
                when (text!!) {
                    "agents" -> "Agent"
                    "projects" -> "Project"
                    "knowledge" -> "Knowledge"
                    else -> "Automation"
                }
            )
            // The invitation token, shown as it is to be copied.
            15 -> Text(text!!)
            // Known keys use their label, anything else is shown capitalized.
            else -> Text(
                ChoiceItem.all.firstOrNull { it.key == text }?.label
                    ?: text!!.replaceFirstChar { it.uppercase() }
            )
        }
    }
}
