/*
 * A disposable handle that, when disposed, removes its stored task from the host's handler.
 */
package app.ui;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackTask implements DisposableHandle {
   public final Host host;
   public final Runnable task;

   public RemoveCallbackTask(Host host, Runnable task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public final void dispose() {
      this.host.handler.removeCallbacks(this.task);
   }
}
