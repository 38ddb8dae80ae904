package H0;

/** Stand-in for KeyboardOptions() (all defaults, KeyboardOptions.Default) under its short name. */
public final class u_2 extends y.KeyboardOptions {
    public u_2() {
        super(androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault());
    }
}
