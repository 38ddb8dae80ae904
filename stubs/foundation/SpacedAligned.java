package foundation;

import androidx.compose.foundation.layout.Arrangement;

/** Plain alias for androidx.compose.foundation.layout.Arrangement.SpacedAligned; values hand every call on to the real one. */
public interface SpacedAligned extends s.j_2 {
    static SpacedAligned of(Arrangement.HorizontalOrVertical real) {
        return U.Proxies.of(SpacedAligned.class, real);
    }
}
