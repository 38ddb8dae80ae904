package app.chat4;

/**
 * The model mode a chat is sent with (ChatUiState.reasoningEffort, ChatViewModel.modelMode).
 * AUTO sends no model id, so the backend uses its default model.
 */
public enum ReasoningEffort {
    AUTO(null);

    public final String modelId;

    ReasoningEffort(String modelId) {
        this.modelId = modelId;
    }
}
