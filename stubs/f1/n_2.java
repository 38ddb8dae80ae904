package f1;

/**
 * Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback under its short name
 * (c = getResult, d = handleEmoji). The real interface is package-private, so this is its own type.
 */
public interface n_2 {
    Object c();

    boolean d(CharSequence sequence, int start, int end, t_2 metadata);
}
