package app.platform;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

/** The view that hosts the app's composition (a ComposeView). */
public final class ComposeHostView extends ComposeView {
    public ComposeHostView(Context context) {
        super(context, null, 0);
    }
}
