/*
 * Supplies a semantics block that labels an ActivityEntry with its summary and expanded state,
 * passing the text to z0.q_2.b.a.
 */
package app.chat4;

public final class CollapsibleSemantics implements U3.c_2 {
    public final ActivityEntry entry;
    public final boolean expanded;

    public CollapsibleSemantics(ActivityEntry entry, boolean expanded) {
        this.entry = entry;
        this.expanded = expanded;
    }

    @Override
    public final Object k(Object obj) {
        z0.j_2 receiver = (z0.j_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // For summary "Searched files" with expanded false, this produces "Searched files,
        // collapsed".
        String str = this.entry.getSummary() + ", " + (this.expanded ? "expanded" : "collapsed");
        b4.d_2[] properties = z0.s_2.a_3;
        z0.q_2.b.a(receiver, str);
        return G3.p_2.a;
    }
}
