package d4;

import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Stand-in for kotlin.text.Regex (short name g_2): a wrapper of the real Regex; d = its Pattern, a = find, b = findAll. */
public final class g_2 {
    public final Regex real;
    public final Pattern d;

    public g_2(String pattern) {
        this.real = new Regex(pattern);
        this.d = real.toPattern();
    }

    public d_2 a(CharSequence input, int startIndex) {
        MatchResult match = real.find(input, startIndex);
        return match == null ? null : new d_2(match);
    }

    public static c4.f_2 b(g_2 regex, CharSequence input) {
        kotlin.sequences.Sequence matches = regex.real.findAll(input, 0);
        return () -> kotlin.sequences.SequencesKt.map(matches, m -> new d_2((MatchResult) m)).iterator();
    }
}
