package callback;

/** Stand-in for java.lang.Runnable (a Handler callback) under a plain alias. */
public interface Callback extends Runnable {
}
