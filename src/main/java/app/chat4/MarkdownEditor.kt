/*
 * An EditText that keeps a Markdown serialization of its spanned text current, with formatting
 * shortcuts and filtered pasting. Each text edit goes through FieldTextWatcher into recordChange,
 * which serializes with MarkdownSpans.toMarkdown, appends to a bounded snapshot history and
 * notifies onMarkdownChanged. Ctrl or Meta shortcuts toggle style, typeface or PrefixMarginSpan
 * spans over the selection or its whole lines, and the link shortcut hands off to a dialog
 * listener. setMarkdown takes values from outside: it ignores repeats, treats a value found in
 * history as an echo of an earlier local edit, and otherwise loads the text with suppressChange
 * set so no edit is recorded.
 */
package app.chat4

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import java.util.regex.Pattern

// Rich-text composer whose content is serialized to Markdown in serializedValue.
class MarkdownEditor(context: Context) : EditText(context) {
    /**
     * Receives each new serialization from recordChange; the default does nothing.
     */
    var onMarkdownChanged: (String) -> Unit = {}
    /**
     * While true, FieldTextWatcher skips recordChange; setMarkdown sets it around setText so
     * loading a value is not treated as an edit.
     */
    @JvmField internal var suppressChange = false
    var serializedValue = ""
        private set
    /**
     * Last value passed to setMarkdown, so a repeated call returns at once; it starts null, so the
     * first call always proceeds.
     */
    private var serializedValueCache: String? = null
    /**
     * Snapshots of serializedValue, oldest first, with no two equal neighbours and at most 64
     * entries; setMarkdown looks values up here to recognise earlier local states.
     */
    private val history = ArrayDeque<String>()

    init {
        background = null
        setPadding(0, 0, 0, 0)
        setIncludeFontPadding(false)
        // Adds 3dp between lines, converted to pixels by density; at density 2.0 that is 6px.
        setLineSpacing(3f * context.resources.displayMetrics.density, 1f)
        minLines = 1
        maxLines = 6
        gravity = Gravity.TOP or Gravity.START
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            InputType.TYPE_TEXT_FLAG_MULTI_LINE
        hint = "Message Assistant"
        contentDescription = "Message Assistant"
        // Routes each text edit to recordChange unless suppressChange is set.
        addTextChangedListener(FieldTextWatcher(this))
    }

    fun recordChange() {
        val text = editableText
        serializedValue = MarkdownSpans.toMarkdown(text)
        // An edit that leaves the Markdown unchanged adds no entry, though the listener below is
        // still called.
        if (history.lastOrNull() != serializedValue) history.addLast(serializedValue)
        // Keeps the newest 64 snapshots: adding a 65th drops the oldest.
        while (history.size > 64) {
            history.removeFirst()
        }
        onMarkdownChanged(serializedValue)
    }

    /**
     * Handles both paste commands itself: HTML clips become spans with inline bold and italic
     * kept, other clips are coerced to text, and the result replaces the selection. With no clip
     * or an empty one, the platform handler runs instead.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Paste through MarkdownSpans.stripUnsafeSpans instead of the platform paste.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val item = clipboard.primaryClip?.takeIf { clip -> clip.itemCount > 0 }?.getItemAt(0)
            if (item != null) {
                // Plain-text paste ignores HTML even when the clip carries it.
                val htmlPaste = id != android.R.id.pasteAsPlainText && item.htmlText != null
                val pasted = if (htmlPaste) {
                    // Closing tags for each open span, so bold and italic span styles become <b> and <i>.
                    val fontTransforms = ArrayDeque<String>()
                    // Group 1 holds the slash of a closing tag and is empty for an opening one.
                    val spanTag = Regex("""<(/?)span\b[^>]*>""")
                    // The attribute value lands in group 1 for double quotes or group 2 for single
                    // quotes.
                    val style = Regex(
                        """\bstyle\s*=\s*(?:"([^"]*)"|'([^']*)')""",
                    )
                    // Matches a whole declaration bounded by semicolons or the string ends:
                    // "color:red; font-weight: 700" matches, "font-weight:500" does not.
                    val bold = Regex(
                        """(?:^|;)\s*font-weight\s*:\s*(?:bold|[6-9]00)\s*(?:!important)?\s*(?:;|$)""",
                    )
                    val italic = Regex(
                        """(?:^|;)\s*font-style\s*:\s*(?:italic|oblique)\s*(?:!important)?\s*(?:;|$)""",
                    )
                    // Each opening span becomes <b> and/or <i> and pushes its closers in reverse
                    // order; each closing span pops the latest entry, so nesting stays balanced.
                    // E.g. style="font-weight:bold;font-style:italic" gives <b><i> and, at its
                    // close, </i></b>. A span with neither style pushes an empty entry, and a
                    // closing tag with nothing pushed is removed.
                    val sourceWithFontStyles = spanTag.replace(item.htmlText.orEmpty()) { match ->
                        if (match.groupValues[1].isNotEmpty()) {
                            fontTransforms.removeLastOrNull().orEmpty()
                        } else {
                            // With no style attribute neither regex matches, so the span yields no
                            // tags.
                            val declarations = style.find(match.value)
                                ?.run { groupValues[1].ifEmpty { groupValues[2] } }.orEmpty()
                            val isBold = bold.containsMatchIn(declarations)
                            val isItalic = italic.containsMatchIn(declarations)
                            fontTransforms.addLast((if (isItalic) "</i>" else "") + (if (isBold) "</b>" else ""))
                            (if (isBold) "<b>" else "") + (if (isItalic) "<i>" else "")
                        }
                    }
                    // The rewritten HTML is parsed into spans, and the result is passed through
                    // MarkdownSpans.stripUnsafeSpans.
                    val parsed = Html.fromHtml(sourceWithFontStyles, Html.FROM_HTML_MODE_COMPACT)
                    MarkdownSpans.stripUnsafeSpans(parsed)
                } else {
                    item.coerceToText(context)
                }
                // Orders a reversed selection and lifts negative offsets: selectionStart 8 and
                // selectionEnd 3 give 3..8, both -1 give 0..0.
                val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
                val end = maxOf(selectionStart, selectionEnd).coerceAtLeast(start)
                // Changing editableText triggers the text watcher, so a paste is recorded like
                // typing; plain-text paste drops every span through toString.
                editableText.replace(
                    start,
                    end,
                    if (id == android.R.id.pasteAsPlainText) pasted.toString() else MarkdownSpans.stripUnsafeSpans(pasted),
                )
                // Returning true keeps the platform paste from running as well.
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean {
        if (!event.isCtrlPressed && !event.isMetaPressed) return super.onKeyShortcut(keyCode, event)
        val format = when {
            // With Shift held only 7, 8 and 9 map, so Shift+B returns to the default handler.
            event.isShiftPressed -> when (keyCode) {
                KeyEvent.KEYCODE_7 -> "ordered"
                KeyEvent.KEYCODE_8 -> "bullet"
                KeyEvent.KEYCODE_9 -> "quote"
                else -> null
            }
            keyCode == KeyEvent.KEYCODE_B -> "bold"
            keyCode == KeyEvent.KEYCODE_E -> "code"
            keyCode == KeyEvent.KEYCODE_I -> "italic"
            keyCode == KeyEvent.KEYCODE_K -> "link"
            else -> null
        } ?: return super.onKeyShortcut(keyCode, event)
        val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
        val end = maxOf(selectionStart, selectionEnd).coerceAtLeast(start)

        // List and quote formats build a placeholder PrefixMarginSpan whose prefix is used for
        // matching; for ordered lists each line gets its own number below.
        val span = when (format) {
            "bold" -> StyleSpan(Typeface.BOLD)
            "italic" -> StyleSpan(Typeface.ITALIC)
            "code" -> TypefaceSpan("monospace")
            "link" -> {
                // The selection is offered as the address only if isSafeLink accepts it.
                val selectedText = editableText.subSequence(start, end).toString()
                val input = EditText(context).apply {
                    hint = "https://"
                    setText(if (MarkdownSpans.isSafeLink(selectedText)) selectedText else "https://")
                }
                // Returns before the span handling below; LinkDialogClickListener sets the link
                // later using the offsets captured here.
                AlertDialog.Builder(context)
                    .setTitle("Link address")
                    .setView(input)
                    .setPositiveButton("Apply", LinkDialogClickListener(input, end, start, this))
                    .setNegativeButton("Cancel", null)
                    .show()
                return true
            }
            else -> PrefixMarginSpan(when (format) { "quote" -> "> "; "ordered" -> "1. "; else -> "- " }, 0)
        }
        val collapsed = start == end
        // List formats widen the range to whole lines. In "ab\ncd" with the cursor at 4,
        // paragraphStart is 3 and paragraphEnd is 5; at offset 0 lastIndexOf yields -1, giving 0.
        val paragraphStart = if (span is PrefixMarginSpan) {
            editableText.lastIndexOf('\n', start - 1) + 1
        } else {
            start
        }
        val paragraphEnd = if (span is PrefixMarginSpan) {
            editableText.indexOf('\n', end, false).takeIf { index -> index >= 0 }
                ?: editableText.length
        } else {
            end
        }
        // Toggle: matching spans are removed from the range, their parts outside it are kept.
        val blockSpans = editableText.getSpans(paragraphStart, paragraphEnd, Any::class.java).filter { existing ->
            when {
                // Inline spans match on the same kind and value, so italic never matches bold and
                // monospace matches only the same family.
                existing is StyleSpan && span is StyleSpan -> existing.style == span.style
                existing is TypefaceSpan && span is TypefaceSpan -> existing.family == span.family
                existing is PrefixMarginSpan && span is PrefixMarginSpan -> {
                    // Any numbered prefix such as "12. " counts for ordered lists, since each line
                    // carries a different number.
                    if (format == "ordered") {
                        Pattern.compile("""\d+\. """).matcher(existing.prefix).matches()
                    } else {
                        existing.prefix == span.prefix
                    }
                }
                else -> false
            }
        }
        // The lines of a list marker's range, each as start to end. do-while gives an empty range
        // one line.
        val lines = mutableListOf<Pair<Int, Int>>()
        // Splits the range at each newline: "ab\ncd" fully selected yields (0,2) and (3,5).
        if (span is PrefixMarginSpan) {
            var paragraph = paragraphStart
            do {
                val separator = editableText.indexOf('\n', paragraph, false)
                    .takeIf { index -> index in paragraph until paragraphEnd }
                    ?: paragraphEnd
                lines += paragraph to separator
                paragraph = separator + 1
            } while (paragraph < paragraphEnd)
        }
        // If one span covers the whole range, or every line has its own list marker, the format
        // counts as on. The matches are then removed and nothing is added.
        val allSelectedAlreadyApplied = blockSpans.isNotEmpty() && if (span is PrefixMarginSpan) {
            // Each line needs some matching span covering it, not necessarily the same one.
            lines.all { (lineStart, lineEnd) ->
                blockSpans.any { existing ->
                    editableText.getSpanStart(existing) <= lineStart &&
                        editableText.getSpanEnd(existing) >= lineEnd
                }
            }
        } else {
            // A single span must cover the whole range; two adjacent bold spans that cover it only
            // together don't count, so bold is applied over the range instead of removed.
            blockSpans.any { existing ->
                editableText.getSpanStart(existing) <= paragraphStart &&
                    editableText.getSpanEnd(existing) >= paragraphEnd
            }
        }
        // Matching spans are cut out of the range whether the format goes on or off; parts outside
        // are re-added as copies, since a span object has only one position. Bold over 0..10 with
        // range 3..6 leaves bold on 0..3 and 6..10.
        blockSpans.forEach { existing ->
            val existingStart = editableText.getSpanStart(existing)
            val existingEnd = editableText.getSpanEnd(existing)
            editableText.removeSpan(existing)
            if (existingStart < paragraphStart) {
                editableText.setSpan(copySpan(existing), existingStart, paragraphStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (existingEnd > paragraphEnd) {
                editableText.setSpan(copySpan(existing), paragraphEnd, existingEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Each line gets its own marker, with bullet and quote reusing the placeholder prefix; an
        // empty line gets an inclusive span so text typed into it stays marked.
        if (!allSelectedAlreadyApplied && span is PrefixMarginSpan) {
            // Apply a list marker to every paragraph. Ordered lines are numbered 1, 2, 3 in order.
            var number = 1
            lines.forEach { (paragraph, separator) ->
                val prefix = if (format == "ordered") "${number++}. " else span.prefix
                editableText.setSpan(
                    PrefixMarginSpan(prefix, 0),
                    paragraph,
                    separator,
                    if (paragraph == separator) Spanned.SPAN_INCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        } else if (!allSelectedAlreadyApplied) {
            // A collapsed selection gets an inclusive span so characters typed at the cursor take
            // the format; otherwise the span stays on the selected text.
            editableText.setSpan(span, paragraphStart, paragraphEnd, if (collapsed) Spanned.SPAN_INCLUSIVE_INCLUSIVE else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Spans set directly do not reach the text watcher, so the serialization is refreshed
        // here.
        recordChange()
        return true
    }

    /**
     * Applies a Markdown value from outside. A value equal to serializedValue already matches the
     * text, so only history is cleared. A value found in history is an earlier local snapshot, so
     * the text stays as typed. Anything else replaces the text and resets history.
     */
    fun setMarkdown(value: String) {
        if (value == serializedValueCache) return
        serializedValueCache = value
        if (value == serializedValue) {
            history.clear()
            return
        }
        val undoIndex = history.indexOf(value)
        if (undoIndex >= 0) {
            // An earlier snapshot: drop the history up to and including it.
            repeat(undoIndex + 1) { history.removeFirst() }
            return
        }
        // Replace the text without recording it as an edit.
        history.clear()
        // Keeps the watcher from calling recordChange for this setText, so the value is not sent
        // back through onMarkdownChanged; serializedValue is set directly instead.
        suppressChange = true
        serializedValue = value
        setText(MarkdownSpans.toSpannable(value))
        // Puts the cursor at the end of the loaded text.
        setSelection(editableText.length)
        suppressChange = false
    }

    private class FieldTextWatcher(
        private val onChanged: MarkdownEditor,
    ) : android.text.TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (!onChanged.suppressChange) onChanged.recordChange()
        }
    }

    private class LinkDialogClickListener(
        private val input: EditText,
        private val end: Int,
        private val start: Int,
        private val onChanged: MarkdownEditor,
    ) : DialogInterface.OnClickListener {
        /**
         * A null from normalizeLink leaves the text unchanged; otherwise recordChange runs, since
         * setting a span alone does not reach the text watcher.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val url = MarkdownSpans.normalizeLink(input.text.toString())
            if (url != null) {
                // The selected text becomes a link span, written out as [text](url).
                onChanged.editableText.setSpan(URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                onChanged.recordChange()
            }
        }
    }

    companion object {
        /**
         * blockSpans holds only these three kinds, so the final branch sees only PrefixMarginSpan,
         * whose indent is kept.
         */
        private fun copySpan(span: Any): Any = when (span) {
            is StyleSpan -> StyleSpan(span.style)
            is TypefaceSpan -> TypefaceSpan(span.family)
            else -> (span as PrefixMarginSpan).let { prefixSpan ->
                PrefixMarginSpan(prefixSpan.prefix, prefixSpan.indent)
            }
        }
    }
}
