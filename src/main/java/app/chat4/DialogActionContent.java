/*
 * Maps a numeric id to one piece of composable dialog or list content, drawn when the composer
 * calls i. The thirty constants, with ids 0 through 29, are shared instances. The id is their only
 * state and it never changes. Each call to i switches on that id, casts its three arguments,
 * null-checks the scope receiver, and then either emits the content or skips. Twenty-two ids take
 * a scope checked under the name $this$TextButton and emit a button label; the other eight take a
 * scope checked under $this$item and emit a title, a spacer or a divider.
 */
package app.chat4;

import B0.L_2;
import F.G3_2;
import F.J3_2;
import F.K3_2;
import F.M0_2;
import F.m1_2;
import I.p_2;
import U.n_2;
import U3.f_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import s.e_2;
import s.i0_2;

/**
 * Nothing outside the switch in i links a constant to its content. Any instance built with an id
 * outside 0 to 28 falls into the default branch and draws the same spacer as LARGE_SPACER.
 */
public final class DialogActionContent implements f_2 {
    /**
     * Ids 0 to 14 and 20 to 26 are button labels. Each must keep the same number as its case label
     * in i, or the constant will draw another constant's text.
     */
    public static final DialogActionContent FINISH_SIGN_IN = new DialogActionContent(0);
    public static final DialogActionContent MERGE = new DialogActionContent(1);
    public static final DialogActionContent CANCEL_MERGE = new DialogActionContent(2);
    public static final DialogActionContent CANCEL_RECONNECT = new DialogActionContent(3);
    public static final DialogActionContent RECOVER_LOCAL_SIGN_IN = new DialogActionContent(4);
    public static final DialogActionContent RECONNECT_ACCOUNT = new DialogActionContent(5);
    public static final DialogActionContent MERGE_GUEST_HISTORY = new DialogActionContent(6);
    public static final DialogActionContent SYNC_HISTORY = new DialogActionContent(7);
    public static final DialogActionContent SIGN_OUT = new DialogActionContent(8);
    public static final DialogActionContent SIGN_OUT_ON_THIS_DEVICE = new DialogActionContent(9);
    /**
     * CANCEL_MERGE, CANCEL_SIGN_OUT and CANCEL_SAVE all render the text "Cancel". They remain
     * separate instances with ids 2, 10 and 14, so callers tell the actions apart by instance, not
     * by label.
     */
    public static final DialogActionContent CANCEL_SIGN_OUT = new DialogActionContent(10);
    public static final DialogActionContent SAVE_DRAFT = new DialogActionContent(11);
    public static final DialogActionContent SAVE_FILE = new DialogActionContent(12);
    public static final DialogActionContent CLOSE = new DialogActionContent(13);
    public static final DialogActionContent CANCEL_SAVE = new DialogActionContent(14);
    /**
     * Ids 15 to 19 and 27 to 29 expect the $this$item scope and draw titles, spacers or a divider
     * rather than button text.
     */
    public static final DialogActionContent VOICE_AND_GENDER_TITLE = new DialogActionContent(15);
    public static final DialogActionContent RECOGNITION_LANGUAGE_TITLE = new DialogActionContent(16);
    public static final DialogActionContent TONE_TITLE = new DialogActionContent(17);
    public static final DialogActionContent PLAYBACK_SPEED_TITLE = new DialogActionContent(18);
    public static final DialogActionContent SMALL_SPACER = new DialogActionContent(19);
    public static final DialogActionContent TRY_AGAIN = new DialogActionContent(20);
    public static final DialogActionContent RETRY = new DialogActionContent(21);
    public static final DialogActionContent VIEW = new DialogActionContent(22);
    public static final DialogActionContent DOWNLOAD = new DialogActionContent(23);
    public static final DialogActionContent RETRY_IMAGE = new DialogActionContent(24);
    public static final DialogActionContent START_BACKGROUND_VOICE = new DialogActionContent(25);
    public static final DialogActionContent NEW_CHAT = new DialogActionContent(26);
    public static final DialogActionContent ADD_TO_MESSAGE_TITLE = new DialogActionContent(27);
    public static final DialogActionContent DIVIDER = new DialogActionContent(28);
    /**
     * LARGE_SPACER has no case of its own: id 29 reaches the default branch, which passes 24 to
     * c_2.e where SMALL_SPACER passes 1.
     */
    public static final DialogActionContent LARGE_SPACER = new DialogActionContent(29);
    /**
     * Selects the branch taken in i; it is the only field and is fixed at construction.
     */
    public final int id;

    /**
     * No range check is made, so any int is accepted; every value outside 0 to 28 renders through
     * the default branch.
     */
    public DialogActionContent(int id) {
        this.id = id;
    }

    // Each id renders its own content; when the changed flags show nothing new and the
    // composer can skip, the group is skipped instead.
    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        // Both scope variables are declared up front but only one is assigned per branch. The cast
        // in a branch throws ClassCastException if the caller passes the other kind of scope.
        t.c_2 itemScope;
        i0_2 rowScope;
        p_2 composer;
        int changed;
        // Every branch repeats the same steps in the same order. It casts the scope and the
        // composer, then unwraps changedArg as an int, which must be a Number or the cast throws.
        // It null-checks the scope, renders or skips, and returns G3.p_2.a.
        switch (this.id) {
            case 0:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                // Throws before anything is emitted if the receiver is null; the string is the
                // parameter name reported in that exception.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Example: changed 16 gives 16 & 17 = 16, so the branch skips only when
                // composer.B() is also true. Changed 0 or 17 gives 0 or 17, not 16, so the label
                // is emitted and B is never consulted because of the short-circuit. Bits other
                // than 1 and 16 do not affect this test.
                if ((changed & 17) != 16 || !composer.B()) {
                    // The label string is the only argument that differs between the plain
                    // TextButton branches. All the others pass the same defaults and the flags 6,
                    // 0 and 131070, so a new plain label can copy this call and change only the
                    // text.
                    G3_2.b("Finish sign-in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                // Every branch returns this same value, so callers get nothing from i beyond what
                // it does to the composer.
                return G3.p_2.a;
            case 1:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Merge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 2:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Same text as ids 10 and 14.
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 3:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Cancel reconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 4:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Recover local sign-in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 5:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Reconnect account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 6:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Merge guest history", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 7:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Sync history", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 8:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 9:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Sign out on this device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 10:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Same text as ids 2 and 14, for the sign-out dialog's dismissal.
                    G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 11:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Save draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 12:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Save file", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 13:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 14:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Third "Cancel" label, matching ids 2 and 10.
                    G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 15:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Unlike the button labels, this title passes a text style, taken from field i
                    // of the J3_2 read through composer.k(K3_2.a). It passes no modifier, whereas
                    // ids 16 to 18 pass one built by a_2.l, and its last flag is 65534 rather than
                    // 131070.
                    G3_2.b("Voice and gender", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J3_2) composer.k(K3_2.a)).i, composer, 6, 0, 65534);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 16:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // The style is read only on the render branch, so a skipped call never reads
                    // from the composer through k.
                    L_2 textStyle = ((J3_2) composer.k(K3_2.a)).i;
                    // The modifier from a_2.l(n_2.d, 0.0f, 12, 0.0f, 0.0f, 13) is built anew on
                    // each render, and ids 17 and 18 build an identical one. Because a modifier is
                    // passed, the flags become 54 and 65532, in place of the 6 and 65534 used by
                    // id 15.
                    G3_2.b("Recognition language", a_2.l(n_2.d, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 17:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    L_2 textStyle = ((J3_2) composer.k(K3_2.a)).i;
                    // Same modifier, style source and flags as id 16; only the text differs.
                    G3_2.b("Tone", a_2.l(n_2.d, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 18:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    L_2 textStyle = ((J3_2) composer.k(K3_2.a)).i;
                    // Same modifier, style source and flags as ids 16 and 17; only the text
                    // differs.
                    G3_2.b("Playback speed", a_2.l(n_2.d, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 19:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Emits only e_2.a with c_2.e(n_2.d, 1). There is no text, so no style is read
                    // from the composer.
                    e_2.a(composer, c_2.e(n_2.d, 1));
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 20:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 21:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 22:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("View", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 23:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Three calls run in order: M0_2.a with B2.a_2.w() and a modifier from
                    // c_2.j(n_2.d, 18), then e_2.a with c_2.n(6), then the label. Swapping them
                    // changes the order in which the pieces are emitted inside the button.
                    M0_2.a(B2.a_2.w(), null, c_2.j(n_2.d, 18), 0L, composer, 432, 8);
                    e_2.a(composer, c_2.n(6));
                    G3_2.b("Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 24:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Retry image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 25:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    G3_2.b("Start background voice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 26:
                rowScope = (i0_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Same three-step order as the Download branch. Here M0_2.a receives
                    // N2.b_2.x() with no modifier and flags 48 and 12, and the gap argument is 8
                    // instead of 6.
                    M0_2.a(N2.b_2.x(), null, null, 0L, composer, 48, 12);
                    e_2.a(composer, c_2.n(8));
                    G3_2.b("New chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 27:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Reads field h of the style holder, where ids 15 to 18 read field i.
                    L_2 textStyle = ((J3_2) composer.k(K3_2.a)).h;
                    // The modifier here comes from a_2.j(n_2.d, 24, 8) instead of a_2.l, with the
                    // same 54 and 65532 flags as the other padded titles.
                    G3_2.b("Add to your message", a_2.j(n_2.d, 24, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            case 28:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Needs no text or style: m1_2.e receives null, 0.0f and 0L with the composer,
                    // plus the flags 0 and 7.
                    m1_2.e(null, 0.0f, 0L, composer, 0, 7);
                } else {
                    composer.O();
                }
                return G3.p_2.a;
            // Reached by LARGE_SPACER and by any id outside 0 to 28. A newly added id needs its
            // own case above this one, or it will cast its scope to t.c_2 and draw this spacer.
            default:
                itemScope = (t.c_2) scope;
                composer = (p_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Mirrors the SMALL_SPACER branch, passing 24 to c_2.e instead of 1.
                    e_2.a(composer, c_2.e(n_2.d, 24));
                } else {
                    composer.O();
                }
                return G3.p_2.a;
        }
    }
}
