/*
 * Click handler for a filter chip. a() always runs the wrapped onClick first and then rewrites the
 * shared state holder. Mode 0 keeps a list of labels, and any other mode keeps one String or null,
 * so the mode must match what state holds.
 */
package app.chat4;

import java.util.List;
import U3.a_2;
import I.c0_2;
import H3.v_2;
import H3.m_2;
import kotlin.jvm.internal.Intrinsics;
import G3.p_2;

public final class FilterToggle implements a_2 {
    public final int mode;
    public final a_2 onClick;
    public final String label;
    public final c0_2 state;

    public FilterToggle(a_2 onClick, String label, c0_2 state, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Multi-select: "All" clears the selection, any other label is toggled in the list.
                this.onClick.a();
                // "All" is matched by value before the list is read, so that label is never passed
                // to l0 or n0.
                if (Intrinsics.areEqual(this.label, "All")) {
                    this.state.setValue(v_2.d);
                } else if (((List) this.state.getValue()).contains(this.label)) {
                    this.state.setValue(m_2.l0((List) this.state.getValue(), this.label));
                } else {
                    this.state.setValue(m_2.n0((List) this.state.getValue(), this.label));
                }
                return p_2.a;
            default:
                // Single-select: selects the label when nothing is selected, otherwise clears it.
                this.onClick.a();
                // A list in the holder makes this cast throw. A null value becomes the label, and
                // any non-null value becomes null, even a different label.
                this.state.setValue((String) this.state.getValue() == null ? this.label : null);
                return p_2.a;
        }
    }
}
