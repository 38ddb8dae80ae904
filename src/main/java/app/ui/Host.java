package app.ui;

import android.os.Handler;

/**
 * A main-thread dispatcher's host: the Handler its tasks are posted to (kotlinx.coroutines'
 * HandlerContext keeps it private), so a pending task can be taken off its queue again.
 */
public final class Host {
    public final Handler handler;

    public Host(Handler handler) {
        this.handler = handler;
    }
}
