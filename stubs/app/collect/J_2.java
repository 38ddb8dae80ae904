package app.collect;

/**
 * Stand-in for a Compose holder whose a is a registry of G_2 observers; m removes one. The library
 * class could not be identified from its one call site (app.ui2.DisposeEffect case 1); this is the
 * smallest replacement.
 */
public class J_2 {
    public final Registry a = new Registry();

    public static final class Registry {
        public final java.util.List<G_2> observers = new java.util.ArrayList<>();

        public void m(G_2 observer) {
            observers.remove(observer);
        }
    }
}
