package app.voice;

/** One event of a streamed chat reply, as EventReducer folds it into the message. */
public interface StreamEvent {
}
