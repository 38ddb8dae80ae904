package tasks;

import android.app.Service;

/** Runnables posted with a delay; kind 13 is the screen capture's time limit: it stops the service. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Service) this.target).stopSelf();
    }
}
