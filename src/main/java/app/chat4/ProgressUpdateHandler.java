package app.chat4;

/**
 * Throttles progress callbacks. Step 0 launches SetFileProgressJob and any other step launches
 * MarkUploading, both in the scope's lifecycle coroutine scope.
 */
public final class ProgressUpdateHandler implements U3.c_2 {

    /**
     * 0 launches SetFileProgressJob; any other value launches MarkUploading.
     */
    public final int step;
    public final ChatViewModel scope;
    /**
     * Its d field holds the last reported percentage and is shared by every call on this handler.
     */
    public final V3.s_2 progressState;
    public final V3.u_2 updater;

    public ProgressUpdateHandler(V3.s_2 progressState, ChatViewModel scope, V3.u_2 updater, int step) {
        this.step = step;
        this.progressState = progressState;
        this.scope = scope;
        this.updater = updater;
    }

    @Override
    public final Object k(Object input) {
        // A null input fails here on unboxing.
        int progress = (Integer) input;

        switch (this.step) {
            case 0:
                // report only every 10 percent and on completion
                if (progress - this.progressState.d >= 10 || progress == 100) {
                    // For example, with d at 0: 7 is dropped, 12 is reported and stored, 21 is
                    // dropped (only 9 above), and 22 is reported. 100 always passes, and a value
                    // below d is dropped unless it is 100.
                    this.progressState.d = progress;
                    e4.x_2.u(androidx.lifecycle.Q_2.j(this.scope), null, null, new SetFileProgressJob(this.updater, progress, this.scope, null), 3);
                }
                return G3.Unit.INSTANCE;

            default:
                // The same gate and the same d field as step 0 apply here.
                if (progress - this.progressState.d >= 10 || progress == 100) {
                    this.progressState.d = progress;
                    e4.x_2.u(androidx.lifecycle.Q_2.j(this.scope), null, null, new MarkUploading(this.updater, progress, this.scope, null), 3);
                }
                return G3.Unit.INSTANCE;
        }
    }
}
