package result;

import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under a plain alias. */
public final class SynchronousResult {
    /**
     * This stub has no value getter, unlike the library class; read the value through
     * real.getValue().
     */
    public final ActivityResultContract.SynchronousResult<Object> real;

    public SynchronousResult(Object value) {
        this.real = new ActivityResultContract.SynchronousResult<>(value);
    }
}
