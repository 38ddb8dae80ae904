/*
 * Draws a change summary inside a FlowRow: a "N files changed" text, then the total added lines
 * with "+" and the total deleted lines with "−", colored by succeeded. The totals appear only when
 * every ToolStep in files has both additions and deletions.
 */
package app.chat4;

import java.util.ArrayList;
import java.util.Iterator;

public final class FileChangesSummary implements kotlin.jvm.functions.Function3
{
    public final ArrayList files;
    public final boolean succeeded;

    public FileChangesSummary(ArrayList arrayList, boolean z) {
        this.files = arrayList;
        this.succeeded = z;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        s.FlowRowScope flowRowScope = (s.FlowRowScope) p0;
        I.p_2 composer = (I.p_2) p1;
        int intValue = ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if ((intValue & 17) != 16 || !composer.B()) {
            ArrayList arrayList = this.files;
            // The count is the list size, so an empty list shows "0 files changed".
            F.G3_2.b("" + arrayList.size() + " " + "files changed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).n, composer, 0, 0, 65534);
            // A file missing either count ends drawing after the header. An empty list skips this
            // check and shows both totals as 0.
            if (!arrayList.isEmpty()) {
                for (Object obj : arrayList) {
                    if (((ToolStep) obj).additions == null || ((ToolStep) obj).deletions == null) {
                        return G3.Unit.INSTANCE;
                    }
                }
            }
            Iterator it = arrayList.iterator();
            // Sums in a long, and the check above means checkNotNull never fails. For example,
            // files with +3/−1 and +5/−0 give 8 here and 1 below.
            long i = 0L;
            while (it.hasNext()) {
                Integer num = ((ToolStep) it.next()).additions;
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                i += num.intValue();
            }
            String formatSigned = h2.Formatter.formatSigned(i, "+");
            boolean z = this.succeeded;
            // When succeeded is true, the colors are fixed values from b0.J_2.d. Otherwise they
            // come from statusColor, with "completed" for additions and "failed" for deletions.
            F.G3_2.b(formatSigned, null, z ? b0.J_2.d(4279599165L) : app.activity.ActivityHelpers.statusColor("completed"), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).n, composer, 0, 0, 65530);
            Iterator it2 = arrayList.iterator();
            long i2 = 0L;
            while (it2.hasNext()) {
                Integer num2 = ((ToolStep) it2.next()).deletions;
                kotlin.jvm.internal.Intrinsics.checkNotNull(num2);
                i2 += num2.intValue();
            }
            // The prefix is the minus sign character "−", not an ASCII hyphen.
            F.G3_2.b(h2.Formatter.formatSigned(i2, "−"), null, z ? b0.J_2.d(4290321436L) : app.activity.ActivityHelpers.statusColor("failed"), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).n, composer, 0, 0, 65530);
        } else {
            composer.O();
        }
        return G3.Unit.INSTANCE;
    }
}
