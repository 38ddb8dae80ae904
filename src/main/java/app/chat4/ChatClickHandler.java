/*
 * Runs one of four click behaviours chosen by action, and each one writes to the three state
 * holders given to the constructor. The holders carry different value types for each action.
 * Action 0 treats them as two booleans and an int counter. Action 1 reads a ChatUiState and stores
 * a G3.i_2 pair. Action 2 reads a ChatUiState message list and stores a MessageEntity. Any other
 * action closes a CameraController and stores a status string. Callers must pass holders whose
 * values match the chosen action, or the casts in invoke throw ClassCastException.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;
import app.sync.MessageEntity;
import app.sync.MessageRole;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared click handler; {@code action} selects which of the four behaviours runs.
 */
public final class ChatClickHandler implements Function0 {

  @Override
  public final Object invoke() {
    // Any action value other than 0, 1 or 2 falls through to the camera branch.
    switch (action) {
      case 0: {
        feedbackState.setValue(Boolean.TRUE);
        messageState.setValue(Boolean.FALSE);
        I.c0_2 counter = errorState;
        // Read, add one and write back, so a count of 3 becomes 4; the stored value must be a
        // Number or the cast throws.
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        return Unit.INSTANCE;
      }

      case 1: {
        ChatUiHelpers.setFlagState(feedbackState, false);
        I.V0_2 uiState = messageState;
        String fromActiveConversationId = ((ChatUiState) uiState.getValue()).activeConversationId;
        String fromCellDraftText = ((ChatUiState) uiState.getValue()).draft;
        // Takes a snapshot of the conversation id and draft at click time; later edits to the UI
        // state do not change the stored pair.
        G3.i_2 pair = new G3.i_2(fromActiveConversationId, fromCellDraftText);
        errorState.setValue(pair);
        return Unit.INSTANCE;
      }

      case 2: {
        // Find the last assistant message, scanning from the end of the list
        List messages = ((ChatUiState) feedbackState.getValue()).messages;
        // The iterator starts past the last element, so previous() walks from newest to oldest; an
        // empty list goes straight to the null case.
        ListIterator backwardsList = messages.listIterator(messages.size());
        Object lastAssistant;
        while (true) {
          if (backwardsList.hasPrevious()) {
            Object value = backwardsList.previous();
            if (((MessageEntity) value).role == MessageRole.ASSISTANT) {
              lastAssistant = value;
              break;
            }
          } else {
            lastAssistant = null;
            break;
          }
        }

        // Stores null when no message has role ASSISTANT, which replaces any earlier value.
        messageState.setValue((MessageEntity) lastAssistant);
        ChatUiHelpers.setFlagState(errorState, false);
        return Unit.INSTANCE;
      }

      default: {
        feedbackState.setValue(Boolean.FALSE);
        CameraController stream = (CameraController) messageState.getValue();
        // A null controller is skipped, but the flag and the status text are still set.
        if (stream != null) {
          stream.close();
        }

        errorState.setValue("Live camera stopped.");
        return Unit.INSTANCE;
      }
    }
  }

  public final int action;
  public final I.c0_2 feedbackState;
  public final I.c0_2 messageState;
  public final I.c0_2 errorState;

  public ChatClickHandler(I.c0_2 feedbackState, I.c0_2 messageState, I.c0_2 errorState, int action) {
    this.action = action;
    this.feedbackState = feedbackState;
    this.messageState = messageState;
    this.errorState = errorState;
  }
}
