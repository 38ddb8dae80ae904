/*
 * Draws one of several small chat-screen pieces, chosen by the index fixed at construction, all
 * reading from one shared state object. invoke switches on that index: some cases emit text, some
 * emit a button whose click handler is created once and stored through the composer, and some
 * build a row or box node and emit text or icons inside it. Each case first tests the low two bits
 * of the change argument together with composer.B(), and when both hold it only calls composer.O()
 * and draws nothing. The state's value is cast differently per case (ChatUiState, AssistantState
 * or String), so the index must match what the state actually holds.
 */
package app.chat4;

import java.util.Iterator;
import java.util.List;

/**
 * One instance handles a single case; the pair (state, index) is the whole configuration, and
 * invoke always returns Unit unless a cast fails or case 5 throws.
 */
public final class ChatContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 15 have dedicated cases, and any other value, negative
     * ones included, goes to the default label case.
     */
    public final int index;
    /**
     * Shared by every case; cases 2, 3, 4, 8 and 13 read it as ChatUiState, case 5 as
     * AssistantState, and case 15 and the default as String, so a mismatched index throws
     * ClassCastException.
     */
    public final I.c0_2 state;

    public ChatContent2(I.c0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Case 15's body, split out of invoke; it uses the same skip test as the other cases, then
     * shows the invitation prefix joined with the state's String value through
     * B.TextFormat.concat.
     */
    private final Object renderInvitation(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        // When (changed & 3) == 2, for example a change value of 6 (binary 110), and composer.B()
        // returns true, only composer.O() runs; any other value, such as 5, leads to drawing.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            F.G3_2.b(B.TextFormat.concat("Invitation (expires in 24 hours): ", (String) state.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G3.Unit.INSTANCE;
    }

    /**
     * Entry point for every case: composerArg must be an I.p_2 and changedArg a Number, because
     * each branch casts both before use.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // These four values are read once here so every case below can use them; empty is the
        // sentinel that composer.K() returns when nothing has been stored yet.
        U.n_2 companion = U.n_2.d;
        I.W_2 empty = I.l_2.a;
        G3.Unit unit = G3.Unit.INSTANCE;
        I.c0_2 state = this.state;
        switch (this.index) {
            case 0: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Each button case passes its own constant to composer.U, and the
                    // composer.p(false) below follows it whether or not a new handler was created.
                    composer.U(1013584554);
                    // Remember pattern: the value stored at this position is read back, and a new
                    // StateAction is built only when the sentinel comes back, so repeated calls
                    // reuse the same handler object.
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateAction(state, 2);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    // The remembered handler and a fixed label from DialogLabels go to F.m1_2.j;
                    // the remaining arguments are left null or false.
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, DialogLabels.confirmButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Same remember pattern as case 0 but with a StateAction of index 6 and the
                    // decline label; the distinct U constant keeps the two cases' stored values
                    // apart.
                    composer.U(1013559857);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateAction(state, 6);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, DialogLabels.declineButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                // The same state reference is used through the I.V0_2 type for the two getValue
                // reads below.
                I.V0_2 observedState = state;
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Builds the measure policy for a row and then runs the node-setup sequence;
                    // the title text and the optional "Offline" text are emitted before the
                    // closing composer.p(true) at the end of this block.
                    s.v_2 rowMeasurePolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
                    // The composer's current P value is kept so the check further down can compare
                    // it with the value stored at that position.
                    int i = composer.P;
                    I.n0_2 currentCompositionLocalMap = composer.m();
                    U.q_2 materialize = U.a_2.d(composer, companion);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeConstructor = s0.j_2.b;
                    composer.Y();
                    // When composer.O is true a new node is created through the node constructor;
                    // otherwise composer.h0() is called instead, so each pass takes exactly one of
                    // the two paths.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.S(composer, s0.j_2.f, rowMeasurePolicy);
                    I.d_2.S(composer, s0.j_2.e, currentCompositionLocalMap);
                    s0.h_2 reconcileFn = s0.j_2.g;
                    // h2.c_2.m runs when composer.O is set or when the stored value differs from
                    // the saved P value; if the two are equal on a later pass, this call is
                    // skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i))) {
                        h2.c_2.m(i, composer, i, reconcileFn);
                    }
                    I.d_2.S(composer, s0.j_2.d, materialize);
                    // A missing active conversation and a conversation with a null title both end
                    // in the "iAgent" fallback below.
                    app.sync.ConversationEntity conversationEntity = ((ChatUiState) observedState.getValue()).activeConversation;
                    String str = conversationEntity != null ? conversationEntity.title : null;
                    if (str == null) {
                        str = "iAgent";
                    }
                    I.W0_2 typographyLocal = F.K3_2.a;
                    // The title uses the typography's g style, read through composer.k from the
                    // F.K3_2.a local.
                    F.G3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((F.J3_2) composer.k(typographyLocal)).g, composer, 0, 3120, 55294);
                    // The offline text is wrapped in its own U/p(false) pair so that whether it
                    // appears or not, the composer's calls stay balanced.
                    composer.U(-1048603972);
                    // "Offline" shows only while isOnline is false, coloured with the w colour of
                    // the scheme read from F.e0_2.a and styled with typography o.
                    if (!((ChatUiState) observedState.getValue()).isOnline) {
                        F.G3_2.b("Offline", null, ((F.c0_2) composer.k(F.e0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(typographyLocal)).o, composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    // Closes the row opened by the node-setup sequence above; removing it would
                    // leave that node open for whatever the caller emits next.
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    h0.e_2 imageVector;
                    I.V0_2 iconState;
                    // The temporaryChat flag picks between two vector icons, each built on first
                    // use and kept in a static field so later calls skip the path building.
                    if (((ChatUiState) state.getValue()).temporaryChat) {
                        imageVector = w4.l_2.b;
                        // A non-null cached value means the icon was already built by an earlier
                        // call and is reused as is.
                        if (imageVector != null) {
                            iconState = state;
                        } else {
                            // Builds and caches the "Filled.HistoryToggleOff" icon
                            h0.d_2 builder = new h0.d_2("Filled.HistoryToggleOff");
                            int fillType = h0.A_2.a;
                            iconState = state;
                            b0.Q_2 fill = new b0.Q_2(b0.t_2.b);
                            E1.p_2 path = new E1.p_2(4);
                            path.m(15.1F, 19.37F);
                            path.l(1.0F, 1.74F);
                            path.h(-0.96F, 0.44F, -2.01F, 0.73F, -3.1F, 0.84F);
                            path.r(-2.02F);
                            path.g(13.74F, 19.84F, 14.44F, 19.65F, 15.1F, 19.37F);
                            path.f();
                            path.m(4.07F, 13.0F);
                            path.i(2.05F);
                            path.h(0.11F, 1.1F, 0.4F, 2.14F, 0.84F, 3.1F);
                            path.l(1.74F, -1.0F);
                            path.g(4.35F, 14.44F, 4.16F, 13.74F, 4.07F, 13.0F);
                            path.f();
                            path.m(15.1F, 4.63F);
                            path.l(1.0F, -1.74F);
                            path.g(15.14F, 2.45F, 14.1F, 2.16F, 13.0F, 2.05F);
                            path.r(2.02F);
                            path.g(13.74F, 4.16F, 14.44F, 4.35F, 15.1F, 4.63F);
                            path.f();
                            path.m(19.93F, 11.0F);
                            path.j(2.02F);
                            path.h(-0.11F, -1.1F, -0.4F, -2.14F, -0.84F, -3.1F);
                            path.l(-1.74F, 1.0F);
                            path.g(19.65F, 9.56F, 19.84F, 10.26F, 19.93F, 11.0F);
                            path.f();
                            path.m(8.9F, 19.37F);
                            path.l(-1.0F, 1.74F);
                            path.h(0.96F, 0.44F, 2.01F, 0.73F, 3.1F, 0.84F);
                            path.r(-2.02F);
                            path.g(10.26F, 19.84F, 9.56F, 19.65F, 8.9F, 19.37F);
                            path.f();
                            path.m(11.0F, 4.07F);
                            path.q(2.05F);
                            path.h(-1.1F, 0.11F, -2.14F, 0.4F, -3.1F, 0.84F);
                            path.l(1.0F, 1.74F);
                            path.g(9.56F, 4.35F, 10.26F, 4.16F, 11.0F, 4.07F);
                            path.f();
                            path.m(18.36F, 7.17F);
                            path.l(1.74F, -1.01F);
                            path.h(-0.63F, -0.87F, -1.4F, -1.64F, -2.27F, -2.27F);
                            path.l(-1.01F, 1.74F);
                            path.g(17.41F, 6.08F, 17.92F, 6.59F, 18.36F, 7.17F);
                            path.f();
                            path.m(4.63F, 8.9F);
                            path.l(-1.74F, -1.0F);
                            path.g(2.45F, 8.86F, 2.16F, 9.9F, 2.05F, 11.0F);
                            path.j(2.02F);
                            path.g(4.16F, 10.26F, 4.35F, 9.56F, 4.63F, 8.9F);
                            path.f();
                            path.m(19.93F, 13.0F);
                            path.h(-0.09F, 0.74F, -0.28F, 1.44F, -0.56F, 2.1F);
                            path.l(1.74F, 1.0F);
                            path.h(0.44F, -0.96F, 0.73F, -2.01F, 0.84F, -3.1F);
                            path.i(19.93F);
                            path.f();
                            path.m(16.83F, 18.36F);
                            path.l(1.01F, 1.74F);
                            path.h(0.87F, -0.63F, 1.64F, -1.4F, 2.27F, -2.27F);
                            path.l(-1.74F, -1.01F);
                            path.g(17.92F, 17.41F, 17.41F, 17.92F, 16.83F, 18.36F);
                            path.f();
                            path.m(7.17F, 5.64F);
                            path.k(6.17F, 3.89F);
                            path.g(5.29F, 4.53F, 4.53F, 5.29F, 3.9F, 6.17F);
                            path.l(1.74F, 1.01F);
                            path.g(6.08F, 6.59F, 6.59F, 6.08F, 7.17F, 5.64F);
                            path.f();
                            path.m(5.64F, 16.83F);
                            path.k(3.9F, 17.83F);
                            path.h(0.63F, 0.87F, 1.4F, 1.64F, 2.27F, 2.27F);
                            path.l(1.01F, -1.74F);
                            path.g(6.59F, 17.92F, 6.08F, 17.41F, 5.64F, 16.83F);
                            path.f();
                            path.m(13.0F, 7.0F);
                            path.j(-2.0F);
                            path.r(5.41F);
                            path.l(4.29F, 4.29F);
                            path.l(1.41F, -1.41F);
                            path.k(13.0F, 11.59F);
                            path.q(7.0F);
                            path.f();
                            // The finished path is added to the builder with the shared fill, and
                            // builder.b() produces the icon that is then stored for reuse.
                            h0.d_2.a(builder, path.e, 0, fill);
                            imageVector = builder.b();
                            // Storing here makes the null check above succeed on every later call
                            // in this process.
                            w4.l_2.b = imageVector;
                        }
                    } else {
                        iconState = state;
                        // Second cache, used whenever temporaryChat is false; the two fields are
                        // filled independently, so either may still be null while the other is
                        // set.
                        imageVector = w4.d_2.b;
                        if (imageVector == null) {
                            // Builds and caches the "Filled.History" icon
                            h0.d_2 builder = new h0.d_2("Filled.History");
                            int fillType = h0.A_2.a;
                            b0.Q_2 fill = new b0.Q_2(b0.t_2.b);
                            E1.p_2 path = new E1.p_2(4);
                            path.m(13.0F, 3.0F);
                            path.h(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.k(1.0F, 12.0F);
                            path.l(3.89F, 3.89F);
                            path.l(0.07F, 0.14F);
                            path.k(9.0F, 12.0F);
                            path.k(6.0F, 12.0F);
                            path.h(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.o(7.0F, 3.13F, 7.0F, 7.0F);
                            path.o(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.h(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                            path.l(-1.42F, 1.42F);
                            path.g(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                            path.h(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.o(-4.03F, -9.0F, -9.0F, -9.0F);
                            path.f();
                            path.m(12.0F, 8.0F);
                            path.r(5.0F);
                            path.l(4.28F, 2.54F);
                            path.l(0.72F, -1.21F);
                            path.l(-3.5F, -2.08F);
                            path.k(13.5F, 8.0F);
                            path.k(12.0F, 8.0F);
                            path.f();
                            // Same finish as the other icon: add the path with the fill, build,
                            // then store in w4.d_2.b.
                            h0.d_2.a(builder, path.e, 0, fill);
                            imageVector = builder.b();
                            w4.d_2.b = imageVector;
                        }
                    }
                    // The content description follows the same flag as the icon, so the two always
                    // agree within one call.
                    String str2 = ((ChatUiState) iconState.getValue()).temporaryChat ? "Temporary chat on" : "Temporary chat off";
                    long j;
                    // The tint is the a colour of the scheme from F.e0_2.a when the chat is
                    // temporary, and otherwise the b0.t_2 value read from F.o0_2.a; each branch
                    // has its own U constant.
                    if (((ChatUiState) iconState.getValue()).temporaryChat) {
                        composer.U(-1048572471);
                        j = ((F.c0_2) composer.k(F.e0_2.a)).a;
                    } else {
                        composer.U(-1048571479);
                        j = ((b0.t_2) composer.k(F.o0_2.a)).a;
                    }
                    // One p(false) serves both branches, because exactly one of the two U calls
                    // above has run.
                    composer.p(false);
                    F.M0_2.a(imageVector, str2, null, j, composer, 0, 4);
                }
                return unit;
            }
            case 4: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    app.sync.ConversationEntity conversationEntity = ((ChatUiState) state.getValue()).activeConversation;
                    // "Unpin" appears only when an active conversation exists and is pinned; no
                    // conversation, or an unpinned one, gives "Pin".
                    String str3 = (conversationEntity == null || !conversationEntity.pinned) ? "Pin" : "Unpin";
                    F.G3_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Case 5 builds a box with U.b_2.h and false, then runs the same node-setup
                    // sequence as case 2 before choosing the child from the assistant state.
                    q0.H_2 boxMeasurePolicy = s.r_2.e(U.b_2.h, false);
                    int i = composer.P;
                    I.n0_2 currentCompositionLocalMap = composer.m();
                    U.q_2 materialize = U.a_2.d(composer, companion);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeConstructor = s0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.S(composer, s0.j_2.f, boxMeasurePolicy);
                    I.d_2.S(composer, s0.j_2.e, currentCompositionLocalMap);
                    s0.h_2 reconcileFn = s0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i))) {
                        h2.c_2.m(i, composer, i, reconcileFn);
                    }
                    I.d_2.S(composer, s0.j_2.d, materialize);
                    // The child depends on the AssistantState ordinal; each arm opens its own U
                    // group and closes it before leaving the switch.
                    switch (((AssistantState) state.getValue()).ordinal()) {
                        // Ordinals 0 and 2 share one arm that calls F.D2_2.a with a modifier sized
                        // 58, while the icon arms below use 62.
                        case 0:
                        case 2:
                            composer.U(1128483267);
                            F.D2_2.a(androidx.compose.foundation.layout.c_2.j(companion, 58), 0L, 4, 0L, 0, composer, 390, 26);
                            composer.p(false);
                            break;
                        // Ordinals 1, 3 and 4 each show a different icon with its own content
                        // description: "Listening", "Speaking" or "Voice mode error".
                        case 1:
                            composer.U(1128487354);
                            F.M0_2.a(X3.a_2.P(), "Listening", androidx.compose.foundation.layout.c_2.j(companion, 62), 0L, composer, 432, 8);
                            composer.p(false);
                            break;
                        case 3:
                            composer.U(1128491134);
                            F.M0_2.a(a.a_2.y(), "Speaking", androidx.compose.foundation.layout.c_2.j(companion, 62), 0L, composer, 432, 8);
                            composer.p(false);
                            break;
                        case 4:
                            composer.U(1128494954);
                            F.M0_2.a(X3.a_2.M(), "Voice mode error", androidx.compose.foundation.layout.c_2.j(companion, 62), 0L, composer, 432, 8);
                            composer.p(false);
                            break;
                        // Any ordinal outside 0 to 4 still opens and closes its group, then throws
                        // NoWhenBranchMatchedException before the box is closed.
                        default:
                            composer.U(1128480445);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Closes the box node; it is reached only after one of the non-throwing arms
                    // has emitted its child.
                    composer.p(true);
                }
                return unit;
            }
            case 6: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1882292006);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        // Cases 6 to 12 repeat the remember pattern with a FlagSetter2, whose
                        // second argument runs 2 to 7 alongside the dismiss, cancel, save, back,
                        // done and ok labels.
                        rememberedValue = new FlagSetter2(state, 2);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.dismissButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 7: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1819264030);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetter2(state, 3);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.cancelButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 8: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    app.sync.ConversationEntity conversationEntity = ((ChatUiState) state.getValue()).activeConversation;
                    String str4 = conversationEntity != null ? conversationEntity.title : null;
                    // With no active conversation or a null title, the quoted name becomes an
                    // empty string, so the text still reads from "Delete “" to the closing quote.
                    F.G3_2.b(B.TextFormat.wrap("Delete “", str4 == null ? "" : str4, "”? The chat stays on this device until server deletion is confirmed. An active connection is required. This cannot be undone."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1819295645);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetter2(state, 4);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.saveButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 10: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1819349314);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetter2(state, 5);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.backButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 11: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1819393537);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetter2(state, 6);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.doneButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 12: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.U(1819432604);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new FlagSetter2(state, 7);
                        composer.e0(rememberedValue);
                    }
                    U3.Function0 onClick = (U3.Function0) rememberedValue;
                    composer.p(false);
                    F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.okButtonContent, composer, 805306374, 510);
                }
                return unit;
            }
            case 13: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The row here uses s.m_2.g(12) for its arrangement and passes 6 as the final
                    // argument, unlike case 2, which passes s.m_2.c and 0.
                    s.v_2 rowMeasurePolicy = s.u_2.a(s.m_2.g(12), U.b_2.p, composer, 6);
                    int i = composer.P;
                    I.n0_2 currentCompositionLocalMap = composer.m();
                    U.q_2 materialize = U.a_2.d(composer, companion);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeConstructor = s0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.S(composer, s0.j_2.f, rowMeasurePolicy);
                    I.d_2.S(composer, s0.j_2.e, currentCompositionLocalMap);
                    s0.h_2 reconcileFn = s0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(i))) {
                        h2.c_2.m(i, composer, i, reconcileFn);
                    }
                    I.d_2.S(composer, s0.j_2.d, materialize);
                    // The count below drives the first line of text; an empty list skips iteration
                    // and gives 0.
                    List list = ((ChatUiState) state.getValue()).messages;
                    int sentCount;
                    if (list != null && list.isEmpty()) {
                        sentCount = 0;
                    } else {
                        // Counts the messages sent by the user
                        Iterator iterator = list.iterator();
                        sentCount = 0;
                        while (iterator.hasNext()) {
                            // Only messages whose role is USER are counted; for example, three
                            // messages with two USER roles give 2. If the count wrapped past
                            // Integer.MAX_VALUE and turned negative, an ArithmeticException would
                            // be thrown.
                            if (((app.sync.MessageEntity) iterator.next()).role == app.sync.MessageRole.USER && ++sentCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // The count goes to B.TextFormat.wrapNumber with the prefix "This
                    // conversation: " and the suffix " sent messages."; the next two lines are
                    // fixed texts, and the third is coloured with the scheme's s colour.
                    F.G3_2.b(B.TextFormat.wrapNumber(sentCount, "This conversation: ", " sent messages."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    F.G3_2.b("Attachments: up to 10 files per message, 25 MB per file.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    F.G3_2.b("Provider token totals, billing and model costs are not exposed by this service. No estimated balance is shown.", null, ((F.c0_2) composer.k(F.e0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    // The sync status line appears only when accountSyncStatus is non-null and
                    // uses typography l; its U/p(false) pair runs either way.
                    String str5 = ((ChatUiState) state.getValue()).accountSyncStatus;
                    composer.U(1882479392);
                    if (str5 != null) {
                        F.G3_2.b(str5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).l, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    // Closes the row node opened by the setup sequence at the top of this case.
                    composer.p(true);
                }
                return unit;
            }
            case 14: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The modifier is built from the companion with values 0.0F, 520 and 1, then
                    // passed through z0.k_2.a with false and w.a_2.e.
                    U.q_2 modifier = z0.k_2.a(androidx.compose.foundation.layout.c_2.g(companion, 0.0F, 520, 1), false, w.a_2.e);
                    composer.U(-1048484335);
                    // Unlike the button cases, this handler is rebuilt both when nothing is stored
                    // and when composer.f(state) reports the state reference as changed.
                    boolean changed = composer.f(state);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateUpdateHandler(state, 8);
                        composer.e0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);
                    // The StateUpdateHandler of index 8, typed as a Function1, is passed as the
                    // content argument to A1.A_2.e along with the modifier built above.
                    A1.A_2.e(modifier, null, null, false, null, null, null, false, content, composer, 6, 254);
                }
                return unit;
            }
            // Index 15 delegates to renderInvitation, which reads the state as a String.
            case 15:
                return renderInvitation(composerArg, changedArg);
            // Any index not matched above lands here, including values below 0 and above 15.
            default: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    String str6 = (String) state.getValue();
                    // Intrinsics.areEqual compares with null handled, so a null value or any
                    // string other than "knowledge" or "workflows" shows "Instructions".
                    F.G3_2.b(kotlin.jvm.internal.Intrinsics.areEqual(str6, "knowledge") ? "Knowledge text" : kotlin.jvm.internal.Intrinsics.areEqual(str6, "workflows") ? "Steps — one instruction per line (up to 20)" : "Instructions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
