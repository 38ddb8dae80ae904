/*
 * Groups a run of ToolStep rows under an id and a type, and derives one display status and one
 * summary label from them. resolveStatus folds all row statuses into one value by a fixed
 * priority. summaryLabel picks its wording from the type and from whether there is more than one
 * row. Equality and hashing cover id, type and the rows list.
 */
package app.chat4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExecutionGroup {
    public final String id;
    public final String type;
    public final List rows;
    public ExecutionGroup(String id, String type, List<ToolStep> rows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.type = type;
        this.rows = rows;
    }
    /**
     * Priority, highest first, is streaming, running, retrying, then failed, which becomes warning
     * when any row also completed. After that comes the first present of warning, cancelled,
     * queued, pending and completed. For example, failed plus completed gives warning, queued plus
     * completed gives queued, and no rows gives pending.
     */
    public final String resolveStatus() {
        Object found = null;
        List statuses = this.rows;
        // Collects each row's status after normalizeStatus. Only membership is checked below, so
        // row order and duplicates do not change the result.
        ArrayList orderedStatuses = new ArrayList(H3.CollectionsKt__IterablesKt.collectionSizeOrDefault(statuses));
        Iterator it = statuses.iterator();
        while (it.hasNext()) {
            orderedStatuses.add(I1.ActivitySteps.normalizeStatus(((ToolStep) it.next()).status));
        }
        if (orderedStatuses.contains("streaming")) {
            return "streaming";
        }
        if (orderedStatuses.contains("running")) {
            return "running";
        }
        if (orderedStatuses.contains("retrying")) {
            return "retrying";
        }
        if (orderedStatuses.contains("failed")) {
            return orderedStatuses.contains("completed") ? "warning" : "failed";
        }
        Iterator it2 = kotlin.collections.ArraysKt.asList(new String[]{"warning", "cancelled", "queued", "pending", "completed"}).iterator();
        while (it2.hasNext()) {
            Object obj = it2.next();
            if (orderedStatuses.contains((String) obj)) {
                found = obj;
                break;
            }
        }
        String str = (String) found;
        // Reached when no row has any listed status, which includes an empty row list.
        return str != null ? str : "pending";
    }
    /**
     * Switches on type, which must be non-null because a Java string switch throws on null. With
     * more than one row, the five known types get a count-based label through B.Strings.format.
     * With one row or none, a type gets a fixed phrase or a row name, falling back to the type
     * itself when the list is empty.
     */
    public final String summaryLabel() {
        String label;
        List steps = this.rows;
        boolean grouped = steps.size() > 1;
        String type = this.type;
        if (grouped) {
            switch (type) {
                case "Commands":
                    label = B.Strings.format(steps.size(), "Ran ", " commands");
                    break;
                case "Files":
                    label = B.Strings.format(steps.size(), "Edited ", " files");
                    break;
                case "Research":
                    label = B.Strings.format(steps.size(), "Checked ", " references");
                    break;
                case "Tools":
                    label = B.Strings.format(steps.size(), "Completed ", " tool steps");
                    break;
                case "Agents":
                    label = B.Strings.format(steps.size(), "Grouped ", " background tasks");
                    break;
                default:
                    label = ((ToolStep) kotlin.collections.CollectionsKt.last(steps)).name;
                    break;
            }
        } else {
            switch (type) {
                case "Commands":
                    label = "Ran commands";
                    break;
                case "Files":
                    label = "Edited files";
                    break;
                case "Agents":
                    label = "Subagent work";
                    break;
                // Progress has only a singular form. Several Progress rows fall to the default
                // branch and show the last row's name. A group with no rows shows its type.
                case "Progress":
                    label = steps.isEmpty() ? type : kotlin.jvm.internal.Intrinsics.areEqual(((ToolStep) kotlin.collections.CollectionsKt.last(steps)).kind, "thinking") ? "Public progress summary" : ((ToolStep) kotlin.collections.CollectionsKt.last(steps)).name;
                    break;
                default:
                    // Research, Tools and unknown types land here when there is at most one row.
                    // With exactly one row, first and last are the same row.
                    label = steps.isEmpty() ? type : ((ToolStep) kotlin.collections.CollectionsKt.first(steps)).name;
                    break;
            }
        }
        return label;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionGroup)) {
            return false;
        }
        ExecutionGroup other = (ExecutionGroup) obj;
        String id = other.id;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, id) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.rows, other.rows);
    }
    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal groups hash alike.
        return this.rows.hashCode() + B.Strings.combine(this.id.hashCode() * 31, 31, this.type);
    }
    public final String toString() {
        return "ExecutionGroup(id=" + this.id + ", type=" + this.type + ", rows=" + this.rows + ")";
    }
}
