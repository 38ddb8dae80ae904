package app.ui;

import coroutines.DisposableHandle;
import coroutines.Task;

/**
 * Disposing takes the task off the host handler's queue, if it is still pending.
 */
public final class RemoveCallbackTask implements DisposableHandle {
   public final Host host;
   public final Task task;

   public RemoveCallbackTask(Host host, Task task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public final void dispose() {
      this.host.handler.removeCallbacks(this.task);
   }
}
