/*
 * Seven phases; ordinals follow declaration order, QUEUED 0 through INTERRUPTED 6.
 */
package app.chat4;

public enum AgentPhase {

    QUEUED,
    THINKING,
    USING_TOOLS,
    SEARCHING,
    RESPONDING,
    COMPLETED,
    INTERRUPTED;
}
