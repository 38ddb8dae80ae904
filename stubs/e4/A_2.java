package e4;

import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines.Job as returned by launch (short name A_2): a wrapper of the real Job. */
public final class A_2 extends g0_2 {
    public A_2(Job real) {
        super(real);
    }
}
