package k1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its short name (b = INSTANCE). */
public final class a_2 {
    public static final C3.c_2 b = C3.c_2.of(CreationExtras.Empty.INSTANCE);

    private a_2() {}
}
