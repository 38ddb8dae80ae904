/*
 * Supplies the content blocks for chat menu rows as thirty shared constants of one class, each
 * fixed to an index from 0 to 29. The caller invokes j with a composer object and an integer flag
 * word. The index picks one switch branch. That branch either passes a fixed label string to
 * F.G3_2.b or passes an icon to F.M0_2.a, or it calls composer.O() in place of drawing when the
 * flag test holds. Four branches build a vector icon on first use and store it in a static field
 * of another class, so later calls reuse that object.
 */
package app.chat4;

/*
 * Composable content lambdas for the chat menu rows. Each instance either
 * renders a text label or an icon, picked by its index.
 */
public final class ChatMenuLambda implements U3.e_2 {
    /**
     * Each constant's index alone selects its switch branch in j; the names only label the
     * constants. For example, edit has index 1 and draws the Filled.Edit icon, not a text label,
     * while editLatestAnswer has index 2 and draws the text "Edit latest answer".
     */
    public static final ChatMenuLambda rename       = new ChatMenuLambda(0);
    public static final ChatMenuLambda edit         = new ChatMenuLambda(1);
    public static final ChatMenuLambda editLatestAnswer = new ChatMenuLambda(2);
    public static final ChatMenuLambda stopScreenSharing = new ChatMenuLambda(3);
    public static final ChatMenuLambda search       = new ChatMenuLambda(4);
    public static final ChatMenuLambda leadingIcon  = new ChatMenuLambda(5);
    public static final ChatMenuLambda archive      = new ChatMenuLambda(6);
    public static final ChatMenuLambda archiveIcon  = new ChatMenuLambda(7);
    public static final ChatMenuLambda branchFromLatestReply   = new ChatMenuLambda(8);
    public static final ChatMenuLambda shareSnapshot = new ChatMenuLambda(9);
    public static final ChatMenuLambda delete       = new ChatMenuLambda(10);
    public static final ChatMenuLambda deleteIcon   = new ChatMenuLambda(11);
    public static final ChatMenuLambda exitVoiceMode    = new ChatMenuLambda(12);
    public static final ChatMenuLambda voiceSettings    = new ChatMenuLambda(13);
    public static final ChatMenuLambda image        = new ChatMenuLambda(14);
    public static final ChatMenuLambda chooseImages = new ChatMenuLambda(15);
    public static final ChatMenuLambda attachIcon   = new ChatMenuLambda(16);
    public static final ChatMenuLambda documents    = new ChatMenuLambda(17);
    public static final ChatMenuLambda pdfDescription   = new ChatMenuLambda(18);
    public static final ChatMenuLambda markdownIcon = new ChatMenuLambda(19);
    public static final ChatMenuLambda markdown     = new ChatMenuLambda(20);
    public static final ChatMenuLambda chooseMarkdownFiles = new ChatMenuLambda(21);
    public static final ChatMenuLambda fileIcon     = new ChatMenuLambda(22);
    public static final ChatMenuLambda takePhoto    = new ChatMenuLambda(23);
    public static final ChatMenuLambda useCamera    = new ChatMenuLambda(24);
    public static final ChatMenuLambda screenShareIcon  = new ChatMenuLambda(25);
    public static final ChatMenuLambda screenshot   = new ChatMenuLambda(26);
    public static final ChatMenuLambda chooseScreen     = new ChatMenuLambda(27);
    public static final ChatMenuLambda screenIcon   = new ChatMenuLambda(28);
    public static final ChatMenuLambda video        = new ChatMenuLambda(29);
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch
     * of j.
     */
    public final int index;

    /**
     * Any int is accepted here. The constants cover 0 to 29, and any index without a matching
     * case, including 29 itself, negatives and anything above 29, falls to the default branch and
     * draws "Video".
     */
    public ChatMenuLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Every branch returns this same value whether it drew or skipped, so a caller can't tell
        // the two apart from the result.
        G3.p_2 invokeResult = G3.p_2.a;
        // In every case, (changed & 3) == 2 with a skipping composer means nothing needs to be drawn again.
        switch (index) {
            // The text branches all share one call shape. The label string comes first, the
            // composer sits in the eighteenth slot, and the trailing numbers are the same. Only
            // the string differs between them, so a new text row copies this call and changes the
            // string.
            case 0: {
                I.p_2 composer = (I.p_2) p1;
                // The flag test is repeated verbatim in every branch, and B() is only asked when
                // the low bits equal 2.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 1: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Read from the static field I1.f_2.a_3, which this branch also writes below;
                    // it stays null until the first call with index 1 that reaches the draw path.
                    h0.e_2 imageVector = I1.f_2.a_3;
                    // Only a null field triggers the build; once the field is set, later calls
                    // skip straight to drawing.
                    if (imageVector == null) {
                        // Builds the Filled.Edit icon once and caches it.
                        h0.d_2 builder = new h0.d_2("Filled.Edit");
                        int defaultFillType = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(3.0F, 17.25F);
                        pathBuilder.q(21.0F);
                        pathBuilder.j(3.75F);
                        pathBuilder.k(17.81F, 9.94F);
                        pathBuilder.l(-3.75F, -3.75F);
                        pathBuilder.k(3.0F, 17.25F);
                        pathBuilder.f();
                        pathBuilder.m(20.71F, 7.04F);
                        pathBuilder.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        pathBuilder.l(-2.34F, -2.34F);
                        pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        pathBuilder.l(-1.83F, 1.83F);
                        pathBuilder.l(3.75F, 3.75F);
                        pathBuilder.l(1.83F, -1.83F);
                        pathBuilder.f();
                        // The builder receives pathBuilder.e and solidColor before b() is called.
                        // b() yields the h0.e_2 value that is both stored and drawn.
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        imageVector = builder.b();
                        // Written back to the same static field read above, so the icon is shared
                        // with any other code that reads I1.f_2.a_3.
                        I1.f_2.a_3 = imageVector;
                    }
                    // Icon branches pass null as the second argument, except the two voice
                    // branches at 12 and 13, and all of them use the same trailing numbers 48 and
                    // 12.
                    F.M0_2.a(imageVector, null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 2: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 2 draws text, while index 1, the constant named edit, draws an icon,
                    // so the two edit constants are not interchangeable.
                    F.G3_2.b("Edit latest answer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 3: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 3 draws a text label; the constants named for screen icons are 25 and
                    // 28.
                    F.G3_2.b("Stop live screen sharing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 4: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Same build-then-store pattern as index 1, with N2.b_2.d_3 as the cache
                    // field. A separate variable name keeps each branch's icon local to its case.
                    h0.e_2 imageVector2 = N2.b_2.d_3;
                    if (imageVector2 == null) {
                        // Builds the Filled.Search icon once and caches it.
                        h0.d_2 builder = new h0.d_2("Filled.Search");
                        int defaultFillType = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(15.5F, 14.0F);
                        pathBuilder.j(-0.79F);
                        pathBuilder.l(-0.28F, -0.27F);
                        pathBuilder.g(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        pathBuilder.g(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        pathBuilder.n(3.0F, 5.91F, 3.0F, 9.5F);
                        pathBuilder.n(5.91F, 16.0F, 9.5F, 16.0F);
                        pathBuilder.h(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        pathBuilder.l(0.27F, 0.28F);
                        pathBuilder.r(0.79F);
                        pathBuilder.l(5.0F, 4.99F);
                        pathBuilder.k(20.49F, 19.0F);
                        pathBuilder.l(-4.99F, -5.0F);
                        pathBuilder.f();
                        pathBuilder.m(9.5F, 14.0F);
                        pathBuilder.g(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        pathBuilder.n(7.01F, 5.0F, 9.5F, 5.0F);
                        pathBuilder.n(14.0F, 7.01F, 14.0F, 9.5F);
                        pathBuilder.n(11.99F, 14.0F, 9.5F, 14.0F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        imageVector2 = builder.b();
                        // Stored before drawing, so the next call with index 4 skips the build and
                        // goes straight to F.M0_2.a.
                        N2.b_2.d_3 = imageVector2;
                    }
                    F.M0_2.a(imageVector2, null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 5: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 5 takes its icon from z1.D.v() on every call, and this branch keeps no
                    // field of its own.
                    F.M0_2.a(z1.D.v(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 6: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 6 pairs with index 7: this one draws the label and index 7 draws the
                    // icon, both named for archive.
                    F.G3_2.b("Archive", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 7: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The cache field X3.a_2.a_3 is checked and filled the same way as the one for
                    // index 1.
                    h0.e_2 imageVector3 = X3.a_2.a_3;
                    if (imageVector3 == null) {
                        // Builds the Filled.Archive icon once and caches it.
                        h0.d_2 builder = new h0.d_2("Filled.Archive");
                        int defaultFillType = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(20.54F, 5.23F);
                        pathBuilder.l(-1.39F, -1.68F);
                        pathBuilder.g(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
                        pathBuilder.i(6.0F);
                        pathBuilder.h(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
                        pathBuilder.k(3.46F, 5.23F);
                        pathBuilder.g(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
                        pathBuilder.q(19.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(14.0F);
                        pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.q(6.5F);
                        pathBuilder.h(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
                        pathBuilder.f();
                        pathBuilder.m(12.0F, 17.5F);
                        pathBuilder.k(6.5F, 12.0F);
                        pathBuilder.i(10.0F);
                        pathBuilder.r(-2.0F);
                        pathBuilder.j(4.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.j(3.5F);
                        pathBuilder.k(12.0F, 17.5F);
                        pathBuilder.f();
                        pathBuilder.m(5.12F, 5.0F);
                        pathBuilder.l(0.81F, -1.0F);
                        pathBuilder.j(12.0F);
                        pathBuilder.l(0.94F, 1.0F);
                        pathBuilder.i(5.12F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        imageVector3 = builder.b();
                        // After this store, calls with index 7 reuse the same object and never
                        // rebuild the path.
                        X3.a_2.a_3 = imageVector3;
                    }
                    F.M0_2.a(imageVector3, null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 8: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Indices 8 and 9 draw text only, and no icon constant sits next to them.
                    F.G3_2.b("Branch from latest reply", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 9: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Share conversation snapshot", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 10: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 10 pairs with index 11 as label and icon.
                    F.G3_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 11: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 11's cache field lives in z1.D, the same class whose methods v() and
                    // s() supply the icons for indices 5, 16 and 28.
                    h0.e_2 imageVector4 = z1.D.a_3;
                    if (imageVector4 == null) {
                        // Builds the Filled.Delete icon once and caches it.
                        h0.d_2 builder = new h0.d_2("Filled.Delete");
                        int defaultFillType = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(6.0F, 19.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(8.0F);
                        pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.q(7.0F);
                        pathBuilder.i(6.0F);
                        pathBuilder.r(12.0F);
                        pathBuilder.f();
                        pathBuilder.m(19.0F, 4.0F);
                        pathBuilder.j(-3.5F);
                        pathBuilder.l(-1.0F, -1.0F);
                        pathBuilder.j(-5.0F);
                        pathBuilder.l(-1.0F, 1.0F);
                        pathBuilder.i(5.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.j(14.0F);
                        pathBuilder.q(4.0F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        imageVector4 = builder.b();
                        // Once set, z1.D.a_3 is reused by this branch, and it is also visible to
                        // any other reader of that field.
                        z1.D.a_3 = imageVector4;
                    }
                    F.M0_2.a(imageVector4, null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 12: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The voice branches 12 and 13 are the only icon branches that pass a string
                    // as the second argument, here "Exit voice mode", instead of null.
                    F.M0_2.a(w4.d_2.q(), "Exit voice mode", null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 13: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The icon comes from a.a_2.x(), and the second argument carries "Voice
                    // settings".
                    F.M0_2.a(a.a_2.x(), "Voice settings", null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 14: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Indices 14 and 15 are a pair of text labels: the short one at 14 and the
                    // longer one at 15.
                    F.G3_2.b("Image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 15: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Choose images from your device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 16: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Index 16 and index 28 both call z1.D.s(), so the attach row and the screen
                    // row take their icon from the same source.
                    F.M0_2.a(z1.D.s(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 17: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Documents", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 18: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // "Up to 25 MB each" is display text only; nothing in this branch checks file
                    // sizes.
                    F.G3_2.b("PDF, text and office documents · Up to 25 MB each", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 19: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The icon comes from k0.c_2.m0(). k0.c_2 is also the class whose h method
                    // SessionStarter calls with the progress holder.
                    F.M0_2.a(k0.c_2.m0(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 20: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Indices 20 and 21 are another label pair, and the file types named in 21's
                    // text are not applied here.
                    F.G3_2.b("Markdown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 21: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Choose .md or plain-text files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 22: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The icon for the file row comes from A1.A_2.A() on every call, with no
                    // caching in this branch.
                    F.M0_2.a(A1.A_2.A(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 23: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Indices 23 and 24 are a text pair, with the short label here and the longer
                    // one at 24.
                    F.G3_2.b("Take photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 24: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Use your camera", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 25: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The icon comes from w4.l_2.C(); the exit-voice icon at index 12 also comes
                    // from package w4, via w4.d_2.q().
                    F.M0_2.a(w4.l_2.C(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            case 26: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Screenshot", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 27: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The text names Android's consent dialog, but this branch only draws the
                    // string and opens no dialog.
                    F.G3_2.b("Choose a screen or app in Android's consent dialog", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
            case 28: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Same z1.D.s() call as index 16.
                    F.M0_2.a(z1.D.s(), null, null, 0L, composer, 48, 12);
                }

                return invokeResult;
            }
            // Reached by index 29, the video constant, and also by any index outside 0 to 28, so
            // an unexpected index draws "Video" instead of failing.
            default: {
                I.p_2 composer = (I.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F.G3_2.b("Video", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return invokeResult;
            }
        }
    }
}
