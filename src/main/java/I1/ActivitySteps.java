package I1;

import app.chat4.ToolStep;
import java.util.Locale;

/** The activity timeline's keys and status words. */
public final class ActivitySteps {
    private ActivitySteps() {
    }

    /** The map key of one step: "kind:id". */
    public static String formatKindId(String kind, String id) {
        return kind + ":" + id;
    }

    /** Lower-cases a status and maps the server's synonyms onto the words the timeline uses. */
    public static String normalizeStatus(String status) {
        String s = status == null ? "" : status.trim().toLowerCase(Locale.ROOT);
        switch (s) {
            case "in_progress":
            case "in-progress":
            case "started":
                return "running";
            case "done":
            case "complete":
            case "succeeded":
            case "success":
                return "completed";
            case "error":
                return "failed";
            case "canceled":
                return "cancelled";
            case "":
                return "pending";
            default:
                return s;
        }
    }

    /** A running-like step whose kind or name says it is an analysis (the user waits on it). */
    public static boolean isRunningAnalysisStep(ToolStep step) {
        String status = normalizeStatus(step.status);
        boolean running = status.equals("running") || status.equals("streaming") || status.equals("retrying");
        return running && ((step.kind + " " + step.name).toLowerCase(Locale.ROOT).contains("analy"));
    }
}
