package C3;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its short name; it is a CreationExtras reading from the real one. */
public final class c_2 extends CreationExtras {
    public final CreationExtras real;

    private c_2(CreationExtras real) {
        this.real = real;
    }

    public static c_2 of(CreationExtras extras) {
        if (extras == null || extras instanceof c_2) return (c_2) extras;
        return new c_2(extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return real.get(key);
    }
}
