package androidx.lifecycle;

import androidx.work.Operation;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its short name. The int is R8's merged-class
 * kind; kind 0 is WorkManager's operation state, which starts at Operation.IN_PROGRESS.
 */
public class y_2 extends MutableLiveData<Object> {
    public y_2(int kind) {
        super(kind == 0 ? Operation.IN_PROGRESS : null);
    }
}
