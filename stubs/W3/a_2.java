package W3;

/** Stand-in for kotlin.jvm.internal.markers.KMappedMarker (short name a_2). */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
