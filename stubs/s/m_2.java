package s;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.Arrangement under its short name. */
public final class m_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final f_2 c = f_2.of(Arrangement.INSTANCE.getTop());

    private m_2() {
    }

    /** spacedBy(space.dp). */
    public static j_2 g(float space) {
        return j_2.of((Arrangement.HorizontalOrVertical) U.Mangled.callOn(Arrangement.class, Arrangement.INSTANCE, "spacedBy-0680j_4", space));
    }
}
