package t0;

/** Stand-in for the ComponentCallbacks2 of AndroidCompositionLocals' image vector cache (obtainImageVectorCache). */
public interface O_2 extends android.content.ComponentCallbacks2 {
}
