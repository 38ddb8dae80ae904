package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModelStoreOwner under its short name (b = getViewModelStore). */
public interface a0_2 extends ViewModelStoreOwner {
    default A1.n_2 b() {
        return A1.n_2.of(getViewModelStore());
    }

    /** The owner itself when it is already the stand-in, else a view of its store. */
    static a0_2 of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof a0_2) return (a0_2) owner;
        return owner::getViewModelStore;
    }
}
