package c;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Stand-in for androidx.activity.EdgeToEdge (a = enable) under its short name. */
public final class n_2 {
    private n_2() {}

    public static void a(ComponentActivity activity, A_2 statusBarStyle, A_2 navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.real, navigationBarStyle.real);
    }
}
