package contract;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Stand-in under a plain alias for androidx.activity.result.contract.ActivityResultContract (it is
 * one: createIntent, getCustomTarget = getSynchronousResult, resolveTarget = parseResult) and for
 * kotlin.io.CloseableKt.closeFinally (closeQuietly).
 */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    /** getSynchronousResult; in a subclass the name SynchronousResult is the inherited nested class. */
    public abstract ActivityResultContract.SynchronousResult getCustomTarget(Context context, Object input);

    public abstract Object resolveTarget(Intent data, int resultCode);

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return getCustomTarget(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return resolveTarget(intent, resultCode);
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
