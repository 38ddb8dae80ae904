package app.push;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The app's default uncaught-exception handler: writes the crash (thread and stack trace) to
 * files/last_crash.txt, then hands on to the handler that was installed before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final Context context;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "last_crash.txt")))) {
            out.println("Thread: " + thread.getName() + ", time: " + System.currentTimeMillis());
            error.printStackTrace(out);
        } catch (Throwable writeError) {
            Log.e("iAgent", "Crash report not written", writeError);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
