package I;

/**
 * Stand-in for androidx.compose.runtime.Composer under the name I.Composer, used by the project's
 * restart and content lambdas; I.p_2 extends it, so the composer those lambdas get can be cast to
 * either name.
 */
public abstract class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** startReplaceGroup(key). */
    public final void U(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /**
     * The composer's end(isNode): true ends a node (endNode), false ends a group
     * (endReplaceGroup, which also closes a startReplaceableGroup).
     */
    public final void p(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    /** changedInstance(value): compares by identity. */
    public final boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** changed(value): compares with equals. */
    public final boolean f(Object value) {
        return real.changed(value);
    }
}
