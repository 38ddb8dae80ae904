/*
 * Converts Markdown to Android spanned text and back, and hosts the editor in Compose. toSpannable
 * parses a string with the shared markdownParser and walks the node tree through appendNode,
 * turning styles, links, list, quote and heading prefixes and code blocks into spans. toMarkdown
 * walks an Editable one character at a time and rebuilds Markdown from those same span types, so
 * the two directions must agree on span classes and their arguments. isSafeLink gates URLs in both
 * directions and in stripUnsafeSpans. MarkdownText keeps an editor slot, a suppress flag and the
 * initial text in remembered values and hands them to the view interop factory and update
 * callbacks.
 */
package app.chat4;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.ui2.ComposeEffectHandler;
import lambdas.TaggedLambda;
import app.chat.ParserOptions;
import ordering.SpanOrderComparator;
import parser.ApiConfig;

public abstract class MarkdownSpans {

	/**
	 * Built once in the static block from ParserOptions(1) and shared by every toSpannable call.
	 */
	public static final ApiConfig markdownParser;

	static {
		ParserOptions options = new ParserOptions(1);
		markdownParser = new ApiConfig(options);
	}

	/**
	 * Compose entry point: markdown is the value shown and onMarkdownChange receives edits. Change
	 * state is packed two bits per argument in changed and dirty: 4/2 for markdown, 32/16 for
	 * onMarkdownChange and 256/128 for modifier, where the higher bit means changed.
	 */
	public static final void MarkdownText(final String markdown, final U3.c_2 onMarkdownChange, final U.q_2 modifier, I.p_2 composer, int changed) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markdown, "markdown");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMarkdownChange, "onMarkdownChange");
		composer.W(321332717);
		int dirty = changed;
		// A parameter is compared here only when the caller left its bits at zero; otherwise the
		// caller's verdict is kept.
		if ((changed & 6) == 0) {
			dirty |= composer.f(markdown) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.h(onMarkdownChange) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.f(modifier) ? 256 : 128;
		}
		// 147 masks the three 'unchanged' bits (2 + 16 + 128 = 146) plus bit 1, so the body is
		// skipped only when all three arguments read unchanged and composer.B() agrees.
		if ((dirty & 147) == 146 && composer.B()) {
			composer.O();
		} else {
			F.c0_2 themeColors = (F.c0_2) composer.k(F.e0_2.a);
			float contentPaddingPx = N0.m_2.c(((F.J3_2) composer.k(F.K3_2.a)).j.a.b);
			composer.U(-1052703842);
			Object rememberedValue = composer.K();
			I.W_2 emptyMarker = I.l_2.a;
			if (rememberedValue == emptyMarker) {
				// A one-element array shared by the factory, the effect handler and the lookup
				// below; nothing in this method stores into editorRef[0].
				rememberedValue = new MarkdownEditor[1];
				composer.e0(rememberedValue);
			}
			MarkdownEditor[] editorRef = (MarkdownEditor[]) rememberedValue;
			composer.p(false);
			composer.U(-1052701586);
			Object suppressCallbackValue = composer.K();
			if (suppressCallbackValue == emptyMarker) {
				// Starts false; the same state object is handed to both the effect handler and the
				// factory.
				suppressCallbackValue = I.d_2.K(Boolean.FALSE, I.W_2.i);
				composer.e0(suppressCallbackValue);
			}
			I.c0_2 suppressCallback = (I.c0_2) suppressCallbackValue;
			composer.p(false);
			composer.U(-1052699766);
			boolean markdownChanged = (dirty & 14) == 4;
			Object rememberedValue2 = composer.K();
			// When the editor's own serialized value already equals markdown, its current text is
			// kept, so the editor is not regenerated from Markdown it produced itself; otherwise
			// the text is rebuilt through toSpannable.
			if (markdownChanged || rememberedValue2 == emptyMarker) {
				MarkdownEditor existing = editorRef[0];
				MarkdownEditor editor = existing != null && kotlin.jvm.internal.Intrinsics.areEqual(existing.getSerializedValue(), markdown) ? existing : null;
				Editable chars = editor != null ? editor.getText() : null;
				String text = chars != null ? chars.toString() : null;
				if (text == null) {
					text = toSpannable(markdown).toString();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
				}
				rememberedValue2 = text;
				composer.e0(rememberedValue2);
			}
			String initialText = (String) rememberedValue2;
			composer.p(false);
			composer.U(-1052692887);
			// The effect handler is rebuilt when the initial text, the editor array or
			// onMarkdownChange (bit 32) changes.
			boolean semanticsChanged = composer.f(initialText) | composer.h(editorRef);
			boolean semanticsKey =
				semanticsChanged | (dirty & 112) == 32;
			Object rememberedValue3 = composer.K();
			if (semanticsKey || rememberedValue3 == emptyMarker) {
				rememberedValue3 = new ComposeEffectHandler(initialText, suppressCallback, editorRef, onMarkdownChange);
				composer.e0(rememberedValue3);
			}
			U3.c_2 semantics = (U3.c_2) rememberedValue3;
			composer.p(false);
			U.q_2 disabled = z0.k_2.a(modifier, false, semantics);
			composer.U(-1052677528);
			boolean editorRefChanged = composer.h(editorRef);
			Object rememberedValue4 = composer.K();
			if (editorRefChanged || rememberedValue4 == emptyMarker) {
				rememberedValue4 = new TaggedLambda(9, editorRef, suppressCallback);
				composer.e0(rememberedValue4);
			}
			U3.c_2 factory = (U3.c_2) rememberedValue4;
			composer.p(false);
			composer.U(-1052671067);
			// The update block depends on the callback, the theme colors, the padding in pixels
			// and the markdown, so a change in any of them yields a new MarkdownFieldContent.
			boolean updateKey = (dirty & 112) == 32 | composer.f(themeColors) | composer.c(contentPaddingPx) | markdownChanged;
			Object rememberedValue5 = composer.K();
			if (updateKey || rememberedValue5 == emptyMarker) {
				rememberedValue5 = new MarkdownFieldContent(onMarkdownChange, themeColors, contentPaddingPx, markdown);
				composer.e0(rememberedValue5);
			}
			U3.c_2 update = (U3.c_2) rememberedValue5;
			composer.p(false);
			androidx.compose.ui.viewinterop.a_2.a(factory, disabled, update, composer, 0, 0);
		}
		I.s0_2 scope = composer.t();
		if (scope != null) {
			// Registers a ComposeLambda holding the original changed flags and arguments, so this
			// scope can be recomposed with them.
			scope.d = new ComposeLambda(changed, 3, onMarkdownChange, markdown, modifier);
		}
	}

	/**
	 * Serializes an Editable back to Markdown in two layers: code blocks marked by LanguageHolder
	 * spans are fenced first, and each stretch of text between them goes through this method
	 * again.
	 */
	public static final String toMarkdown(Editable editable) {
		Object[] codeSpans = editable.getSpans(0, editable.length(), LanguageHolder.class);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeSpans, "getSpans(...)");
		ArrayList nonEmptyCodeSpans = new ArrayList<>();
		for (Object span : codeSpans) {
			LanguageHolder it = (LanguageHolder) span;
			// Empty code spans are dropped, so a block whose text was deleted yields no empty
			// fence.
			if (editable.getSpanEnd(it) > editable.getSpanStart(it)) {
				nonEmptyCodeSpans.add(span);
			}
		}
		// Blocks are ordered by a SpanOrderComparator over this editable and then walked with a
		// cursor.
		List codeBlocks = H3.m_2.p0(nonEmptyCodeSpans, new SpanOrderComparator(1, editable));
		if (!codeBlocks.isEmpty()) {
			StringBuilder result = new StringBuilder();
			int cursor = 0;
			for (LanguageHolder codeBlock : (List<LanguageHolder>) codeBlocks) {
				int start = editable.getSpanStart(codeBlock);
				// An overlapping block is clamped to start where the previous one ended, and a
				// block left empty by the clamp is skipped.
				if (start < cursor) {
					start = cursor;
				}
				int end = editable.getSpanEnd(codeBlock);
				if (end > start) {
					// The text from the cursor up to the block is converted recursively, so inline
					// marks inside it are kept.
					result.append(toMarkdown(new SpannableStringBuilder(editable, cursor, start)));
					String text = editable.subSequence(start, end).toString();
					// The fence must be longer than any backtick run inside the block
					c4.f_2 tickRuns = d4.g_2.b(new d4.g_2("`+"), text);
					O.c_2 runIterator = new O.c_2(tickRuns);
					Integer longestRun;
					if (!runIterator.hasNext()) {
						longestRun = null;
					} else {
						longestRun = ((d4.d_2) runIterator.next()).c().length();
						while (runIterator.hasNext()) {
							Integer runLength = ((d4.d_2) runIterator.next()).c().length();
							if (longestRun.compareTo(runLength) < 0) {
								longestRun = runLength;
							}
						}
					}
					int longestRunOfTicks = longestRun != null ? longestRun : 0;
					// The count argument is max(3, longest + 1): a block holding a run of five
					// backticks gets six, and one holding none or a pair gets three.
					String fence = d4.p_2.M0("`", Math.max(3, longestRunOfTicks + 1));
					// Output shape is fence, language info, newline, block text, newline, fence;
					// any separators around it come from the neighbouring text.
					result.append(fence).append(codeBlock.language).append('\n').append(text).append('\n').append(fence);
					cursor = end;
				}
			}
			int length = editable.length();
			String markdown = result.append(toMarkdown(new SpannableStringBuilder(editable, cursor, length))).toString();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(markdown, "toString(...)");
			return markdown;
		}
		StringBuilder result2 = new StringBuilder();
		H3.v_2 emptyList = H3.v_2.d;
		Object[] styleSpans = editable.getSpans(0, editable.length(), StyleSpan.class);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(styleSpans, "getSpans(...)");
		int mapCapacity = H3.z_2.I0(styleSpans.length);
		if (mapCapacity < 16) {
			mapCapacity = 16;
		}
		Map styleRanges = new LinkedHashMap<>(mapCapacity);
		// Each StyleSpan's range is narrowed from both ends while a.a_2.C holds for the edge
		// character, so bold and italic marks open and close on the narrowed range rather than on
		// the span's full extent.
		for (Object span : styleSpans) {
			StyleSpan styleSpan = (StyleSpan) span;
			int trimmedStart = editable.getSpanStart(styleSpan);
			int trimmedEnd = editable.getSpanEnd(styleSpan);
			while (trimmedStart < trimmedEnd && a.a_2.C(editable.charAt(trimmedStart))) {
				trimmedStart++;
			}
			while (trimmedEnd > trimmedStart && a.a_2.C(editable.charAt(trimmedEnd - 1))) {
				trimmedEnd--;
			}
			styleRanges.put(span, N2.b_2.P(trimmedStart, trimmedEnd));
		}
		Object[] typefaceSpans = editable.getSpans(0, editable.length(), TypefaceSpan.class);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typefaceSpans, "getSpans(...)");
		ArrayList monospaceSpans = new ArrayList<>();
		for (Object span : typefaceSpans) {
			// Only monospace TypefaceSpans become inline code; each one's opening and closing
			// marks are computed once here.
			if (kotlin.jvm.internal.Intrinsics.areEqual(((TypefaceSpan) span).getFamily(), "monospace")) {
				monospaceSpans.add(span);
			}
		}
		int mapCapacity2 = H3.z_2.I0(H3.o_2.V(monospaceSpans));
		if (mapCapacity2 < 16) {
			mapCapacity2 = 16;
		}
		LinkedHashMap tickRangeMap = new LinkedHashMap<>(mapCapacity2);
		for (Object span : monospaceSpans) {
			TypefaceSpan typefaceSpan = (TypefaceSpan) span;
			String inner = editable.subSequence(editable.getSpanStart(typefaceSpan), editable.getSpanEnd(typefaceSpan)).toString();
			c4.f_2 tickRuns = d4.g_2.b(new d4.g_2("`+"), inner);
			O.c_2 runIterator = new O.c_2(tickRuns);
			Integer longestRun;
			if (!runIterator.hasNext()) {
				longestRun = null;
			} else {
				longestRun = ((d4.d_2) runIterator.next()).c().length();
				while (runIterator.hasNext()) {
					Integer runLength = ((d4.d_2) runIterator.next()).c().length();
					if (longestRun.compareTo(runLength) < 0) {
						longestRun = runLength;
					}
				}
			}
			int longestRunOfTicks = longestRun != null ? longestRun : 0;
			// One backtick more than the longest run inside the code: inner text holding a pair of
			// backticks gets a count of three.
			String ticks = d4.p_2.M0("`", longestRunOfTicks + 1);
			// Pad with a space when the code starts or ends with a backtick, or is wrapped in spaces
			String padding = "";
			if (d4.i_2.o1(inner, '`') || d4.i_2.U0(inner, '`') || d4.i_2.o1(inner, ' ') && d4.i_2.U0(inner, ' ') && !d4.i_2.a1(inner)) {
				padding = " ";
			}
			tickRangeMap.put(span, new MarkPair(ticks + padding, padding + ticks));
		}
		int length2 = editable.length();
		if (length2 >= 0) {
			List previous = emptyList;
			int index = 0;
			// Runs one step past the end so that all open marks get closed
			while (true) {
				// The step at index == length reads a synthetic newline with no spans, which
				// closes every mark still open.
				char ch = index < editable.length() ? editable.charAt(index) : '\n';
				Collection spansHere;
				// A newline also gets an empty span set, so every inline mark closes before the
				// line break and reopens after it; emphasis, links and code never cross lines in
				// the output.
				if (index < editable.length() && ch != '\n') {
					Object[] spansAtIndex = editable.getSpans(index, index + 1, Object.class);
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spansAtIndex, "getSpans(...)");
					ArrayList covering = new ArrayList<>();
					spansHere = covering;
					for (Object span : spansAtIndex) {
						// getSpans also reports spans that merely touch index; only those covering
						// the character are kept, and StyleSpans only inside their narrowed range.
						if (editable.getSpanStart(span) <= index && editable.getSpanEnd(span) > index) {
							if (span instanceof StyleSpan) {
								a4.b_2 range = (a4.d_2) H3.z_2.H0(span, styleRanges);
								int first = range.d;
								if (index > range.e || first > index) {
									continue;
								}
							}
							covering.add(span);
						}
					}
				} else {
					spansHere = emptyList;
				}
				// Marks are gathered in a fixed order (link, bold, italic, code), and this order
				// decides their nesting in the prefix comparison below.
				I3.c_2 current = new I3.c_2(10);
				ArrayList urlSpans = new ArrayList<>();
				for (Object span : spansHere) {
					if (span instanceof URLSpan) {
						urlSpans.add(span);
					}
				}
				URLSpan url = (URLSpan) H3.m_2.e0(urlSpans);
				if (url != null) {
					String rawUrl = url.getURL();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rawUrl, "getURL(...)");
					// A link failing isSafeLink keeps its text but gets no link mark.
					if (!isSafeLink(rawUrl)) {
						url = null;
					}
					if (url != null) {
						String safeUrl = url.getURL();
						kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(safeUrl, "getURL(...)");
						String safeStart = d4.p_2.N0(d4.p_2.N0(safeUrl, "(", "%28"), ")", "%29");
						current.add(new MarkPair("[", "](" + safeStart + ")"));
					}
				}
				ArrayList boldCandidates = new ArrayList<>();
				for (Object span : spansHere) {
					if (span instanceof StyleSpan) {
						boldCandidates.add(span);
					}
				}
				boolean bold = false;
				for (Object span : boldCandidates) {
					// Style bit 1 is bold and bit 2 italic, the Typeface constants, so a StyleSpan
					// with value 3 yields both marks.
					if ((((StyleSpan) span).getStyle() & 1) != 0) {
						bold = true;
						break;
					}
				}
				if (bold) {
					current.add(new MarkPair("**", "**"));
				}
				ArrayList italicCandidates = new ArrayList<>();
				for (Object span : spansHere) {
					if (span instanceof StyleSpan) {
						italicCandidates.add(span);
					}
				}
				boolean italic = false;
				for (Object span : italicCandidates) {
					if ((((StyleSpan) span).getStyle() & 2) != 0) {
						italic = true;
						break;
					}
				}
				if (italic) {
					current.add(new MarkPair("_", "_"));
				}
				ArrayList tickSpansHere = new ArrayList<>();
				for (Object span : spansHere) {
					if (span instanceof TypefaceSpan) {
						tickSpansHere.add(span);
					}
				}
				MarkPair monospaceSerialized = null;
				for (Object span : tickSpansHere) {
					// The first monospace span found here supplies the code mark; TypefaceSpans of
					// other families have no map entry and are passed over.
					monospaceSerialized = (MarkPair) tickRangeMap.get((TypefaceSpan) span);
					if (monospaceSerialized != null) {
						break;
					}
				}
				if (monospaceSerialized != null) {
					current.add(monospaceSerialized);
				}
				I3.c_2 marks = a.a_2.i(current);
				int commonPrefix;
				// Length of the leading run of marks shared by the previous and the current
				// character. Example: previous [**, _] and current [**, code] give 1, so "_" is
				// closed and the code mark opened while "**" stays open.
				for (commonPrefix = 0; commonPrefix < previous.size() && commonPrefix < marks.a() && kotlin.jvm.internal.Intrinsics.areEqual(previous.get(commonPrefix), marks.get(commonPrefix)); commonPrefix++) {
				}
				List closing = H3.m_2.b0(commonPrefix, previous);
				// Marks past the shared run are closed innermost first, the reverse of the order
				// they were opened.
				Iterator reversed = new H3.B_2(closing).iterator();
				while (true) {
					ListIterator delegate = (ListIterator) ((H3.A_2) reversed).e;
					if (!delegate.hasPrevious()) {
						break;
					}
					result2.append(((MarkPair) delegate.previous()).close);
				}
				// Line prefixes are written only at a line's first character, after closing marks
				// and before opening new ones, so they stay outside any emphasis.
				if (index < editable.length() && (index == 0 || editable.charAt(index - 1) == '\n')) {
					ArrayList prefixSpans = new ArrayList<>();
					for (Object span : spansHere) {
						if (span instanceof PrefixMarginSpan) {
							prefixSpans.add(span);
						}
					}
					Iterator prefixIterator = prefixSpans.iterator();
					Object deepest;
					if (!prefixIterator.hasNext()) {
						deepest = null;
					} else {
						deepest = prefixIterator.next();
						if (prefixIterator.hasNext()) {
							// The PrefixMarginSpan with the highest indent wins; on equal indents
							// the first one found is kept.
							int maxLevel = ((PrefixMarginSpan) deepest).indent;
							do {
								Object candidate = prefixIterator.next();
								int level = ((PrefixMarginSpan) candidate).indent;
								if (maxLevel < level) {
									maxLevel = level;
									deepest = candidate;
								}
							} while (prefixIterator.hasNext());
						}
					}
					PrefixMarginSpan prefixSpan = (PrefixMarginSpan) deepest;
					String linePrefix;
					if (prefixSpan != null) {
						// The prefix text comes from the span itself (such as "- ", "3. " or "> "
						// set by appendNode), preceded by an indent derived from its level.
						linePrefix = d4.p_2.M0("    ", prefixSpan.indent) + prefixSpan.prefix;
					} else {
						// Without a PrefixMarginSpan, QuoteSpan and BulletSpan from other sources
						// still map to "> " and "- ", with quotes taking precedence.
						boolean quoted = false;
						for (Object span : spansHere) {
							if (span instanceof QuoteSpan) {
								quoted = true;
								break;
							}
						}
						if (quoted) {
							linePrefix = "> ";
						} else {
							boolean bulleted = false;
							for (Object span : spansHere) {
								if (span instanceof BulletSpan) {
									bulleted = true;
									break;
								}
							}
							linePrefix = bulleted ? "- " : "";
						}
					}
					result2.append(linePrefix);
				}
				// Marks past the shared run are opened in list order, mirroring the reverse
				// closing above.
				Iterator openIterator = H3.m_2.b0(commonPrefix, marks).iterator();
				while (openIterator.hasNext()) {
					result2.append(((MarkPair) openIterator.next()).open);
				}
				if (index < editable.length()) {
					// Characters with Markdown meaning get a backslash so that parsing reads them
					// back as plain text.
					if (d4.i_2.T0("\\*_`[]<>", ch)) {
						// No escaping inside inline code
						boolean inCode = false;
						ListIterator markIterator = marks.listIterator(0);
						while (markIterator.hasNext()) {
							if (d4.i_2.o1(((MarkPair) markIterator.next()).open, '`')) {
								inCode = true;
								break;
							}
						}
						if (!inCode) {
							result2.append('\\');
						}
					}
					result2.append(ch);
				}
				// The loop exits only after handling index == length2, the closing step.
				if (index == length2) {
					break;
				}
				index++;
				previous = marks;
			}
		}
		String markdown = result2.toString();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(markdown, "toString(...)");
		return markdown;
	}

	/**
	 * Parses markdown into spans, trims trailing characters that pass a.a_2.C (such as the
	 * separators appendNode adds), then appends the source's own trailing run, so "hi  " comes
	 * back as "hi" plus its two spaces.
	 */
	public static final SpannableStringBuilder toSpannable(String s) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "markdown");
		SpannableStringBuilder builder = new SpannableStringBuilder();
		appendNode(builder, markdownParser.f(s));
		while (builder.length() > 0 && a.a_2.C(d4.i_2.b1(builder))) {
			builder.delete(builder.length() - 1, builder.length());
		}
		// Keep the source's trailing whitespace
		for (int i = d4.i_2.V0(s); -1 < i; i--) {
			if (!a.a_2.C(s.charAt(i))) {
				String substring = s.substring(i + 1);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
				s = substring;
				break;
			}
		}
		builder.append(s);
		return builder;
	}

	/**
	 * Starts at node.b and follows each e link until null, calling action once per node.
	 */
	public static final void forEachChild(K4.s_2 node, U3.c_2 action) {
		K4.s_2 child = node.b;
		while (child != null) {
			action.k(child);
			child = child.e;
		}
	}

	/**
	 * Spans exactly the text that content appends; when content adds nothing, no span is set, so
	 * toMarkdown never meets a zero-length span from here.
	 */
	public static final void appendSpan(SpannableStringBuilder builder, Object span, kotlin.jvm.functions.Function0 content) {
		int start = builder.length();
		content.invoke();
		if (builder.length() > start) {
			builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Recursive walk that maps each parser node to text and spans: the span-setting branches wrap
	 * whatever their children append, and any unmatched type falls through to appending its
	 * children plainly. Spans are exclusive at both ends, so text typed right after a styled run
	 * does not take that style.
	 */
	public static final void appendNode(SpannableStringBuilder builder, K4.s_2 node) {
		if (node instanceof K4.x_2) {
			builder.append(((K4.x_2) node).f);
			return;
		}
		if ((node instanceof K4.v_2) || (node instanceof K4.i_2)) {
			builder.append('\n');
			return;
		}
		if (node instanceof K4.w_2) {
			StyleSpan span = new StyleSpan(1);
			int start = builder.length();
			forEachChild(node, new RichTextVisitorAdapter(builder, 0));
			if (builder.length() > start) {
				builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		if (node instanceof K4.g_2) {
			StyleSpan span = new StyleSpan(2);
			int start = builder.length();
			forEachChild(node, new RichTextVisitorAdapter(builder, 1));
			if (builder.length() > start) {
				builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		if (node instanceof K4.d_2) {
			TypefaceSpan span = new TypefaceSpan("monospace");
			int start = builder.length();
			builder.append(((K4.d_2) node).f);
			if (builder.length() > start) {
				builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		if (node instanceof K4.o_2) {
			K4.o_2 link = (K4.o_2) node;
			String dest = link.f;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dest, "getDestination(...)");
			// A link failing isSafeLink still keeps its child text, but without a URLSpan.
			if (isSafeLink(dest)) {
				URLSpan span = new URLSpan(link.f);
				int start = builder.length();
				forEachChild(node, new RichTextVisitorAdapter(builder, 2));
				if (builder.length() > start) {
					builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				return;
			}
			for (K4.s_2 child = node.b; child != null; child = child.e) {
				appendNode(builder, child);
			}
			return;
		}
		if (node instanceof K4.m_2) {
			for (K4.s_2 child = node.b; child != null; child = child.e) {
				appendNode(builder, child);
			}
			return;
		}
		if (node instanceof K4.b_2) {
			int start = builder.length();
			for (K4.s_2 child = node.b; child != null; child = child.e) {
				appendNode(builder, child);
			}
			if (builder.length() > start) {
				// K4.b_2 content becomes a PrefixMarginSpan with prefix "> " at indent 0, which
				// toMarkdown writes at each line start it covers.
				builder.setSpan(new PrefixMarginSpan("> ", 0), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		if (node instanceof K4.r_2) {
			K4.s_2 listItem = (K4.r_2) node;
			K4.s_2 parentBlock = (K4.a_2) listItem.a;
			int level = 0;
			// The level counts K4.r_2 ancestors above the parent block, so an item nested inside
			// one other item gets level 1.
			for (K4.s_2 ancestor = (K4.a_2) parentBlock.a; ancestor != null; ancestor = (K4.a_2) ancestor.a) {
				if (ancestor instanceof K4.r_2) {
					level++;
				}
			}
			boolean ordered = parentBlock instanceof K4.t_2;
			K4.t_2 orderedList = ordered ? (K4.t_2) parentBlock : null;
			int listIndex = 1;
			if (orderedList != null) {
				listIndex = orderedList.g;
			}
			// The number is the start value g plus one per earlier node reached through d: the
			// third item of a list starting at 5 gets 7, giving the prefix "7. ".
			for (K4.s_2 prev = listItem.d; prev != null; prev = prev.d) {
				listIndex++;
			}
			int start = builder.length();
			for (K4.s_2 child = node.b; child != null; child = child.e) {
				appendNode(builder, child);
			}
			if (builder.length() > start) {
				String prefix = ordered ? listIndex + ". " : "- ";
				builder.setSpan(new PrefixMarginSpan(prefix, level), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return;
		}
		if (node instanceof K4.j_2) {
			K4.j_2 heading = (K4.j_2) node;
			// The prefix is built from "#" and heading.f and ends in a space; a blank line follows
			// only when the heading has a next node in e.
			String prefix = d4.p_2.M0("#", heading.f) + " ";
			PrefixMarginSpan prefixSpan = new PrefixMarginSpan(prefix, 0);
			int start = builder.length();
			forEachChild(node, new RichTextVisitorAdapter(builder, 3));
			if (builder.length() > start) {
				builder.setSpan(prefixSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (heading.e != null) {
				builder.append("\n\n");
			}
			return;
		}
		if (node instanceof K4.u_2) {
			for (K4.s_2 child = node.b; child != null; child = child.e) {
				appendNode(builder, child);
			}
			K4.s_2 paragraph = (K4.u_2) node;
			if (paragraph.e != null || (K4.a_2) paragraph.a instanceof K4.r_2) {
				// Paragraphs inside list items are separated by a single line break
				builder.append((K4.a_2) paragraph.a instanceof K4.r_2 ? "\n" : "\n\n");
			}
			return;
		}
		if (node instanceof K4.h_2) {
			K4.h_2 codeBlock = (K4.h_2) node;
			String info = codeBlock.i;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(info, "getInfo(...)");
			// Code blocks become a LanguageHolder carrying the info string, which toMarkdown turns
			// back into a fenced block; K4.n_2 blocks below get an empty language.
			appendSpan(builder, new LanguageHolder(info), new TypefaceAppender(builder, node, 0));
			if (codeBlock.e != null) {
				builder.append("\n\n");
			}
			return;
		}
		if (node instanceof K4.n_2) {
			appendSpan(builder, new LanguageHolder(""), new TypefaceAppender(builder, node, 1));
			if (((K4.n_2) node).e != null) {
				builder.append("\n\n");
			}
			return;
		}
		if (node instanceof K4.l_2) {
			builder.append(((K4.l_2) node).f);
			return;
		}
		if (node instanceof K4.k_2) {
			builder.append(((K4.k_2) node).f);
			return;
		}
		for (K4.s_2 child = node.b; child != null; child = child.e) {
			appendNode(builder, child);
		}
	}

	public static final boolean isSafeLink(String link) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
		return d4.p_2.P0(link, "https://", true) || d4.p_2.P0(link, "http://", true) || d4.p_2.P0(link, "mailto:", true);
	}

	/**
	 * The editor's link dialog: the trimmed address when isSafeLink accepts it, else null.
	 */
	public static final String normalizeLink(String link) {
		String trimmed = link.trim();
		return isSafeLink(trimmed) ? trimmed : null;
	}

	/**
	 * Removes every span except the style, typeface, quote, bullet and PrefixMarginSpan kinds and
	 * URLSpans passing isSafeLink; LanguageHolder spans are not on that list and are removed too.
	 */
	public static final SpannableStringBuilder stripUnsafeSpans(CharSequence markdownText) {
		// Works on a new SpannableStringBuilder, so the spans of markdownText itself are left in
		// place.
		SpannableStringBuilder stripped = new SpannableStringBuilder(markdownText);
		Object[] spans = stripped.getSpans(0, stripped.length(), Object.class);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
		for (Object span : spans) {
			if (!((span instanceof StyleSpan) || (span instanceof TypefaceSpan) || (span instanceof QuoteSpan) || (span instanceof BulletSpan) || (span instanceof PrefixMarginSpan))) {
				if (span instanceof URLSpan) {
					String url = ((URLSpan) span).getURL();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
					if (isSafeLink(url)) {
						continue;
					}
				}
				stripped.removeSpan(span);
			}
		}
		return stripped;
	}

}
