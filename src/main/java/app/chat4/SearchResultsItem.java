/*
 * Holds one of three composable bodies, chosen by kind, which is fixed by the constructor used.
 * Kind 0 draws a row titled "iAgent", a search field bound to ChatUiState.searchQuery and a New
 * chat button, while kinds 1 and 2 each draw one clickable list item. The Object fields target,
 * source and extra are cast back in i to the types their constructor accepted, so each field's
 * meaning depends on kind. Every branch keeps its click handler from an earlier call until a
 * checked input changes.
 */
package app.chat4;

import android.content.Context;

public final class SearchResultsItem implements U3.f_2 {
    /**
     * Set to 0, 1 or 2 by the three constructors; i treats every value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    public final I.c0_2 state;
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Kind 2: target is a d.e_2 launcher, and source and extra are I.c0_2 states; all three feed a
     * J1.n_2 in the default branch.
     */
    public SearchResultsItem(I.c0_2 state, d.e_2 target, I.c0_2 source, I.c0_2 extra) {
        kind = 2;
        this.state = state;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Kind 1: source holds a Context, and target, context, state and extra feed a
     * PermissionRequester.
     */
    public SearchResultsItem(d.e_2 target, Context source, I.c0_2 state, I.c0_2 extra) {
        kind = 1;
        this.target = target;
        this.source = source;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Kind 0: target is the ChatViewModel, source an e4.v_2 scope and extra an F.A0_2. state must
     * hold a ChatUiState, because case 0 casts its value to one.
     */
    public SearchResultsItem(ChatViewModel target, e4.v_2 source, F.A0_2 extra, I.c0_2 state) {
        kind = 0;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    // As in each branch, flags masked with 0x11 that equal 16, together with a
                    // true B(), mean only O() runs and nothing is drawn.
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        U.n_2 companion = U.n_2.d;
                        U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), 20);
                        U.h_2 alignment = U.b_2.n;
                        s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        I.n0_2 locals = composer.m();
                        U.q_2 materialized = U.a_2.d(composer, rowModifier);
                        s0.i_2 factory = s0.j_2.b;
                        // When composer.O is true the node is created through l(factory);
                        // otherwise h0() is called. Either way, the S calls that follow apply the
                        // row policy, the locals and the modifier.
                        composer.Y();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.S(composer, s0.j_2.f, rowPolicy);
                        I.d_2.S(composer, s0.j_2.e, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        // h2.c_2.m runs only when composer.O is true or K() differs from keyHash,
                        // so an unchanged key skips it.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.S(composer, s0.j_2.d, materialized);
                        k0.c_2.f(0, composer);
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(10));
                        B0.L_2 titleStyle = ((F.J3_2) composer.k(F.K3_2.a)).f;
                        F.G3_2.b("iAgent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 6, 0, 65534);
                        // p(true) pairs with the Y() call above, closing what was opened there
                        // around the k0.c_2.f, s.e_2.a and title calls.
                        composer.p(true);
                        I.V0_2 uiState = this.state;
                        // The query is read on every call, so the field shows the current
                        // searchQuery of the state.
                        String query = ((ChatUiState) uiState.getValue()).searchQuery;
                        composer.U(425677016);
                        ChatViewModel viewModel = (ChatViewModel) this.target;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.K();
                        I.W_2 empty = I.l_2.a;
                        // The Q0.o_2 reference targets ChatViewModel.updateSearch(String) on this
                        // view model. It is rebuilt only when the view model changes or the slot
                        // holds the marker, and is then passed to F.r2_2.a as a U3.c_2.
                        if (viewModelChanged || remembered == empty) {
                            Q0.o_2 reference = new Q0.o_2(1, viewModel, ChatViewModel.class, "updateSearch",
                                    "updateSearch(Ljava/lang/String;)V", 0, 3);
                            composer.e0(reference);
                            remembered = reference;
                        }
                        V3.h_2 onQueryChange = (V3.h_2) remembered;
                        composer.p(false);
                        U.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), 12, 0.0F, 2);
                        F.r2_2.a(query, (U3.c_2) onQueryChange, fieldModifier, false, false, null, SidebarComposables.searchLabel,
                                SidebarComposables.searchPlaceholder, SidebarComposables.searchLeadingIcon, null, null, null,
                                null, false, null, null, null, true, 0, 0, null, null, null, composer, 114819456, 12582912,
                                0, 8257080);
                        // The New chat button is disabled while a reply is generating.
                        boolean enabled = !((ChatUiState) uiState.getValue()).isGenerating;
                        U.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), 8);
                        composer.U(425692739);
                        boolean viewModelChanged2 = composer.h(viewModel);
                        e4.v_2 coroutineScope = (e4.v_2) this.source;
                        boolean scopeChanged = viewModelChanged2 | composer.h(coroutineScope);
                        F.A0_2 drawerState = (F.A0_2) extra;
                        // The button handler depends on three inputs: the view model, the scope
                        // and the drawerState from extra. A change in any of them rebuilds the
                        // ActionHandler.
                        boolean anyChanged = scopeChanged | composer.f(drawerState);
                        Object rememberedAction = composer.K();
                        if (anyChanged || rememberedAction == empty) {
                            rememberedAction = new ActionHandler(viewModel, coroutineScope, drawerState, 1);
                            composer.e0(rememberedAction);
                        }
                        U3.a_2 onSearch = (U3.a_2) rememberedAction;
                        composer.p(false);
                        F.m1_2.j(onSearch, buttonModifier, enabled, null, null, null, null, null, null,
                                SidebarComposables.searchButtonContent, composer, 805306416, 504);
                        F.m1_2.e(null, 0.0F, 0L, composer, 0, 7);
                    }
                    return G3.p_2.a;
                }
            case 1:
                {
                    I.p_2 composer = (I.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        U.n_2 companion = U.n_2.d;
                        composer.U(-1047952354);
                        d.e_2 launcher = (d.e_2) this.target;
                        boolean launcherChanged = composer.h(launcher);
                        Context context = (Context) this.source;
                        // Only launcher and context are checked. state and extra are captured when
                        // the PermissionRequester is built, and a new instance of either alone
                        // does not rebuild it.
                        boolean anyChanged = launcherChanged | composer.h(context);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == I.l_2.a) {
                            remembered = new PermissionRequester(launcher, context, this.state, (I.c0_2) extra);
                            composer.e0(remembered);
                        }
                        U3.a_2 onClick = (U3.a_2) remembered;
                        composer.p(false);
                        // The cached handler is passed to androidx.compose.foundation.a_2.e as the
                        // click action, and the resulting modifier is given to F.W0_2.a along with
                        // the list labels.
                        U.q_2 clickableModifier = androidx.compose.foundation.a_2.e(companion, false, null, null, onClick, 7);
                        F.W0_2.a(ListSectionLabels.fifthOptionTitle, clickableModifier, null,
                                ListSectionLabels.fifthOptionSubtitle, ListSectionLabels.fifthOptionIcon, null, null,
                                0.0F, 0.0F, composer, 27654);
                    }
                    return G3.p_2.a;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) o1;
                    int changedFlags = ((Number) o2).intValue();
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        U.n_2 companion = U.n_2.d;
                        composer.U(-1047912348);
                        I.c0_2 state = this.state;
                        boolean stateChanged = composer.f(state);
                        d.e_2 launcher = (d.e_2) this.target;
                        // Here state and launcher are checked but source and extra are not. The
                        // J1.n_2 receives launcher, source, state and extra, with 5 as its last
                        // argument.
                        boolean anyChanged = stateChanged | composer.h(launcher);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == I.l_2.a) {
                            composer.e0(remembered = new J1.n_2(launcher, (I.c0_2) this.source, state, (I.c0_2) extra, 5));
                        }
                        U3.a_2 onClick = (U3.a_2) remembered;
                        composer.p(false);
                        U.q_2 clickableModifier = androidx.compose.foundation.a_2.e(companion, false, null, null, onClick, 7);
                        // Unlike kind 1, the labels come from SidebarComposables rather than
                        // ListSectionLabels; the other arguments match.
                        F.W0_2.a(SidebarComposables.stateItemHeadline, clickableModifier, null,
                                SidebarComposables.stateItemSupporting, SidebarComposables.stateItemLeading, null, null,
                                0.0F, 0.0F, composer, 27654);
                    }
                    return G3.p_2.a;
                }
        }
    }
}
