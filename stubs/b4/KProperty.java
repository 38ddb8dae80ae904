package b4;

/** Stand-in for kotlin.reflect.KProperty under the plain name b4.KProperty. */
public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
