package X3;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.unit.ConstraintsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for merged library helpers under one short name: Tasks.forResult (play-services-tasks),
 * CallbackToFutureAdapter.getFuture (concurrent-futures) and Compose's Constraints helpers.
 * maxDimension is Compose's private maxAllowedForSize, written out (javac cannot call the
 * synthetic accessor).
 */
public final class ArchiveIconCache {
    private ArchiveIconCache() {
    }

    /** Tasks.forResult */
    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }

    /** CallbackToFutureAdapter.getFuture */
    public static <T> ListenableFuture<T> launchFuture(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    /** The largest other dimension Constraints can hold next to a dimension of this size. */
    public static int maxDimension(int size) {
        if (size < 8191) return 262142;
        if (size < 32767) return 65534;
        if (size < 65535) return 32766;
        if (size < 262143) return 8190;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** ConstraintsKt.createConstraints */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
