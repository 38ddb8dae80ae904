package f1;

import androidx.emoji2.text.TypefaceEmojiSpan;

/** Stand-in for androidx.emoji2.text.TypefaceEmojiSpan under its short name. */
public final class u_2 {
    public final TypefaceEmojiSpan real;

    public u_2(t_2 metadata) {
        this.real = new TypefaceEmojiSpan(metadata.real);
    }
}
