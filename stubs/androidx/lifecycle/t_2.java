package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleOwner under its short name (c = getLifecycle). */
public interface t_2 extends LifecycleOwner {
    default Lc c() {
        return new Lc(getLifecycle());
    }

    /** androidx.lifecycle.Lifecycle as c() hands it: a = addObserver, h = getCurrentState, l = removeObserver. */
    final class Lc {
        public final Lifecycle real;

        public Lc(Lifecycle real) {
            this.real = real;
        }

        public void a(LifecycleObserver observer) {
            real.addObserver(observer);
        }

        public Lifecycle.State h() {
            return real.getCurrentState();
        }

        public void l(LifecycleObserver observer) {
            real.removeObserver(observer);
        }
    }
}
