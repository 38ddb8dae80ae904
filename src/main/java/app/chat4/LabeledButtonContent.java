/*
 * Draws one fixed text label inside a button row, chosen by kind. Each shared constant below
 * carries its own kind from 0 to 10, and i maps it to a string passed to F.G3_2.b along with the
 * composer. Before drawing, i checks that the row scope is not null and may return early when the
 * flags and composer.B() allow. Every branch returns G3.p_2.a whether it drew or returned early,
 * so the return value does not reveal which path ran.
 */
package app.chat4;

public final class LabeledButtonContent implements U3.f_2 {

    /**
     * Instances hold nothing but kind, so these constants can be shared by every caller; new
     * LabeledButtonContent(0) behaves the same as this one.
     */
    public static final LabeledButtonContent transcribeButton = new LabeledButtonContent(0);

    public static final LabeledButtonContent saveReportButton = new LabeledButtonContent(1);

    /**
     * Kinds 2 and 9 draw the identical "Close" text; the two constants differ only as objects.
     */
    public static final LabeledButtonContent closeButton = new LabeledButtonContent(2);

    public static final LabeledButtonContent createWorkspaceButton = new LabeledButtonContent(3);

    public static final LabeledButtonContent removeMemberButton = new LabeledButtonContent(4);

    public static final LabeledButtonContent privateInviteButton = new LabeledButtonContent(5);

    public static final LabeledButtonContent acceptInviteButton = new LabeledButtonContent(6);

    public static final LabeledButtonContent runNowButton = new LabeledButtonContent(7);

    public static final LabeledButtonContent refreshButton = new LabeledButtonContent(8);

    public static final LabeledButtonContent closeDialogButton = new LabeledButtonContent(9);

    /**
     * Kind 10 reaches the default branch, as does any kind outside 0 to 9, so new
     * LabeledButtonContent(11) or (-1) also draws "Save".
     */
    public static final LabeledButtonContent saveButton = new LabeledButtonContent(10);

    public final int kind;

    public LabeledButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // obj is the row scope, obj2 must be an I.p_2 and obj3 a Number; any other type throws
        // ClassCastException at the cast in the chosen branch.
        switch (this.kind) {
            case 0:
                s.i0_2 rowScope = (s.i0_2) obj;
                I.p_2 composer = (I.p_2) obj2;
                ((Number) obj3).intValue();
                // Throws for a null scope before any flag test or drawing, naming the parameter
                // $this$TextButton in the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Only bits 0 and 4 count: 16 and 48 both give 16 and may return early if
                // composer.B() is true, while 17 gives 17 and 0 gives 0, both of which always
                // draw.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.B()) {
                    composer.O();
                    return G3.p_2.a;
                }
                // Only the string and composer vary between branches; 6, 0, 131070 and the null
                // and zero arguments are the same in all eleven.
                F.G3_2.b("Transcribe recording into draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return G3.p_2.a;
            case 1:
                s.i0_2 rowScope2 = (s.i0_2) obj;
                I.p_2 composer2 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                // Same early-return test as kind 0; each branch repeats it, so changing it in one
                // branch leaves the others as they are.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.B()) {
                    composer2.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Save full report", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return G3.p_2.a;
            case 2:
                s.i0_2 rowScope3 = (s.i0_2) obj;
                I.p_2 composer3 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.B()) {
                    composer3.O();
                    return G3.p_2.a;
                }
                // Identical to kind 9's call, so editing the label here alone makes the two
                // "Close" buttons differ.
                F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return G3.p_2.a;
            // Kinds 3 to 8 follow the same three steps as kind 0, a null check, the early-return
            // test and one F.G3_2.b call, each with its own text.
            case 3:
                s.i0_2 rowScope4 = (s.i0_2) obj;
                I.p_2 composer4 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.B()) {
                    composer4.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Create workspace", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return G3.p_2.a;
            case 4:
                s.i0_2 rowScope5 = (s.i0_2) obj;
                I.p_2 composer5 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer5.B()) {
                    composer5.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Remove member", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return G3.p_2.a;
            case 5:
                s.i0_2 rowScope6 = (s.i0_2) obj;
                I.p_2 composer6 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope6, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer6.B()) {
                    composer6.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Create private invitation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return G3.p_2.a;
            case 6:
                s.i0_2 rowScope7 = (s.i0_2) obj;
                I.p_2 composer7 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer7.B()) {
                    composer7.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Accept invitation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return G3.p_2.a;
            case 7:
                s.i0_2 rowScope8 = (s.i0_2) obj;
                I.p_2 composer8 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope8, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer8.B()) {
                    composer8.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Run now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return G3.p_2.a;
            case 8:
                s.i0_2 rowScope9 = (s.i0_2) obj;
                I.p_2 composer9 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope9, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer9.B()) {
                    composer9.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Refresh results", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return G3.p_2.a;
            // Among the constants, only closeDialogButton reaches this branch; it draws the same
            // text as closeButton.
            case 9:
                s.i0_2 rowScope10 = (s.i0_2) obj;
                I.p_2 composer10 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope10, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) == 16 && composer10.B()) {
                    composer10.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return G3.p_2.a;
            // Also reached by any out-of-range kind, and the only branch whose null check reports
            // $this$Button rather than $this$TextButton.
            default:
                s.i0_2 rowScope11 = (s.i0_2) obj;
                I.p_2 composer11 = (I.p_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope11, "$this$Button");
                if ((((Number) obj3).intValue() & 17) == 16 && composer11.B()) {
                    composer11.O();
                    return G3.p_2.a;
                }
                F.G3_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                return G3.p_2.a;
        }
    }
}
