/*
 * Maps each of thirty preset instances to one fixed piece of content, picked by the integer index
 * each instance carries. The single method j casts its first argument to I.p_2 and its second to
 * Number, tests the low two bits of that number, and either returns early after calling O() or
 * goes on to the case for its index. A string case passes one fixed English literal to F.G3_2.b,
 * and a vector case passes a vector, sometimes with a text, to F.M0_2.a. Some vectors come from
 * helper methods; others are built on first use and stored in static fields of other classes, so
 * every instance shares them.
 */
package app.chat4;

import app.activity.AgentUiHelpers;
import app.archive.ArchiveIconCache;
import app.chat.AppUtilKt;
import app.nav.NavIcons;
import app.net.ChatUtilsKt;

/**
 * Composable content lambdas (labels and icons), one instance per index.
 */
public final class ActionLambdas implements U3.e_2 {
    /**
     * Each constant's index equals the switch case that serves it, so indices 0 through 28 map one
     * to one onto the explicit cases. A new constant needs a matching case, or it falls into the
     * default branch.
     */
    public static final ActionLambdas signOutConfirm = new ActionLambdas(0);
    public static final ActionLambdas deviceSignOutNotice = new ActionLambdas(1);
    public static final ActionLambdas mergeHistoryPrompt = new ActionLambdas(2);
    public static final ActionLambdas guestCopyNotice = new ActionLambdas(3);
    public static final ActionLambdas previewLabel = new ActionLambdas(4);
    public static final ActionLambdas editLabel = new ActionLambdas(5);
    public static final ActionLambdas documentLabel = new ActionLambdas(6);
    public static final ActionLambdas searchConversationsLabel = new ActionLambdas(7);
    public static final ActionLambdas automationsLabel = new ActionLambdas(8);
    public static final ActionLambdas voiceSettingsLabel = new ActionLambdas(9);
    /**
     * jumpToLatestButton (10) is the first vector case, and the only one whose cached vector lives
     * in a ChatUtilsKt field.
     */
    public static final ActionLambdas jumpToLatestButton = new ActionLambdas(10);
    public static final ActionLambdas commentsLabel = new ActionLambdas(11);
    /**
     * accountIcon, userIcon and settingsIcon (12, 15 and 19) all reach the same
     * ChatUtilsKt.decorativeIcon() call with a null second argument; only their index differs.
     */
    public static final ActionLambdas accountIcon = new ActionLambdas(12);
    public static final ActionLambdas attachmentButton = new ActionLambdas(13);
    public static final ActionLambdas voiceModeButton = new ActionLambdas(14);
    public static final ActionLambdas userIcon = new ActionLambdas(15);
    public static final ActionLambdas appearanceLabel = new ActionLambdas(16);
    public static final ActionLambdas paletteIcon = new ActionLambdas(17);
    public static final ActionLambdas voiceLabel = new ActionLambdas(18);
    public static final ActionLambdas settingsIcon = new ActionLambdas(19);
    public static final ActionLambdas connectorsLabel = new ActionLambdas(20);
    public static final ActionLambdas linkIcon = new ActionLambdas(21);
    public static final ActionLambdas historyIcon = new ActionLambdas(22);
    public static final ActionLambdas searchHistoryLabel = new ActionLambdas(23);
    public static final ActionLambdas newChatButton = new ActionLambdas(24);
    public static final ActionLambdas optionsButton = new ActionLambdas(25);
    public static final ActionLambdas accountSyncLabel = new ActionLambdas(26);
    public static final ActionLambdas usageLabel = new ActionLambdas(27);
    public static final ActionLambdas voiceSettingsHeader = new ActionLambdas(28);
    /**
     * Index 29 has no case of its own and is served by the default branch, which is why the switch
     * lists only 0 through 28.
     */
    public static final ActionLambdas writePermissionPrompt = new ActionLambdas(29);

    /**
     * Fixed at construction and read once at the top of every j call to pick the branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so an index such as -1 or 30 passes through to the
     * default branch and yields the same output as writePermissionPrompt.
     */
    public ActionLambdas(int i) {
        this.index = i;
    }

    // Each case skips recomposition when the changed flags allow it and the composer is skipping.
    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.index;
        // Fetched before the switch so that every branch, the early-return ones included, returns
        // this one shared value rather than a per-case result.
        G3.p_2 unit2 = G3.p_2.a;
        // Each case casts obj again under a new local name, and the casts are identical, so obj
        // must be an I.p_2 whatever the index.
        switch (i) {
            case 0:
                I.p_2 composer = (I.p_2) obj;
                // Only the low two bits of the flags count. A value of 6 gives 6 & 3 = 2, so B()
                // is consulted, and if it returns true, O() runs and nothing else happens. A value
                // of 7 gives 3 and a value of 4 gives 0, so the content call always runs. The
                // Number cast throws ClassCastException if obj2 is some other type.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return unit2;
                }
                // The string is a literal, not a resource lookup, so changing or translating it
                // means editing this line. The other arguments are the same constants in every
                // string case.
                F.G3_2.b("Sign out on this device?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return unit2;
            case 1:
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                    return unit2;
                }
                // Differs from case 0 only in the literal; the rest of the call is copied as is,
                // so a change to the shared arguments must be repeated in every string case.
                F.G3_2.b("Only this device's saved sign-in will be removed. Your account chats and drafts stay on this device, separate from guest history. No remote session will be revoked. Sign in again to reopen your account chats.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return unit2;
            case 2:
                I.p_2 composer3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                    return unit2;
                }
                // Cases 2 and 3 pair a short question with a longer explanation, the same way
                // cases 0 and 1 do.
                F.G3_2.b("Merge guest history?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return unit2;
            case 3:
                I.p_2 composer4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                    return unit2;
                }
                F.G3_2.b("Guest conversations from this device will be stored in your account and available on other devices. The guest copy remains on this device.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return unit2;
            case 4:
                I.p_2 composer5 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                    return unit2;
                }
                // Cases 4 through 9 differ from each other only in the string literal they pass.
                F.G3_2.b("Preview", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return unit2;
            case 5:
                I.p_2 composer6 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                    return unit2;
                }
                F.G3_2.b("Edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return unit2;
            case 6:
                I.p_2 composer7 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                    return unit2;
                }
                F.G3_2.b("Document or code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return unit2;
            case 7:
                I.p_2 composer8 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                    return unit2;
                }
                F.G3_2.b("Search conversations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return unit2;
            case 8:
                I.p_2 composer9 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.O();
                    return unit2;
                }
                // As in every string case, the flag check above runs first, so on an early return
                // nothing is passed to F.G3_2.b and unit2 comes back.
                F.G3_2.b("Automations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return unit2;
            case 9:
                I.p_2 composer10 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.O();
                    return unit2;
                }
                F.G3_2.b("Voice settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return unit2;
            case 10:
                I.p_2 composer11 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.B()) {
                    composer11.O();
                    return unit2;
                }
                // Built lazily once and cached in a static field.
                h0.e_2 imageVector = ChatUtilsKt.arrowDownwardIcon;
                // A null field means no earlier call has stored the vector. Once it is set, every
                // later call from any instance reuses it and skips the build.
                if (imageVector == null) {
                    // The label string goes to the builder. The calls on pathBuilder below are
                    // fixed literal data with no branches, so every build produces the same
                    // vector.
                    h0.d_2 imageVectorBuilder = new h0.d_2("Filled.ArrowDownward");
                    int i2 = h0.A_2.a;
                    b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                    E1.p_2 pathBuilder = new E1.p_2(4);
                    pathBuilder.m(20.0f, 12.0f);
                    pathBuilder.l(-1.41f, -1.41f);
                    pathBuilder.k(13.0f, 16.17f);
                    pathBuilder.q(4.0f);
                    pathBuilder.j(-2.0f);
                    pathBuilder.r(12.17f);
                    pathBuilder.l(-5.58f, -5.59f);
                    pathBuilder.k(4.0f, 12.0f);
                    pathBuilder.l(8.0f, 8.0f);
                    pathBuilder.l(8.0f, -8.0f);
                    pathBuilder.f();
                    // The path held in pathBuilder.e and the solid color are handed to the builder
                    // here. The value from b() on the next line is what gets cached and passed on,
                    // so the field is only written after the build completes.
                    h0.d_2.a(imageVectorBuilder, pathBuilder.e, 0, solidColor);
                    imageVector = imageVectorBuilder.b();
                    // Writing to ChatUtilsKt rather than to a field of this class shares the cache
                    // with any other code that reads ChatUtilsKt.arrowDownwardIcon.
                    ChatUtilsKt.arrowDownwardIcon = imageVector;
                }
                // Unlike the vector cases that pass null, this one passes a text as the second
                // argument. The trailing constants match those of every other F.M0_2.a call in
                // this method.
                F.M0_2.a(imageVector, "Jump to latest response", null, 0L, composer11, 48, 12);
                return unit2;
            case 11:
                I.p_2 composer12 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.B()) {
                    composer12.O();
                    return unit2;
                }
                F.G3_2.b("Additional comments (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                return unit2;
            case 12:
                I.p_2 composer13 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.B()) {
                    composer13.O();
                    return unit2;
                }
                // decorativeIcon() is called on every run of this branch instead of being stored
                // here, so any caching is up to ChatUtilsKt. Cases 15 and 19 use the same call
                // with the same null second argument.
                F.M0_2.a(ChatUtilsKt.decorativeIcon(), null, null, 0L, composer13, 48, 12);
                return unit2;
            case 13:
                I.p_2 composer14 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.B()) {
                    composer14.O();
                    return unit2;
                }
                // NavIcons.addIcon() is also used by case 24, which pairs it with the text New
                // chat instead of Add attachment.
                F.M0_2.a(NavIcons.addIcon(), "Add attachment", null, 0L, composer14, 48, 12);
                return unit2;
            case 14:
                I.p_2 composer15 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.B()) {
                    composer15.O();
                    return unit2;
                }
                // Here the vector comes from ArchiveIconCache instead of the helpers used by the
                // other cases, so its look is controlled there.
                F.M0_2.a(ArchiveIconCache.voiceIcon(), "Start voice mode", null, 0L, composer15, 48, 12);
                return unit2;
            case 15:
                I.p_2 composer16 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.B()) {
                    composer16.O();
                    return unit2;
                }
                F.M0_2.a(ChatUtilsKt.decorativeIcon(), null, null, 0L, composer16, 48, 12);
                return unit2;
            case 16:
                I.p_2 composer17 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.B()) {
                    composer17.O();
                    return unit2;
                }
                // From here to case 21 the cases alternate string, vector, string, vector; case 22
                // is a second vector in a row.
                F.G3_2.b("Appearance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                return unit2;
            case 17:
                I.p_2 composer18 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.B()) {
                    composer18.O();
                    return unit2;
                }
                // Same lazy pattern as case 10, but the cache is AgentUiHelpers.paletteIcon, so a
                // null in that field at any later time triggers a fresh build.
                h0.e_2 imageVector2 = AgentUiHelpers.paletteIcon;
                if (imageVector2 == null) {
                    h0.d_2 imageVectorBuilder2 = new h0.d_2("Filled.Palette");
                    int i3 = h0.A_2.a;
                    b0.Q_2 solidColor2 = new b0.Q_2(b0.t_2.b);
                    E1.p_2 pathBuilder2 = new E1.p_2(4);
                    pathBuilder2.m(12.0f, 2.0f);
                    pathBuilder2.g(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f);
                    pathBuilder2.o(4.49f, 10.0f, 10.0f, 10.0f);
                    pathBuilder2.h(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                    pathBuilder2.h(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                    pathBuilder2.h(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                    pathBuilder2.h(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    pathBuilder2.i(16.0f);
                    pathBuilder2.h(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                    pathBuilder2.g(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f);
                    pathBuilder2.f();
                    pathBuilder2.m(17.5f, 13.0f);
                    pathBuilder2.h(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                    pathBuilder2.h(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                    pathBuilder2.o(1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder2.g(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f);
                    pathBuilder2.f();
                    pathBuilder2.m(14.5f, 9.0f);
                    pathBuilder2.g(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f);
                    pathBuilder2.g(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f);
                    pathBuilder2.n(16.0f, 6.67f, 16.0f, 7.5f);
                    pathBuilder2.g(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f);
                    pathBuilder2.f();
                    pathBuilder2.m(5.0f, 11.5f);
                    pathBuilder2.g(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f);
                    pathBuilder2.n(8.0f, 10.67f, 8.0f, 11.5f);
                    pathBuilder2.g(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f);
                    pathBuilder2.n(5.0f, 12.33f, 5.0f, 11.5f);
                    pathBuilder2.f();
                    pathBuilder2.m(11.0f, 7.5f);
                    pathBuilder2.g(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f);
                    pathBuilder2.n(8.0f, 8.33f, 8.0f, 7.5f);
                    pathBuilder2.g(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f);
                    pathBuilder2.n(11.0f, 6.67f, 11.0f, 7.5f);
                    pathBuilder2.f();
                    // The finished vector is stored into AgentUiHelpers only after b() returns, on
                    // the next two lines.
                    h0.d_2.a(imageVectorBuilder2, pathBuilder2.e, 0, solidColor2);
                    imageVector2 = imageVectorBuilder2.b();
                    AgentUiHelpers.paletteIcon = imageVector2;
                }
                // The second argument is null here, while cases 10, 13, 14, 22, 24 and 25 pass a
                // text.
                F.M0_2.a(imageVector2, null, null, 0L, composer18, 48, 12);
                return unit2;
            case 18:
                I.p_2 composer19 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.B()) {
                    composer19.O();
                    return unit2;
                }
                F.G3_2.b("Voice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                return unit2;
            case 19:
                I.p_2 composer20 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.B()) {
                    composer20.O();
                    return unit2;
                }
                F.M0_2.a(ChatUtilsKt.decorativeIcon(), null, null, 0L, composer20, 48, 12);
                return unit2;
            case 20:
                I.p_2 composer21 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.B()) {
                    composer21.O();
                    return unit2;
                }
                F.G3_2.b("Connectors", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                return unit2;
            case 21:
                I.p_2 composer22 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.B()) {
                    composer22.O();
                    return unit2;
                }
                // The link vector is cached on AppUtilKt, a third owner class, and the build below
                // runs whenever that field reads null.
                h0.e_2 imageVector3 = AppUtilKt.linkIcon;
                if (imageVector3 == null) {
                    h0.d_2 imageVectorBuilder3 = new h0.d_2("Filled.Link");
                    int i4 = h0.A_2.a;
                    b0.Q_2 solidColor3 = new b0.Q_2(b0.t_2.b);
                    E1.p_2 pathBuilder3 = new E1.p_2(4);
                    pathBuilder3.m(3.9f, 12.0f);
                    pathBuilder3.h(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                    pathBuilder3.j(4.0f);
                    pathBuilder3.k(11.0f, 7.0f);
                    pathBuilder3.k(7.0f, 7.0f);
                    pathBuilder3.h(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    pathBuilder3.o(2.24f, 5.0f, 5.0f, 5.0f);
                    pathBuilder3.j(4.0f);
                    pathBuilder3.r(-1.9f);
                    pathBuilder3.k(7.0f, 15.1f);
                    pathBuilder3.h(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                    pathBuilder3.f();
                    pathBuilder3.m(8.0f, 13.0f);
                    pathBuilder3.j(8.0f);
                    pathBuilder3.r(-2.0f);
                    pathBuilder3.k(8.0f, 11.0f);
                    pathBuilder3.r(2.0f);
                    pathBuilder3.f();
                    pathBuilder3.m(17.0f, 7.0f);
                    pathBuilder3.j(-4.0f);
                    pathBuilder3.r(1.9f);
                    pathBuilder3.j(4.0f);
                    pathBuilder3.h(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                    pathBuilder3.o(-1.39f, 3.1f, -3.1f, 3.1f);
                    pathBuilder3.j(-4.0f);
                    pathBuilder3.k(13.0f, 17.0f);
                    pathBuilder3.j(4.0f);
                    pathBuilder3.h(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    pathBuilder3.o(-2.24f, -5.0f, -5.0f, -5.0f);
                    pathBuilder3.f();
                    h0.d_2.a(imageVectorBuilder3, pathBuilder3.e, 0, solidColor3);
                    imageVector3 = imageVectorBuilder3.b();
                    AppUtilKt.linkIcon = imageVector3;
                }
                F.M0_2.a(imageVector3, null, null, 0L, composer22, 48, 12);
                return unit2;
            case 22:
                I.p_2 composer23 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.B()) {
                    composer23.O();
                    return unit2;
                }
                // historyIcon reads its cached vector from a NavIcons field, while cases 13 and 24
                // call the NavIcons.addIcon() method instead.
                h0.e_2 imageVector4 = NavIcons.menuIcon;
                if (imageVector4 == null) {
                    h0.d_2 imageVectorBuilder4 = new h0.d_2("Filled.Menu");
                    int i5 = h0.A_2.a;
                    b0.Q_2 solidColor4 = new b0.Q_2(b0.t_2.b);
                    E1.p_2 pathBuilder4 = new E1.p_2(4);
                    pathBuilder4.m(3.0f, 18.0f);
                    pathBuilder4.j(18.0f);
                    pathBuilder4.r(-2.0f);
                    pathBuilder4.k(3.0f, 16.0f);
                    pathBuilder4.r(2.0f);
                    pathBuilder4.f();
                    pathBuilder4.m(3.0f, 13.0f);
                    pathBuilder4.j(18.0f);
                    pathBuilder4.r(-2.0f);
                    pathBuilder4.k(3.0f, 11.0f);
                    pathBuilder4.r(2.0f);
                    pathBuilder4.f();
                    pathBuilder4.m(3.0f, 6.0f);
                    pathBuilder4.r(2.0f);
                    pathBuilder4.j(18.0f);
                    pathBuilder4.k(21.0f, 6.0f);
                    pathBuilder4.k(3.0f, 6.0f);
                    pathBuilder4.f();
                    h0.d_2.a(imageVectorBuilder4, pathBuilder4.e, 0, solidColor4);
                    imageVector4 = imageVectorBuilder4.b();
                    NavIcons.menuIcon = imageVector4;
                }
                // This vector case passes Conversation history as its text, matching neither of
                // the nearby string cases.
                F.M0_2.a(imageVector4, "Conversation history", null, 0L, composer23, 48, 12);
                return unit2;
            case 23:
                I.p_2 composer24 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.B()) {
                    composer24.O();
                    return unit2;
                }
                // Same literal as case 7, so searchConversationsLabel and searchHistoryLabel
                // produce the same output and must both be edited to change it.
                F.G3_2.b("Search conversations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                return unit2;
            case 24:
                I.p_2 composer25 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.B()) {
                    composer25.O();
                    return unit2;
                }
                F.M0_2.a(NavIcons.addIcon(), "New chat", null, 0L, composer25, 48, 12);
                return unit2;
            case 25:
                I.p_2 composer26 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.B()) {
                    composer26.O();
                    return unit2;
                }
                // ChatUtilsKt.optionsIcon() is called on every run, just as decorativeIcon() is in
                // cases 12, 15 and 19.
                F.M0_2.a(ChatUtilsKt.optionsIcon(), "Conversation options", null, 0L, composer26, 48, 12);
                return unit2;
            case 26:
                I.p_2 composer27 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.B()) {
                    composer27.O();
                    return unit2;
                }
                F.G3_2.b("Account & sync", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                return unit2;
            case 27:
                I.p_2 composer28 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.B()) {
                    composer28.O();
                    return unit2;
                }
                F.G3_2.b("Usage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                return unit2;
            case 28:
                I.p_2 composer29 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.B()) {
                    composer29.O();
                    return unit2;
                }
                // Same literal as case 9, so voiceSettingsLabel and voiceSettingsHeader produce
                // the same output and must both be edited to change it.
                F.G3_2.b("Voice settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                return unit2;
            // Serves writePermissionPrompt. Putting the last case in default means no path leaves
            // the switch without a return.
            default:
                I.p_2 composer30 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.B()) {
                    composer30.O();
                    return unit2;
                }
                // Like every string case, this passes 6, 0 and 131070 after the composer; only the
                // literal is specific to this branch.
                F.G3_2.b("Review GitHub write permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                return unit2;
        }
    }
}
