package A1;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for androidx.lifecycle.ViewModelStore under its short name. */
public final class n_2 {
    public final ViewModelStore real;

    public n_2(ViewModelStore real) {
        this.real = real;
    }

    public static n_2 of(ViewModelStore store) {
        return store == null ? null : new n_2(store);
    }
}
