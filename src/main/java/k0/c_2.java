package k0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableFloatState;

import app.chat2.ChatUiHelpers;
import app.chat4.ChatUiState;

import java.io.Closeable;

/** The chat body's message list, input bar and logo, and Kotlin's closeFinally, under the short name. */
public final class c_2 {
    private c_2() {
    }

    public static void M(ChatUiState state, boolean inputEnabled, LayoutWeightElement modifier, U3.c_2 onAttachmentOpen, U3.c_2 onErrorChange, U3.c_2 onRetry, U3.c_2 onDraftChange, String speakingId, U3.c_2 onSpeak, U3.c_2 onMessageAction, I.p_2 composer, int changed) {
        ChatBodyKt.MessageList(state, inputEnabled, modifier, onAttachmentOpen, onErrorChange, onRetry, onDraftChange, speakingId, onSpeak, onMessageAction, composer, changed);
    }

    public static void f(int changed, I.p_2 composer) {
        ChatBodyKt.AppLogo(composer, changed);
    }

    private static h0.e_2 documentsIcon;

    /** The Documents attach option's icon: no core material icon fits, so a plain placeholder, built once. */
    public static h0.e_2 m0() {
        if (documentsIcon == null) {
            documentsIcon = ChatUiHelpers.placeholderIcon("Filled.Description");
        }
        return documentsIcon;
    }

    /** closeFinally: closes, adding a failure of close to the cause already in flight. */
    public static void Y(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                c_2.<RuntimeException>rethrow(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Sets a float state. */
    @SuppressWarnings("unchecked")
    public static void h(float value, I.c0_2 state) {
        if (state.real instanceof MutableFloatState floatState) {
            floatState.setFloatValue(value);
        } else {
            state.setValue(value);
        }
    }
}
