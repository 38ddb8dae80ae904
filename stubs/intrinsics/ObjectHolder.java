package intrinsics;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the plain name intrinsics.ObjectHolder (only held as a field). */
public final class ObjectHolder {
    public Object element;

    public ObjectHolder() {
    }
}
