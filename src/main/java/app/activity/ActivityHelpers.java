package app.activity;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.MutableState;

import app.chat4.ToolStep;
import app.sync.SettingsSync;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import okhttp3.MediaType;

/**
 * An okhttp RequestBody base (writeTo, contentLength, getBody as the content type) plus the
 * activity-list helpers: joining and sharing tool rows, status names and colours, flags and icons.
 */
public abstract class ActivityHelpers extends okhttp3.RequestBody {
    /** Cached document (copy) icon, built by its first user. */
    public static h0.e_2 documentIcon;
    private static h0.e_2 closeIcon;

    public abstract void writeTo(sink.BufferedSink sink) throws IOException;

    /** The body's content type. */
    public abstract http.MediaType getBody();

    @Override
    public final MediaType contentType() {
        http.MediaType type = getBody();
        return type == null ? null : type.real;
    }

    @Override
    public final void writeTo(okio.BufferedSink out) throws IOException {
        writeTo(sink.BufferedSink.of(out));
    }

    /** One block per row: "name · status", then its detail when there is one. */
    public static String joinForShare(List rows) {
        StringBuilder text = new StringBuilder();
        for (Object item : rows) {
            ToolStep row = (ToolStep) item;
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(row.name).append(" · ").append(normalizeStatus(row.status));
            if (row.detail != null && !row.detail.trim().isEmpty()) {
                text.append('\n').append(row.detail.trim());
            }
        }
        return text.toString();
    }

    /** Opens the share sheet with the joined rows as plain text. */
    public static void shareActivityOutput(Context context, List rows) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "iAgent activity")
                .putExtra(Intent.EXTRA_TEXT, joinForShare(rows));
        Intent chooser = Intent.createChooser(send, "Share activity");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareRows(Context context, List rows) {
        shareActivityOutput(context, rows);
    }

    /** Lower-case status with its spelling variants folded together; blank is "pending". */
    public static String normalizeStatus(String status) {
        String s = status == null ? "" : status.trim().toLowerCase(Locale.ROOT).replace('-', '_');
        switch (s) {
            case "":
                return "pending";
            case "complete": case "done": case "success": case "succeeded": case "ok":
                return "completed";
            case "error": case "failure": case "errored":
                return "failed";
            case "in_progress": case "started": case "active":
                return "running";
            case "canceled": case "stopped":
                return "cancelled";
            case "retry":
                return "retrying";
            default:
                return s;
        }
    }

    /** Colour (Compose Color value) of a status. */
    public static long statusColor(String status) {
        switch (normalizeStatus(status)) {
            case "completed":
                return b0.J_2.d(0xFF2E7D32L);
            case "failed":
                return b0.J_2.d(0xFFC62828L);
            case "warning": case "retrying":
                return b0.J_2.d(0xFFEF6C00L);
            case "running": case "streaming":
                return b0.J_2.d(0xFF1565C0L);
            default:
                return b0.J_2.d(0xFF757575L);
        }
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static h0.e_2 getCloseIcon() {
        if (closeIcon == null) {
            closeIcon = new h0.e_2(CloseKt.getClose(Icons.Filled.INSTANCE));
        }
        return closeIcon;
    }

    /** Runs a settings sync and returns its failure instead of throwing it (null on success). */
    public static Object fetchOrThrow(SettingsSync settingsSync, Continuation continuation) {
        return settingsSync.fetchOrThrow(continuation);
    }
}
