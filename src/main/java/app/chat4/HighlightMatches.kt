package app.chat4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * The text with every case-insensitive occurrence of query in bold on a highlight background; a
 * blank query leaves it plain.
 */
fun String.highlightMatches(query: String?): AnnotatedString {
    val needle = query?.trim().orEmpty()
    if (needle.isEmpty()) return AnnotatedString(this)
    return buildAnnotatedString {
        append(this@highlightMatches)
        var at = this@highlightMatches.indexOf(needle, ignoreCase = true)
        while (at >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold, background = Color(0x66FFD54F)), at, at + needle.length)
            at = this@highlightMatches.indexOf(needle, at + needle.length, ignoreCase = true)
        }
    }
}
