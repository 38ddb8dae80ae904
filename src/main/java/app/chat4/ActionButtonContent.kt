package app.chat4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

    /**
     * Kinds other than 0 and 2 force-unwrap text, so they need a non-null value.
     */
    class ActionButtonContent(private val kind: Int, private val text: String?) :
        U3.f_2 {
        // As a class can't implement a composable function type for Java, the content goes
        // through a composable lambda, handed the real composer.
        private val content: @Composable (RowScope) -> Unit = { Content(it) }

        // A composable lambda is every FunctionN at once, so a cast to a function type of arity 3
        // fails (Kotlin checks the arity, and finds Function2 first); it is called as one.
        override fun i(p1: Any?, p2: Any?, p3: Any?): Any? =
            (content as androidx.compose.runtime.internal.ComposableLambda)
                .invoke(if (p1 is s.i0_2) p1.real else p1, (p2 as I.p_2).real, (p3 as Number).toInt())

        /** The Java callers' form: (text, kind). */
        constructor(text: String?, kind: Int) : this(kind, text)

        @Composable
        fun Content(scope: RowScope) {
            when (kind) {
                // Null text picks the first label; any non-null text shows "Close".
                0 -> Text(if (text == null) "Continue without an account" else "Close")
                // Capitalizes the first character only, e.g. "email" becomes "Continue with
                // Email".
                1 ->
                    Text(
                        "Continue with ${
                            text!!.replaceFirstChar { it.uppercase() }
                        }"
                    )

                2 -> Text("Thinking: $text", style = MaterialTheme.typography.labelMedium)
                else -> Text(text!!, textAlign = TextAlign.Center)
            }
        }
    }
