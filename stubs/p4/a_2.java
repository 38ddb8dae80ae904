package p4;

import java.util.concurrent.ThreadFactory;
import okhttp3.internal.Util;

/** Stand-in for the ThreadFactory that okhttp3.internal.Util.threadFactory(name, daemon) returns. */
public class a_2 implements ThreadFactory {
    private final ThreadFactory real;

    public a_2(String name, boolean daemon) {
        this.real = Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return real.newThread(runnable);
    }
}
