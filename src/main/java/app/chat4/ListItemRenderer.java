/*
 * Draws one lazy-list item per kind, 0 to 4, each an F.W0_2.a entry whose headline, supporting
 * text and leading content come from static fields. The click handler is a FilePickerLauncher
 * built from the stored requester and state, with an index equal to the kind. The handler is kept
 * in the composer between runs: a new one is built and stored with e0 only when composer.h reports
 * the requester changed or K() returns I.l_2.a. Otherwise the same handler object is reused.
 */
package app.chat4;

public final class ListItemRenderer implements U3.f_2 {

    /**
     * Values 0 to 3 use ListSectionLabels entries; any other value, not only 4, falls to default
     * and uses SidebarComposables entries.
     */
    public final int kind;

    public final d.e_2 permissionRequester;

    public final I.c0_2 state;

    /**
     * kind is the last parameter, so new ListItemRenderer(launcher, state, 2) yields the third
     * ListSectionLabels entry.
     */
    public ListItemRenderer(d.e_2 permissionLauncher, I.c0_2 mutableState, int i) {
        this.kind = i;
        this.permissionRequester = permissionLauncher;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.c_2 lazyItemScope = (t.c_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                ((Number) obj3).intValue();
                // Throws for a null item scope before the early-return test or any composer call.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Only bits 0 and 4 of the flags count: 16 may return early when composer.B() is
                // true, while 17 or 0 always goes on to draw.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                    return G3.p_2.a;
                }
                U.n_2 modifier = U.n_2.d;
                // Each branch passes its own constant to composer.U and calls composer.p(false)
                // once the handler is settled, so the handler lookup sits between those two calls.
                composer.U(-1048015494);
                d.e_2 permissionLauncher = this.permissionRequester;
                // Only the requester is compared; state is read into the handler when it is built
                // and not checked again.
                boolean changed = composer.h(permissionLauncher);
                I.c0_2 mutableState = this.state;
                Object remembered = composer.K();
                if (!changed && remembered != I.l_2.a) {
                    // A stored value that is not a U3.a_2 makes this cast throw
                    // ClassCastException.
                    remembered = (U3.a_2) remembered;
                } else {
                    // The index 0 matches this branch's kind; kinds 1 to 4 pass 1 to 4 the same
                    // way.
                    remembered = new FilePickerLauncher(permissionLauncher, mutableState, 0);
                    composer.e0(remembered);
                }
                composer.p(false);
                // The handler reaches the item only through androidx.compose.foundation.a_2.e
                // applied to U.n_2.d; 27654 and the other arguments are the same in all five
                // branches.
                F.W0_2.a(app.chat4.ListSectionLabels.firstOptionTitle, androidx.compose.foundation.a_2.e(modifier, false, null, null, (U3.a_2) remembered, 7), null, app.chat4.ListSectionLabels.firstOptionSubtitle, app.chat4.ListSectionLabels.firstOptionIcon, null, null, 0.0f, 0.0f, composer, 27654);
                return G3.p_2.a;
            case 1:
                t.c_2 lazyItemScope2 = (t.c_2) obj;
                I.p_2 composer2 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.B()) {
                    composer2.O();
                    return G3.p_2.a;
                }
                U.n_2 modifier2 = U.n_2.d;
                composer2.U(-1048003671);
                d.e_2 permissionLauncher2 = this.permissionRequester;
                boolean changed2 = composer2.h(permissionLauncher2);
                I.c0_2 mutableState2 = this.state;
                Object remembered2 = composer2.K();
                if (!changed2 && remembered2 != I.l_2.a) {
                    remembered2 = (U3.a_2) remembered2;
                } else {
                    // Index 1 here; the other steps repeat kind 0's, so a change to the caching
                    // must be made in all five branches.
                    remembered2 = new FilePickerLauncher(permissionLauncher2, mutableState2, 1);
                    composer2.e0(remembered2);
                }
                composer2.p(false);
                F.W0_2.a(app.chat4.ListSectionLabels.secondOptionTitle, androidx.compose.foundation.a_2.e(modifier2, false, null, null, (U3.a_2) remembered2, 7), null, app.chat4.ListSectionLabels.secondOptionSubtitle, app.chat4.ListSectionLabels.secondOptionIcon, null, null, 0.0f, 0.0f, composer2, 27654);
                return G3.p_2.a;
            case 2:
                t.c_2 lazyItemScope3 = (t.c_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.B()) {
                    composer3.O();
                    return G3.p_2.a;
                }
                U.n_2 modifier3 = U.n_2.d;
                composer3.U(-1047984806);
                d.e_2 permissionLauncher3 = this.permissionRequester;
                boolean changed3 = composer3.h(permissionLauncher3);
                I.c0_2 mutableState3 = this.state;
                Object remembered3 = composer3.K();
                if (!changed3 && remembered3 != I.l_2.a) {
                    remembered3 = (U3.a_2) remembered3;
                } else {
                    remembered3 = new FilePickerLauncher(permissionLauncher3, mutableState3, 2);
                    composer3.e0(remembered3);
                }
                composer3.p(false);
                F.W0_2.a(app.chat4.ListSectionLabels.thirdOptionTitle, androidx.compose.foundation.a_2.e(modifier3, false, null, null, (U3.a_2) remembered3, 7), null, app.chat4.ListSectionLabels.thirdOptionSubtitle, app.chat4.ListSectionLabels.thirdOptionIcon, null, null, 0.0f, 0.0f, composer3, 27654);
                return G3.p_2.a;
            case 3:
                t.c_2 lazyItemScope4 = (t.c_2) obj;
                I.p_2 composer4 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.B()) {
                    composer4.O();
                    return G3.p_2.a;
                }
                U.n_2 modifier4 = U.n_2.d;
                composer4.U(-1047935714);
                d.e_2 permissionLauncher4 = this.permissionRequester;
                boolean changed4 = composer4.h(permissionLauncher4);
                I.c0_2 mutableState4 = this.state;
                Object remembered4 = composer4.K();
                if (!changed4 && remembered4 != I.l_2.a) {
                    remembered4 = (U3.a_2) remembered4;
                } else {
                    remembered4 = new FilePickerLauncher(permissionLauncher4, mutableState4, 3);
                    composer4.e0(remembered4);
                }
                composer4.p(false);
                // Kind 3 reads the listItem fields rather than a numbered option, but still passes
                // index 3.
                F.W0_2.a(app.chat4.ListSectionLabels.listItemHeadline, androidx.compose.foundation.a_2.e(modifier4, false, null, null, (U3.a_2) remembered4, 7), null, app.chat4.ListSectionLabels.listItemSupporting, app.chat4.ListSectionLabels.listItemLeading, null, null, 0.0f, 0.0f, composer4, 27654);
                return G3.p_2.a;
            default:
                t.c_2 lazyItemScope5 = (t.c_2) obj;
                I.p_2 composer5 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((((Number) obj3).intValue() & 17) == 16 && composer5.B()) {
                    composer5.O();
                    return G3.p_2.a;
                }
                U.n_2 modifier5 = U.n_2.d;
                composer5.U(-1047924322);
                d.e_2 permissionLauncher5 = this.permissionRequester;
                boolean changed5 = composer5.h(permissionLauncher5);
                I.c0_2 mutableState5 = this.state;
                Object remembered5 = composer5.K();
                if (!changed5 && remembered5 != I.l_2.a) {
                    remembered5 = (U3.a_2) remembered5;
                } else {
                    // The index stays 4 for every kind that falls here, so kind 9 also builds
                    // FilePickerLauncher(..., 4).
                    remembered5 = new FilePickerLauncher(permissionLauncher5, mutableState5, 4);
                    composer5.e0(remembered5);
                }
                composer5.p(false);
                // The only branch that takes its labels from SidebarComposables.
                F.W0_2.a(SidebarComposables.launcherItemHeadline, androidx.compose.foundation.a_2.e(modifier5, false, null, null, (U3.a_2) remembered5, 7), null, SidebarComposables.launcherItemSupporting, SidebarComposables.launcherItemLeading, null, null, 0.0f, 0.0f, composer5, 27654);
                return G3.p_2.a;
        }
    }
}
