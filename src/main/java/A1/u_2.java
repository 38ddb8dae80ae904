package A1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import io.noties.markwon.LinkResolver;

/**
 * Link resolver of the reply renderer (PlaybackSpeedConfig): opens a tapped link that
 * MarkdownSpans.isSafeLink accepts in the browser; other links do nothing.
 */
public final class u_2 implements LinkResolver {
    public final Context context;
    public final Object owner;

    public u_2(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void resolve(View view, String link) {
        if (!app.chat4.MarkdownSpans.isSafeLink(link)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
