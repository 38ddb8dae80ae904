package h4;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in for kotlinx.coroutines.flow.StartedEagerly (short name J_2): a = SharingStarted.Eagerly. */
public final class J_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private J_2() {
    }
}
