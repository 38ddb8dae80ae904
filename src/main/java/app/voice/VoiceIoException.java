/*
 * An IOException subtype with no added fields, constructors or behaviour.
 */
package app.voice;

import java.io.IOException;

public final class VoiceIoException extends IOException {
}
