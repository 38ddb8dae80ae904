package f;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

/** Stand-in for androidx.activity.result.ActivityResult under its short name (d = resultCode, e = data). */
public final class a_2 {
    public final ActivityResult real;
    public final int d;
    public final Intent e;

    public a_2(ActivityResult real) {
        this.real = real;
        this.d = real.getResultCode();
        this.e = real.getData();
    }

    public static a_2 of(Object result) {
        return result == null || result instanceof a_2 ? (a_2) result : new a_2((ActivityResult) result);
    }
}
