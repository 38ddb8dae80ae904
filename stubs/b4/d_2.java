package b4;

/** Stand-in for kotlin.reflect.KProperty (short name d_2). */
public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
