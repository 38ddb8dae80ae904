/*
 * Builds one entry for a list item scope, chosen by the kind stored at construction. All six
 * branches make the same F.g2_2.d call and differ only in label, icon, modifier, the constant
 * given to composer.U and the kind of LaunchLoadAction they create. Each branch rejects a null
 * item scope and may skip its content. Otherwise it takes its click action from the composer's
 * cache, building a new LaunchLoadAction from the shared scope, drawerState and state fields only
 * when the check below calls for one.
 */
package app.chat4;

/**
 * Kind maps to entry as follows: 0 gives fifthLabel/fifthIcon and LaunchLoadAction kind 0, 1 gives
 * sixth and 1, 2 gives first and 2, 3 gives second and 3, and 4 gives third and 4. Any other
 * value, negative ones included, gives fourth and 5.
 */
public final class ChatListItemContent implements U3.f_2 {
    public final int kind;
    public final e4.v_2 scope;
    public final F.A0_2 drawerState;
    /**
     * State is passed unchanged into every LaunchLoadAction built here, but only scope and
     * drawerState take part in the change check. A different state object alone therefore does not
     * cause a new action to be built.
     */
    public final I.c0_2 state;

    public ChatListItemContent(int kind, F.A0_2 drawerState, I.c0_2 state, e4.v_2 scope) {
        this.kind = kind;
        this.scope = scope;
        this.drawerState = drawerState;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.c_2 lazyItemScope = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws on a null item scope before any composer call is made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // (intValue & 17) == 16 means bit 4 is set and bit 0 is clear, so 16 and 18
                // qualify while 17 and 0 do not. Only then, and when composer.B() is true, does
                // the branch call composer.O() instead of building the entry.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 0, 1 and the default build their modifier with a_2.j(U.n_2.d, 8, 2),
                    // while cases 2 to 4 use a_2.k(U.n_2.d, 8, 0.0f, 2).
                    U.q_2 modifier = androidx.compose.foundation.layout.a_2.j(U.n_2.d, 8, 2);
                    Q.a_2 composableLambda = ChatDrawerItems.fifthLabel;
                    // Each case passes its own constant to composer.U and later calls
                    // composer.p(false), so the two calls bracket the cache lookup in every
                    // branch.
                    composer.U(425851456);
                    // The non-short-circuit | makes both composer.h(scope) and
                    // composer.f(drawerState) run on every pass, even when the first already
                    // returns true.
                    boolean changed = composer.h(this.scope) | composer.f(this.drawerState);
                    Object cached = composer.K();
                    // A new LaunchLoadAction is built only when changed is true or K() returned
                    // the I.l_2.a marker, and that new object is handed to composer.e0. Otherwise
                    // the object returned by K() is used as is.
                    if (changed || cached == I.l_2.a) {
                        cached = new LaunchLoadAction(0, this.drawerState, this.state, this.scope);
                        composer.e0(cached);
                    }
                    U3.a_2 onClick = (U3.a_2) cached;
                    composer.p(false);
                    // The label, icon, modifier and onClick built above are the only arguments
                    // that differ between the six cases.
                    F.g2_2.d(composableLambda, false, onClick, modifier, ChatDrawerItems.fifthIcon, null, null, null, null, composer, 27702, 480);
                }
                return G3.p_2.a;
            case 1:
                t.c_2 lazyItemScope2 = (t.c_2) obj;
                I.p_2 composer2 = (I.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.O();
                } else {
                    U.q_2 modifier2 = androidx.compose.foundation.layout.a_2.j(U.n_2.d, 8, 2);
                    Q.a_2 composableLambda2 = ChatDrawerItems.sixthLabel;
                    composer2.U(425867266);
                    boolean changed2 = composer2.h(this.scope) | composer2.f(this.drawerState);
                    Object cached2 = composer2.K();
                    if (changed2 || cached2 == I.l_2.a) {
                        cached2 = new LaunchLoadAction(1, this.drawerState, this.state, this.scope);
                        composer2.e0(cached2);
                    }
                    U3.a_2 onClick2 = (U3.a_2) cached2;
                    composer2.p(false);
                    F.g2_2.d(composableLambda2, false, onClick2, modifier2, ChatDrawerItems.sixthIcon, null, null, null, null, composer2, 27702, 480);
                }
                return G3.p_2.a;
            case 2:
                t.c_2 lazyItemScope3 = (t.c_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.O();
                } else {
                    U.q_2 modifier3 = androidx.compose.foundation.layout.a_2.k(U.n_2.d, 8, 0.0f, 2);
                    Q.a_2 composableLambda3 = ChatDrawerItems.firstLabel;
                    composer3.U(425756225);
                    boolean changed3 = composer3.h(this.scope) | composer3.f(this.drawerState);
                    Object cached3 = composer3.K();
                    if (changed3 || cached3 == I.l_2.a) {
                        cached3 = new LaunchLoadAction(2, this.drawerState, this.state, this.scope);
                        composer3.e0(cached3);
                    }
                    U3.a_2 onClick3 = (U3.a_2) cached3;
                    composer3.p(false);
                    F.g2_2.d(composableLambda3, false, onClick3, modifier3, ChatDrawerItems.firstIcon, null, null, null, null, composer3, 27702, 480);
                }
                return G3.p_2.a;
            case 3:
                t.c_2 lazyItemScope4 = (t.c_2) obj;
                I.p_2 composer4 = (I.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.O();
                } else {
                    U.q_2 modifier4 = androidx.compose.foundation.layout.a_2.k(U.n_2.d, 8, 0.0f, 2);
                    Q.a_2 composableLambda4 = ChatDrawerItems.secondLabel;
                    composer4.U(425767421);
                    boolean changed4 = composer4.h(this.scope) | composer4.f(this.drawerState);
                    Object cached4 = composer4.K();
                    if (changed4 || cached4 == I.l_2.a) {
                        cached4 = new LaunchLoadAction(3, this.drawerState, this.state, this.scope);
                        composer4.e0(cached4);
                    }
                    U3.a_2 onClick4 = (U3.a_2) cached4;
                    composer4.p(false);
                    F.g2_2.d(composableLambda4, false, onClick4, modifier4, ChatDrawerItems.secondIcon, null, null, null, null, composer4, 27702, 480);
                }
                return G3.p_2.a;
            case 4:
                t.c_2 lazyItemScope5 = (t.c_2) obj;
                I.p_2 composer5 = (I.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.O();
                } else {
                    U.q_2 modifier5 = androidx.compose.foundation.layout.a_2.k(U.n_2.d, 8, 0.0f, 2);
                    Q.a_2 composableLambda5 = ChatDrawerItems.thirdLabel;
                    composer5.U(425778303);
                    boolean changed5 = composer5.h(this.scope) | composer5.f(this.drawerState);
                    Object cached5 = composer5.K();
                    if (changed5 || cached5 == I.l_2.a) {
                        cached5 = new LaunchLoadAction(4, this.drawerState, this.state, this.scope);
                        composer5.e0(cached5);
                    }
                    U3.a_2 onClick5 = (U3.a_2) cached5;
                    composer5.p(false);
                    F.g2_2.d(composableLambda5, false, onClick5, modifier5, ChatDrawerItems.thirdIcon, null, null, null, null, composer5, 27702, 480);
                }
                return G3.p_2.a;
            // Reached for every kind outside 0 to 4. It creates LaunchLoadAction kind 5 while
            // showing fourthLabel and fourthIcon.
            default:
                t.c_2 lazyItemScope6 = (t.c_2) obj;
                I.p_2 composer6 = (I.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.O();
                } else {
                    U.q_2 modifier6 = androidx.compose.foundation.layout.a_2.j(U.n_2.d, 8, 2);
                    Q.a_2 composableLambda6 = ChatDrawerItems.fourthLabel;
                    composer6.U(425835618);
                    boolean changed6 = composer6.h(this.scope) | composer6.f(this.drawerState);
                    Object cached6 = composer6.K();
                    if (changed6 || cached6 == I.l_2.a) {
                        cached6 = new LaunchLoadAction(5, this.drawerState, this.state, this.scope);
                        composer6.e0(cached6);
                    }
                    U3.a_2 onClick6 = (U3.a_2) cached6;
                    composer6.p(false);
                    F.g2_2.d(composableLambda6, false, onClick6, modifier6, ChatDrawerItems.fourthIcon, null, null, null, null, composer6, 27702, 480);
                }
                return G3.p_2.a;
        }
    }
}
