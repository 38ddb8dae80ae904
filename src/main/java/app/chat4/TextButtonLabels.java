/*
 * Supplies content lambdas for text buttons, one list item and one chip row. All of them are
 * driven by a single state holder whose value type depends on variant. Each case checks its
 * receiver with checkNotNullParameter, skips on the bit test and composer.B(), and otherwise reads
 * state.getValue() to pick what to draw. Most cases map a boolean or a null check to one of two
 * fixed strings. Variant 8 builds selectable chips whose click handlers are SetStateValueAction
 * objects built over the same holder.
 */
package app.chat4;

import java.util.List;

import F.G3_2;
import app.sync.PendingAttachment;

public final class TextButtonLabels implements U3.f_2 {
    public final int variant;
    /**
     * What getValue must return depends on variant: a ChatUiState for 0, and a non-null Boolean
     * for 1, 3, 6 and 7. Variants 2, 8 and the default take a nullable String, and 4 and 5 take a
     * nullable PendingAttachment. Any other type fails at the cast.
     */
    public final I.c0_2 state;

    public TextButtonLabels(I.c0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0: {
                t.c_2 scope = (t.c_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Skips only when bit 0x10 is set, bit 0x01 is clear and composer.B() returns
                // true. For example, 16 or 18 can skip, but 17 never does.
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Passes the searchQuery field of the current ChatUiState to w4.d_2.c.
                    w4.d_2.c(((ChatUiState) this.state.getValue()).searchQuery, composer, 0);
                }
                break;
            }
            case 1: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // true gives "Show less" and false gives "Show more".
                    G3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Show less" : "Show more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 2: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Only null gives "Pin summary". Any non-null string, the empty string
                    // included, gives "Unpin summary".
                    G3_2.b((String) this.state.getValue() == null ? "Pin summary" : "Unpin summary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 3: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    G3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Collapse summary" : "Expand summary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 4: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // A null value gives "Generate image", and any PendingAttachment gives "Edit
                    // image".
                    G3_2.b((PendingAttachment) this.state.getValue() == null ? "Generate image" : "Edit image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 5: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    PendingAttachment value = (PendingAttachment) this.state.getValue();
                    String displayName;
                    // Falls back to the prompt both when no attachment is set and when the
                    // attachment's displayName is null.
                    if (value == null || (displayName = value.displayName) == null) {
                        displayName = "Choose image to edit (optional)";
                    }
                    G3_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 6: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // true shows the hide label and false the opening label; variant 7 follows the
                    // same pattern.
                    G3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Hide team settings" : "Workspaces & team access", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 7: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    G3_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Hide workspace setup" : "Projects, agents & automation setup", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 8: {
                s.P_2 scope = (s.P_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Chips appear in this fixed order. A chip is selected when Intrinsics.areEqual matches
                    // the state value with its label, so a value outside the list selects none.
                    for (String label : (List<String>) H3.n_2.Q(new String[]{"projects", "agents", "knowledge", "workflows"})) {
                        I.c0_2 stateRef = this.state;
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual((String) stateRef.getValue(), label);
                        composer.U(-221409591);
                        // Each chip's action is cached per label. composer.f(label) forces a
                        // rebuild when the label differs from the stored one, while the holder
                        // itself is never compared.
                        boolean changed = composer.f(label);
                        Object o4 = composer.K();
                        if (changed || o4 == I.l_2.a) {
                            // Built with the chip's label, the shared holder and 2.
                            SetStateValueAction action = new SetStateValueAction(label, stateRef, 2);
                            composer.e0(action);
                            o4 = action;
                        }
                        U3.a_2 action = (U3.a_2) o4;
                        composer.p(false);
                        // selected comes from the comparison above, and HeaderContent with 3 draws
                        // the label.
                        F.b0_2.a(selected, action, Q.f_2.b(2045575201,
                                new HeaderContent(label, 3), composer), null, false, null, null, null, null, null, null, null,
                                composer, 384, 0, 4088);
                    }
                }
                break;
            }
            default: {
                s.i0_2 scope = (s.i0_2) o;
                I.p_2 composer = (I.p_2) o1;
                int intValue = ((Number) o2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    I.V0_2 section = this.state;
                    // The value "workflows" gives "Create automation". Any other value gives
                    // "Create " followed by d4.i_2.j1 applied to the value and "s".
                    G3_2.b(kotlin.jvm.internal.Intrinsics.areEqual((String) section.getValue(), "workflows") ? "Create automation" : "Create ".concat(d4.i_2.j1((String) section.getValue(), "s")), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
        }
        return G3.p_2.a;
    }
}
