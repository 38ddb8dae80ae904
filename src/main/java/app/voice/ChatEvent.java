package app.voice;

/** Marker of the parsed chat stream events. */
public interface ChatEvent extends StreamEvent {
}
