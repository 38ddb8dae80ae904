package I;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Stand-in for androidx.compose.runtime.Composer under its short name. It wraps the real composer
 * that the Compose runtime hands in, implements Composer by handing every call on to it (see
 * I.Composer), and adds the short names that the project's compiled composables call. O
 * (inserting) and P (compound key hash) mirror the real composer: they are refreshed after every
 * group or node call made through the wrapper (calls made by real code in between are balanced,
 * so the values are the same again when the project reads them). of() returns a runtime.Composer,
 * the subclass that also carries the plain names.
 */
public class p_2 extends Composer {
    public boolean O;
    public int P;

    protected p_2(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    /** The stand-in for a real composer; a stand-in is returned as it is (its fields refreshed). */
    public static p_2 of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof p_2) {
            p_2 c = (p_2) composer;
            c.sync();
            return c;
        }
        return new runtime.Composer(composer);
    }

    @Override protected void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    /** skipping. */
    public boolean B() { return real.getSkipping(); }
    /** skipToGroupEnd(). */
    public void O() { skipToGroupEnd(); }
    /** startReplaceableGroup(key). */
    public void V(int key) { startReplaceableGroup(key); }
    /** startRestartGroup(key). */
    public p_2 W(int key) { startRestartGroup(key); return this; }
    /** startReusableNode(). */
    public void Y() { startReusableNode(); }
    /** inserting. */
    public boolean A() { return real.getInserting(); }
    /** rememberedValue(). */
    public Object K() { return real.rememberedValue(); }
    /** updateRememberedValue(value). */
    public void e0(Object value) { real.updateRememberedValue(value); }
    /** changed(Float). */
    public boolean c(float value) { return real.changed(value); }
    /** changed(Int). */
    public boolean d(int value) { return real.changed(value); }
    /** changed(Boolean). */
    public boolean g(boolean value) { return real.changed(value); }
    /** useNode(). */
    public void h0() { useNode(); }
    /** consume(local), the value turned into the stand-in type by the local's wrap(). */
    public Object k(W0_2 local) { return local.wrap(real.consume(local.real)); }
    /** createNode(factory). */
    public void l(s0.i_2 factory) { createNode(factory.real); }
    /** currentCompositionLocalMap. */
    public n0_2 m() { return new n0_2(real.getCurrentCompositionLocalMap()); }
    /** currentCompositionLocalMap. */
    public n0_2 x() { return m(); }
    /** endNode(). */
    public void r() { endNode(); }
    /** endReplaceGroup(). */
    public void s() { endReplaceGroup(); }

    /** endRestartGroup(): null when the scope was not used, else its update handle. */
    public s0_2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new s0_2(scope);
    }
}
