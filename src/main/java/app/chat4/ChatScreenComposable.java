/*
 * Composable lambda that calls ChatUiHelpers.ChatScreen with the five captured values and the
 * composer it receives. Its second argument is ignored, and every call reuses the same stored
 * flags.
 */
package app.chat4;

import android.content.Intent;
import app.chat2.ChatUiHelpers;

public final class ChatScreenComposable implements U3.e_2 {
    public final ChatViewModel viewModel;
    public final theme.ThemeMode controller;
    public final U3.c_2 callback;
    public final Intent intent;
    public final U3.a_2 action;
    public final int changedFlags;

    public ChatScreenComposable(ChatViewModel viewModel, theme.ThemeMode controller, U3.c_2 callback, Intent intent, U3.a_2 action, int changedFlags) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.callback = callback;
        this.intent = intent;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // Bit 0 is set before I.d_2.W transforms the stored flags, so a stored 6 goes in as 7 and
        // a stored 7 stays 7.
        int flags = I.d_2.W(this.changedFlags | 1);
        ChatUiHelpers.ChatScreen(this.viewModel, this.controller, this.callback, this.intent, this.action, composer, flags);
        return G3.p_2.a;
    }
}
