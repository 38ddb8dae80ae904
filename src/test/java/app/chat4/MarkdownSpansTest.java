/*
 * Checks MarkdownSpans in both directions on Android span types under Robolectric. toSpannable
 * turns markdown into plain text carrying StyleSpan, URLSpan and PrefixMarginSpan, and toMarkdown
 * writes those spans back as markdown. Link targets using http, https or mailto are accepted,
 * while javascript, file, ftp and intent targets are dropped. This holds when parsing, when
 * writing back, and in stripUnsafeSpans on pasted text, which also removes colour spans.
 */
package app.chat4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The composer's markdown rules: parsing to spans, writing spans back, and the link check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkdownSpansTest {

    @Test
    public void boldItalicAndLinkRoundTrip() {
        String markdown = "**bold** and _it_ see [site](https://example.com/a)";
        SpannableStringBuilder text = MarkdownSpans.toSpannable(markdown);
        // The markers and the link target disappear; only the visible words remain.
        assertEquals("bold and it see site", text.toString());
        StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
        // One StyleSpan for the bold run and one for the italic run.
        assertEquals(2, styles.length);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com/a", links[0].getURL());
        // Writing back gives the exact input, so underscore italics and link syntax survive
        // unchanged.
        assertEquals(markdown, MarkdownSpans.toMarkdown(text));
    }

    @Test
    public void unsafeLinkKeepsTextOnly() {
        // A rejected target keeps the link text x but gets no URLSpan.
        SpannableStringBuilder text = MarkdownSpans.toSpannable("[x](javascript:alert)");
        assertEquals("x", text.toString());
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
        // The same rule applies when writing back a span set by hand.
        SpannableStringBuilder edited = new SpannableStringBuilder("go");
        edited.setSpan(new URLSpan("javascript:alert"), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assertEquals("go", MarkdownSpans.toMarkdown(edited));
    }

    @Test
    public void specialCharactersEscapedOutsideCode() {
        SpannableStringBuilder plain = new SpannableStringBuilder("a*b_c");
        // Outside code, * and _ are escaped with a backslash so they stay literal; the Java
        // literal "a\\*b\\_c" is the text a\*b\_c.
        assertEquals("a\\*b\\_c", MarkdownSpans.toMarkdown(plain));
        // Inside backticks the characters stay as they are, and the backticks come back on
        // writing.
        SpannableStringBuilder code = MarkdownSpans.toSpannable("`a*b`");
        assertEquals("a*b", code.toString());
        assertEquals("`a*b`", MarkdownSpans.toMarkdown(code));
    }

    @Test
    public void listItemsKeepTheirPrefixes() {
        SpannableStringBuilder text = MarkdownSpans.toSpannable("- one\n- two");
        // Each list line carries one PrefixMarginSpan whose prefix field is the dash and a space.
        PrefixMarginSpan[] prefixes = text.getSpans(0, text.length(), PrefixMarginSpan.class);
        assertEquals(2, prefixes.length);
        assertEquals("- ", prefixes[0].prefix);
        assertEquals("- one\n- two", MarkdownSpans.toMarkdown(text));
    }

    @Test
    public void safeLinksAreHttpHttpsAndMailto() {
        assertTrue(MarkdownSpans.isSafeLink("https://a.b"));
        // Scheme matching ignores case.
        assertTrue(MarkdownSpans.isSafeLink("HTTP://a.b"));
        assertTrue(MarkdownSpans.isSafeLink("mailto:x@y.z"));
        assertFalse(MarkdownSpans.isSafeLink("javascript:alert(1)"));
        assertFalse(MarkdownSpans.isSafeLink("file:///etc/passwd"));
        // normalizeLink trims surrounding spaces and returns null for a rejected scheme.
        assertEquals("https://a.b", MarkdownSpans.normalizeLink("  https://a.b "));
        assertNull(MarkdownSpans.normalizeLink("ftp://a.b"));
    }

    @Test
    public void stripUnsafeSpansKeepsStylesAndSafeLinks() {
        SpannableStringBuilder pasted = new SpannableStringBuilder("abcdef");
        pasted.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pasted.setSpan(new ForegroundColorSpan(0xffff0000), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pasted.setSpan(new URLSpan("https://ok.example"), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pasted.setSpan(new URLSpan("intent://bad"), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold on 0-2 stays, the colour over the whole text goes, the https link on 2-4 stays, and
        // the intent link on 4-6 is dropped.
        SpannableStringBuilder stripped = MarkdownSpans.stripUnsafeSpans(pasted);
        assertEquals(0, stripped.getSpans(0, 6, ForegroundColorSpan.class).length);
        assertEquals(1, stripped.getSpans(0, 6, StyleSpan.class).length);
        URLSpan[] links = stripped.getSpans(0, 6, URLSpan.class);
        assertArrayEquals(new String[]{"https://ok.example"}, new String[]{links[0].getURL()});
        assertEquals(1, links.length);
    }
}
