package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.fenlerel.app.MainActivity;

/**
 * Receives the screen-capture broadcasts while MainActivity is started (kind 2) and forwards them
 * into its intentChannel, in the form MainActivity.onStart replays them: a capture becomes a SEND
 * of image/png with the stream, a live-screen start keeps its conversation id. The pending keys of
 * prefs "screen_capture" are removed, so onStart does not replay an event already delivered.
 */
public final class ScreenCaptureReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public ScreenCaptureReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("screen_capture", Context.MODE_PRIVATE);
        String action = intent.getAction();
        if ("com.fenlerel.app.SCREEN_CAPTURED".equals(action)) {
            Uri uri = intent.getData();
            if (uri == null) {
                String stored = intent.hasExtra("uri") ? intent.getStringExtra("uri") : prefs.getString("pending_uri", null);
                uri = stored == null ? null : Uri.parse(stored);
            }
            prefs.edit().remove("pending_uri").apply();
            if (uri != null) {
                activity.intentChannel.j(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri));
            }
        } else if ("com.fenlerel.app.LIVE_SCREEN_STARTED".equals(action)) {
            String conversationId = intent.getStringExtra("conversation_id");
            if (conversationId == null) {
                conversationId = prefs.getString("pending_conversation_id", null);
            }
            prefs.edit().remove("pending_conversation_id").apply();
            if (conversationId != null) {
                activity.intentChannel.j(new Intent(action).putExtra("conversation_id", conversationId));
            }
        }
    }
}
