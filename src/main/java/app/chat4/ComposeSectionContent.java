/*
 * Renders one of five small contents chosen by variant, from a payload whose type that variant
 * fixes. The choices are a conversation row with its title and an optional pin icon, an F.l3
 * handed to F.m1_2.i, a permission notice that appends text taken from a G3.i_2, or an icon
 * labelled for removing an attachment or saving a generated file. Each case first applies the same
 * skip test to o1 and composer. A variant paired with the wrong payload type raises
 * ClassCastException at the cast.
 */
package app.chat4;

import F.G3_2;
import F.M0_2;
import app.sync.ConversationEntity;
import app.sync.GeneratedFileEntity;
import app.sync.PendingAttachment;

public final class ComposeSectionContent implements U3.e_2 {
    /**
     * Values 0 to 3 select their own case. Any other value, negative ones included, falls to the
     * default, which expects a GeneratedFileEntity.
     */
    public final int variant;
    public final Object payload;

    public ComposeSectionContent(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object j(Object o, Object o1) {
        switch (variant) {
            case 0: {
                I.p_2 composer = (I.p_2) o;
                // Skips when the low two bits of o1 are 2 and composer.B() returns true; every
                // case repeats this test.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    U.h_2 centerAlignment = U.b_2.n;
                    U.n_2 fillModifier = U.n_2.d;
                    s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerAlignment, composer, 48);
                    int keyHash = composer.P;
                    I.n0_2 localMap = composer.m();
                    U.q_2 materializedModifier = U.a_2.d(composer, fillModifier);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeFactory = s0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.S(composer, s0.j_2.f, rowPolicy);
                    I.d_2.S(composer, s0.j_2.e, localMap);
                    s0.h_2 setKeyHash = s0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.S(composer, s0.j_2.d, materializedModifier);
                    // The payload cast happens only after the node is set up, so a wrong payload
                    // type fails partway through the row.
                    ConversationEntity conversation = (ConversationEntity) payload;
                    G3_2.b(conversation.title, s.i0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                    composer.U(765407219);
                    // The icon with content description "Pinned" appears only when
                    // conversation.pinned is true, inside group 765407219.
                    if (conversation.pinned) {
                        M0_2.a(z1.D.v(), "Pinned", androidx.compose.foundation.layout.c_2.j(fillModifier, 14), 0L, composer, 432, 8);
                    }
                    composer.p(false);
                    // Closes the node opened by composer.Y() above.
                    composer.p(true);
                }
                break;
            }
            case 1: {
                I.p_2 composer = (I.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.m1_2.i((F.l3) payload, null, null, composer, 6);
                }
                break;
            }
            case 2: {
                I.p_2 composer = (I.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The notice is the fixed paragraph, a blank line, and then d4.i_2.t1 applied
                    // to the pair's e field with 1000.
                    G3_2.b("This permits creating branches and pull requests in repositories accessible to your connected account for this message only. Merging still requires the exact merge command.\n\n" + d4.i_2.t1((String) ((G3.i_2) payload).e, 1000), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            }
            case 3: {
                I.p_2 composer = (I.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The content description is "Remove " joined with the attachment's
                    // displayName through B.p_2.q, and the icon gets a modifier built with 20.
                    M0_2.a(w4.d_2.q(), B.p_2.q("Remove ", ((PendingAttachment) payload).displayName), androidx.compose.foundation.layout.c_2.j(U.n_2.d, 20), 0L, composer, 384, 8);
                }
                break;
            }
            default: {
                I.p_2 composer = (I.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Uses the same pattern with "Save " and the file's filename. No modifier is
                    // passed here, unlike the remove icon.
                    M0_2.a(B2.a_2.w(), B.p_2.q("Save ", ((GeneratedFileEntity) payload).filename), null, 0L, composer, 0, 12);
                }
                break;
            }
        }
        return G3.p_2.a;
    }
}
