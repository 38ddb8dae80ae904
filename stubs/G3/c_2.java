package G3;

/** Stand-in for kotlin.Function (the marker interface of every function type) under its short name. */
public interface c_2 extends kotlin.Function<Object> {
}
