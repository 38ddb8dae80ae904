package c;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx.activity.ComponentActivity under its short name; it is a ComponentActivity
 * and the short-named owner types (e = getDefaultViewModelCreationExtras).
 */
public class l_2 extends ComponentActivity implements androidx.lifecycle.t_2, androidx.lifecycle.a0_2, androidx.lifecycle.j_2 {
    public C3.c_2 e() {
        return C3.c_2.of(getDefaultViewModelCreationExtras());
    }
}
