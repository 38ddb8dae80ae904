package foundation;

/** Plain alias for androidx.compose.foundation.layout.Arrangement (Top, Start, spacedBy). */
public final class Arrangement {
    public static final s.f_2 top = s.m_2.c;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = s.m_2.a;

    private Arrangement() {
    }

    public static SpacedAligned spacedBy(float space) {
        return SpacedAligned.of(s.m_2.g(space));
    }
}
