package s;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy); values hand every call on to the real one. */
public interface j_2 extends Arrangement.HorizontalOrVertical {
    static j_2 of(Arrangement.HorizontalOrVertical real) {
        return U.Proxies.of(j_2.class, real);
    }
}
