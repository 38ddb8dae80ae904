package d4;

import kotlin.text.MatchResult;

/** Stand-in for kotlin.text.MatchResult (short name d_2): a wrapper of the real one; a = groupValues, c = value. */
public final class d_2 {
    public final MatchResult real;

    public d_2(MatchResult real) {
        this.real = real;
    }

    public H3.B_2 a() {
        return H3.B_2.plain(real.getGroupValues());
    }

    public String c() {
        return real.getValue();
    }
}
