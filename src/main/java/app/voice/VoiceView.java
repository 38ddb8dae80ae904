/*
 * Receives what the voice code shows: partial and final text for user and reply, session states,
 * input level, named status and messages.
 */
package app.voice;

public interface VoiceView {
    void appendText(String text, boolean isFinal);

    void appendUserText(String text, boolean isFinal);

    void onDisconnected();

    void onStarted();

    void setLevel(float level);

    void setStatus(String name, boolean completed);

    void showConnecting();

    void showError(String message);

    void showIdle();

    void showNotice(String message);

    void showSpeaking();

    void showStopped();
}
