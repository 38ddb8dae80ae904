package F;

import androidx.compose.material3.DrawerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.compose.material3.DrawerState under its short name: a material.ActionRunner
 * (the wrapper holding the real state) with the short-named suspend member.
 */
public class A0_2 extends material.ActionRunner {
    public A0_2(DrawerState real) {
        super(real);
    }

    /** suspend close(); Kotlin callers see it as a suspend function. */
    public Object b(Continuation<? super Unit> continuation) {
        return real.close(continuation);
    }
}
