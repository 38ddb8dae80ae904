/*
 * Maps an int index to one of a fixed set of text labels and hands that label to F.G3_2.b, by way
 * of the three-argument method i that U3.f_2 requires. The static block builds thirty shared
 * instances, indices 0 through 29, one for each public constant. No instance changes after
 * construction, so the same one can serve any number of calls to i. Inside i, control runs from
 * casting the three arguments, through a null check on the first, to a bit test on the third that
 * picks between composer.O() and F.G3_2.b, and every path ends by returning G3.p_2.a.
 */
package app.chat4;

/**
 * Each instance holds nothing but index, so two instances with equal index produce identical calls
 * from i, though they are distinct objects and compare unequal with ==. The class is final, so the
 * switch in i is the only place that maps an index to a label.
 */
public final class TextButtonContent implements U3.f_2 {
    /**
     * Each constant's index equals its position in the static block, counting from 0 here to 29
     * for createNewImageButton. The text comes from the switch in i, not from the field name, and
     * several constants share a label: cancelButton (1), cancelDialogButton (3) and
     * cancelEditButton (5) all reach cases that pass "Cancel".
     */
    public static final TextButtonContent allowAndSendButton;
    public static final TextButtonContent cancelButton;
    public static final TextButtonContent deleteButton;
    public static final TextButtonContent cancelDialogButton;
    public static final TextButtonContent saveButton;
    public static final TextButtonContent cancelEditButton;
    public static final TextButtonContent chooseScreenButton;
    public static final TextButtonContent cancelUploadButton;
    public static final TextButtonContent cancelConfirmButton;
    public static final TextButtonContent closeButton;
    public static final TextButtonContent disconnectButton;
    public static final TextButtonContent connectButton;
    /**
     * closeCodeButton has index 12, whose case passes the plain label "Close", the same text as
     * closeButton at index 9; only copyCodeButton at 13 carries a label that mentions code.
     */
    public static final TextButtonContent closeCodeButton;
    public static final TextButtonContent copyCodeButton;
    public static final TextButtonContent openGitHubButton;
    /**
     * saveTokenButton (15) and saveButton (4) reach different cases that pass the same "Save" text
     * with identical arguments, so the calls they produce from i are identical.
     */
    public static final TextButtonContent saveTokenButton;
    public static final TextButtonContent copySummaryButton;
    public static final TextButtonContent downloadLogsButton;
    public static final TextButtonContent closeLogsButton;
    public static final TextButtonContent shareOutputButton;
    public static final TextButtonContent copyOutputButton;
    public static final TextButtonContent closeOutputButton;
    public static final TextButtonContent disconnectGitHubButton;
    public static final TextButtonContent generateTokenButton;
    public static final TextButtonContent verifyAndSaveTokenButton;
    public static final TextButtonContent startLiveCameraButton;
    public static final TextButtonContent stopButton;
    public static final TextButtonContent closeImageButton;
    public static final TextButtonContent closeImageDialogButton;
    public static final TextButtonContent createNewImageButton;
    /**
     * Set once by the constructor and never changed; i switches on it at every call. Values 0 to
     * 28 each select their own case, while 29 and every other int, negative or above 29, fall to
     * the default case.
     */
    public final int index;

    static {
        // Each constant receives a distinct literal from 0 to 29, so no two constants reach the
        // same case of the switch. The order of these assignments does not matter because none
        // reads another, and they all run once, during class initialization, before any constant
        // can be read.
        allowAndSendButton = new TextButtonContent(0);
        cancelButton = new TextButtonContent(1);
        deleteButton = new TextButtonContent(2);
        cancelDialogButton = new TextButtonContent(3);
        saveButton = new TextButtonContent(4);
        cancelEditButton = new TextButtonContent(5);
        chooseScreenButton = new TextButtonContent(6);
        cancelUploadButton = new TextButtonContent(7);
        cancelConfirmButton = new TextButtonContent(8);
        closeButton = new TextButtonContent(9);
        disconnectButton = new TextButtonContent(10);
        connectButton = new TextButtonContent(11);
        closeCodeButton = new TextButtonContent(12);
        copyCodeButton = new TextButtonContent(13);
        openGitHubButton = new TextButtonContent(14);
        saveTokenButton = new TextButtonContent(15);
        copySummaryButton = new TextButtonContent(16);
        downloadLogsButton = new TextButtonContent(17);
        closeLogsButton = new TextButtonContent(18);
        shareOutputButton = new TextButtonContent(19);
        copyOutputButton = new TextButtonContent(20);
        closeOutputButton = new TextButtonContent(21);
        disconnectGitHubButton = new TextButtonContent(22);
        generateTokenButton = new TextButtonContent(23);
        verifyAndSaveTokenButton = new TextButtonContent(24);
        startLiveCameraButton = new TextButtonContent(25);
        stopButton = new TextButtonContent(26);
        closeImageButton = new TextButtonContent(27);
        closeImageDialogButton = new TextButtonContent(28);
        createNewImageButton = new TextButtonContent(29);
    }

    /**
     * Accepts any int without checking it. For example, new TextButtonContent(30) or new
     * TextButtonContent(-1) lands in the default case of i and passes "Create a new image
     * instead", exactly like createNewImageButton, while new TextButtonContent(1) behaves like
     * cancelButton without being the same object.
     */
    public TextButtonContent(int index) {
        this.index = index;
    }

    // Draws the label of a text button; the index selects which label is shown.
    // The label is skipped when the composer reports that nothing has changed.
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Every branch has the same shape: cast the three arguments, pass the scope to Intrinsics.checkNotNullParameter,
        // then either call composer.O() or draw the label, and return G3.p_2.a. Only the label
        // text differs, except in case 2, which also passes a colour-like value and a different
        // last int.
        switch (index) {
            // The casts throw ClassCastException if the arguments are not an s.i0_2, an I.p_2 and
            // a Number. A null obj3 throws NullPointerException when intValue is called, and a
            // null obj passes the cast but is rejected by the check two lines down.
            case 0: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Runs before anything touches the composer, so a null scope ends the branch with
                // an exception from the Kotlin runtime and no label call is made; the string names
                // the parameter in that exception's message. Apart from this check the scope is
                // never used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The mask 17 keeps bits 0 and 4 of changed, and the test needs bit 4 set and bit
                // 0 clear. For changed = 16, 16 & 17 = 16 and composer.B() is then called; for
                // changed = 48, 48 & 17 = 16 as well. For changed = 17 or 0 the result is 17 or 0,
                // the test fails, and the label call runs without B() ever being called, because
                // && stops at its first false operand.
                if ((changed & 17) == 16 && composer.B()) {
                    // Reached only when the bit test holds and composer.B() returns true; on this
                    // path F.G3_2.b is not called for this branch at all.
                    composer.O();
                } else {
                    // The three trailing ints are the same in every branch except case 2: 6, 0 and
                    // 131070. 131070 is 2^17 - 2, so bits 1 through 16 are set and bit 0 is clear.
                    // That gives one set bit for each of the sixteen arguments after the label,
                    // and each of those arguments is null, 0, 0L or false here.
                    F.G3_2.b("Allow and send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                // Every case returns this same G3.p_2.a whichever path ran, so the caller cannot
                // tell from the result whether composer.O() or F.G3_2.b was called.
                return G3.p_2.a;
            }
            // Indices 1, 3, 5, 7 and 8 all pass "Cancel" with identical arguments, each in its own
            // case, so editing the text here changes only what cancelButton produces and leaves
            // the other four unchanged.
            case 1: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Only this case makes an extra call, composer.k(F.e0_2.a), and only in its else
            // branch; when the bit test and composer.B() both hold, that call is skipped along
            // with the label call.
            case 2: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Here the third argument is the field w of the F.c0_2 returned by
                    // composer.k(F.e0_2.a), in place of 0L, and the last int becomes 131066. Since
                    // 131070 - 131066 = 4, only bit 2 is cleared, and position 2, counting the
                    // label as 0, is the one argument this case fills in. The cast to F.c0_2
                    // throws ClassCastException if composer.k returns another type.
                    F.G3_2.b("Delete", null, ((F.c0_2) composer.k(F.e0_2.a)).w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return G3.p_2.a;
            }
            // Same text and arguments as case 1, so cancelDialogButton and cancelButton produce
            // identical calls and differ only in index.
            case 3: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Passes "Save" with the same arguments as case 15, the case reached by
            // saveTokenButton.
            case 4: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 5: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 6: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Choose screen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 7: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 8: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Index 9 is the first of six cases, 9, 12, 18, 21, 27 and 28, that pass the same
            // "Close" text with identical arguments.
            case 9: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 10: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 11: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 12: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 13: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Copy code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Indices 14, 22 and 23 are the cases whose labels name GitHub, reached by
            // openGitHubButton, disconnectGitHubButton and generateTokenButton.
            case 14: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Open GitHub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 15: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Identical to case 4, so saveTokenButton and saveButton cannot be told apart
                    // by the calls i makes.
                    F.G3_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 16: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Copy summary", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 17: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Download logs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 18: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // closeLogsButton at 18 passes the same "Close" as closeButton,
                    // closeCodeButton, closeOutputButton and both image close buttons.
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 19: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Share output", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 20: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Copy output", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 21: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 22: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Disconnect GitHub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 23: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The longest of the labels, yet the argument pattern is unchanged: it still
                    // passes 131070, like every case except 2.
                    F.G3_2.b("Generate token on GitHub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 24: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Verify and save token", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 25: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Start live camera", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 26: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Stop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 27: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Case 28, reached by closeImageDialogButton, is the last numbered case; index 29 has
            // no case of its own and is handled by default below.
            case 28: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            // Reached by createNewImageButton (29) and by any index outside 0 to 28, so an
            // unexpected index still produces a label call rather than an exception. An instance
            // built with index 30, for example, passes "Create a new image instead" here.
            default: {
                s.i0_2 scope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // The default branch passes the same trailing ints as the numbered cases, 6, 0
                    // and 131070, so its call differs from theirs only in the text.
                    F.G3_2.b("Create a new image instead", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Returns the same G3.p_2.a as every numbered case, so i returns a value for every
                // int index unless a cast or the null check throws first.
                return G3.p_2.a;
            }
        }
    }
}
