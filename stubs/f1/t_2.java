package f1;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer under its short name. c (getC) is its
 * cache word: the has-glyph state in bits 0-1 and 4 when the emoji prefers system rendering.
 */
public final class t_2 {
    public final TypefaceEmojiRasterizer real;

    public t_2(TypefaceEmojiRasterizer real) {
        this.real = real;
    }

    public int getC() {
        return real.getHasGlyph() | (real.isPreferredSystemRender() ? 4 : 0);
    }
}
