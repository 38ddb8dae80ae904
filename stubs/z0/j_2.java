package z0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its short name
 * (b = set, with stand-in values turned into real ones); of() wraps a real receiver.
 */
public interface j_2 extends SemanticsPropertyReceiver {
    default void b(t_2 key, Object value) {
        key.a(this, value);
    }

    static j_2 of(androidx.compose.ui.semantics.SemanticsPropertyReceiver real) {
        if (real == null || real instanceof j_2) {
            return (j_2) real;
        }
        return new j_2() {
            @Override public <T> void set(SemanticsPropertyKey<T> key, T value) { real.set(key, value); }
        };
    }
}
