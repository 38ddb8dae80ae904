/*
 * The five phases the assistant moves through, ending with an error state.
 */
package app.chat4;

public enum AssistantState {
    STARTING,
    LISTENING,
    THINKING,
    SPEAKING,
    ERROR;

    AssistantState() {
    }
}
