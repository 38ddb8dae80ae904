package runtime;

/**
 * Stand-in for androidx.compose.runtime.Composer under its plain name: the I.p_2 wrapper plus the
 * plain names (inserting and compositeKeyHash mirror the real composer like I.p_2's O and P).
 * Every wrapper I.p_2.of() makes is of this class.
 */
public final class Composer extends I.p_2 {
    public boolean inserting;
    public int compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override protected void sync() {
        super.sync();
        inserting = O;
        compositeKeyHash = P;
    }

    /** end(isNode): endNode() for true, endReplaceGroup() for false. */
    public final void end(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    /** Same as end(isNode). */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    /** skipToGroupEnd(). */
    public final void skipToEnd() {
        skipToGroupEnd();
    }

    /** changed(Int). */
    public final boolean changedInt(int value) {
        return real.changed(value);
    }

    /** consume(local), the value turned into the stand-in type by the local's wrap(). */
    public final Object consume(CompositionLocal local) {
        return local.wrap(real.consume(local.real));
    }

    /** createNode(ComposeUiNode.Constructor). */
    public final void createNode(node.NodeConstructor factory) {
        real.createNode(factory.real);
        sync();
    }

    /** currentCompositionLocalMap. */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(real.getCurrentCompositionLocalMap());
    }

}
