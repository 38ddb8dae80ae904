package t0;

/** Stand-in for the ComponentCallbacks2 of AndroidCompositionLocals' resource id cache (obtainResourceIdCache). */
public interface P_2 extends android.content.ComponentCallbacks2 {
}
