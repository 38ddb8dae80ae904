package B0;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for androidx.compose.ui.text.TextStyle under its short name: a wrapper with the real
 * style (also a text.TextStyle), field a its span style, static a(...) the shrunk copy$default.
 */
public final class L_2 extends text.TextStyle {
    public final Span a;

    public L_2(TextStyle real) {
        super(real);
        this.a = new Span(real.toSpanStyle());
    }

    /**
     * style.copy(color, fontSize, fontWeight, fontFamily, ...) with the real copy's default mask: a
     * set bit keeps the style's own value (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
     * 8 letterSpacing, 17 lineHeight...). The shrunk call passes only these; the rest stay.
     */
    public static L_2 a(L_2 style, long color, long fontSize, Object fontWeight, FontFamily fontFamily, long letterSpacing,
            long lineHeight, Object unused1, Object unused2, int mask) {
        TextStyle copy = (TextStyle) U.Mangled.call(TextStyle.class, "copy-p1EtxEg$default", style.real, color, fontSize,
                (FontWeight) fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null,
                0, 0, lineHeight, null, null, null, 0, 0, null, mask | ~((1 << 0) | (1 << 1) | (1 << 2) | (1 << 5)), null);
        return new L_2(copy);
    }

    /** Stand-in for SpanStyle: b = fontSize. */
    public static final class Span {
        public final SpanStyle real;
        public final long b;

        Span(SpanStyle real) {
            this.real = real;
            this.b = (Long) U.Mangled.callOn(SpanStyle.class, real, "getFontSize-XSAIIZE");
        }
    }
}
