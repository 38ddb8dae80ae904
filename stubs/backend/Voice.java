/*
 * Stand-in for the app's backend service: the voice WebSocket (/v1/voice?voice&language&tone&speed),
 * one instance per connection. Speech recognition and speech synthesis are not rebuilt: incoming
 * PCM16 (mono, 24 kHz) is measured for speech by its loudness, a spoken turn ends after 700 ms of
 * quiet, and the reply (from the Composer, or about the measured speech) is sent as text events
 * plus PCM16 audio in which each word is a short tone.
 *
 * Client to server: binary PCM16 frames; {"type":"interrupt"}; {"type":"input.text","text":...}
 * (a typed turn); {"type":"input.commit"} (end the spoken turn now).
 * Server to client (JSON with "type"): session.started {session_id, voice, language, tone, speed,
 * sample_rate, format}; input.delta {delta}; input.completed {transcript}; status {name, status:
 * running|completed}; output.delta {delta}; output.completed {transcript}; error {message};
 * and binary PCM16 frames of the reply's audio.
 */
package backend;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONObject;

import backend.Exchange.J;

final class Voice extends WebSocketListener {
    static final int RATE = 24000;
    static final int FRAME = RATE / 50;
    static final double THRESHOLD = 600;
    static final int END_SILENCE = RATE * 7 / 10;
    static final int MIN_SPEECH = RATE / 5;

    private final ScheduledExecutorService scheduler;
    private final String voice;
    private final String language;
    private final String tone;
    private final String speed;
    private final String sessionId = "voice-" + Accounts.randomHex(6);
    private WebSocket socket;
    private int generation;
    private boolean replying;
    private boolean closed;
    private byte[] pending = new byte[0];
    private boolean inSpeech;
    private long speechSamples;
    private long silenceSamples;
    private double peak;
    private int turns;
    private String priorTopics = "";
    /** Frames received, for tests. */
    volatile long framesReceived;

    Voice(ScheduledExecutorService scheduler, String voice, String language, String tone, String speed) {
        this.scheduler = scheduler;
        this.voice = voice == null || voice.isBlank() ? "default" : voice;
        this.language = language == null || language.isBlank() ? "auto" : language;
        this.tone = tone == null ? "" : tone;
        this.speed = speed == null ? "" : speed;
    }

    @Override
    public synchronized void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        send(J.o("type", "session.started", "session_id", sessionId, "voice", voice, "language", language,
                "tone", tone, "speed", speed, "sample_rate", RATE, "format", "pcm16"));
    }

    @Override
    public synchronized void onMessage(WebSocket webSocket, ByteString bytes) {
        framesReceived++;
        byte[] in = bytes.toByteArray();
        byte[] all = new byte[pending.length + in.length];
        System.arraycopy(pending, 0, all, 0, pending.length);
        System.arraycopy(in, 0, all, pending.length, in.length);
        int usable = all.length - all.length % (FRAME * 2);
        for (int off = 0; off < usable; off += FRAME * 2) frame(all, off);
        pending = java.util.Arrays.copyOfRange(all, usable, all.length);
    }

    private void frame(byte[] pcm, int off) {
        double rms = rms(pcm, off, FRAME);
        if (rms >= THRESHOLD) {
            if (!inSpeech) {
                inSpeech = true;
                // Speaking over a reply interrupts it, as a person would.
                if (replying) interrupt("Interrupted");
                send(J.o("type", "status", "name", "Listening", "status", "running"));
            }
            speechSamples += FRAME;
            silenceSamples = 0;
            peak = Math.max(peak, rms);
        } else if (inSpeech) {
            silenceSamples += FRAME;
            if (silenceSamples >= END_SILENCE) endTurn();
        }
    }

    private void endTurn() {
        long samples = speechSamples;
        double level = peak;
        inSpeech = false;
        speechSamples = 0;
        silenceSamples = 0;
        peak = 0;
        send(J.o("type", "status", "name", "Listening", "status", "completed"));
        if (samples < MIN_SPEECH) {
            send(J.o("type", "error", "message", "I couldn't hear enough speech. Please try again."));
            return;
        }
        double seconds = samples / (double) RATE;
        int percent = (int) Math.min(100, Math.round(100 * level / 32767.0));
        String transcript = String.format(Locale.ROOT, "(%.1f s of speech, peak level %d%%)", seconds, percent);
        String answer = String.format(Locale.ROOT,
                "I heard %.1f seconds of speech at a peak level of %d%%, but I can't make out the words. "
                        + "Please type your message or say it again%s.", seconds, percent,
                percent < 10 ? " a little louder" : "");
        reply(transcript, answer);
    }

    @Override
    public synchronized void onMessage(WebSocket webSocket, String text) {
        JSONObject msg;
        try {
            msg = new JSONObject(text);
        } catch (Exception e) {
            send(J.o("type", "error", "message", "Voice messages must be JSON objects."));
            return;
        }
        String type = J.str(msg, "type");
        switch (type) {
            case "interrupt":
                interrupt("Interrupted");
                break;
            case "input.text": {
                String said = J.str(msg, "text").trim();
                if (said.isEmpty()) {
                    send(J.o("type", "error", "message", "I couldn't understand that. Please try again."));
                    break;
                }
                if (replying) interrupt("Interrupted");
                Composer.Context ctx = new Composer.Context();
                ctx.tone = tone;
                ctx.turn = turns + 1;
                ctx.priorTopics = priorTopics;
                priorTopics = Composer.list(Composer.keywords(said, 3));
                reply(said, Composer.compose(said, ctx).answer);
                break;
            }
            case "input.commit":
                if (inSpeech || speechSamples > 0) endTurn();
                else send(J.o("type", "error", "message", "No speech was detected."));
                break;
            default:
                send(J.o("type", "error", "message", "Unknown voice message type \"" + type + "\"."));
        }
    }

    /** Sends the user's turn, then streams the answer as text deltas with audio, paced by the scheduler. */
    private void reply(String transcript, String answer) {
        turns++;
        int gen = ++generation;
        replying = true;
        for (String piece : Composer.chunks(transcript, 3)) send(J.o("type", "input.delta", "delta", piece));
        send(J.o("type", "input.completed", "transcript", transcript));
        send(J.o("type", "status", "name", "Thinking", "status", "running"));
        send(J.o("type", "status", "name", "Thinking", "status", "completed"));
        List<String> pieces = Composer.chunks(answer, 3);
        for (int i = 0; i <= pieces.size(); i++) {
            final int index = i;
            scheduler.schedule(() -> step(gen, pieces, index, answer), 40L * i, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void step(int gen, List<String> pieces, int index, String answer) {
        if (gen != generation || closed) return;
        if (index == pieces.size()) {
            send(J.o("type", "output.completed", "transcript", answer));
            replying = false;
            return;
        }
        String piece = pieces.get(index);
        send(J.o("type", "output.delta", "delta", piece));
        if (socket != null) socket.send(ByteString.of(speak(piece)));
    }

    private void interrupt(String name) {
        generation++;
        if (replying) {
            replying = false;
            send(J.o("type", "status", "name", name, "status", "completed"));
        }
    }

    @Override
    public synchronized void onClosing(WebSocket webSocket, int code, String reason) {
        closed = true;
        generation++;
        webSocket.close(1000, null);
    }

    @Override
    public synchronized void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed = true;
        generation++;
    }

    private void send(JSONObject o) {
        if (socket != null && !closed) socket.send(o.toString());
    }

    /** PCM16 for the words of one piece: a tone per word, pitch from the voice and the word. */
    private byte[] speak(String text) {
        double factor = 1.0;
        String s = speed.toLowerCase(Locale.ROOT);
        if (s.contains("slow")) factor = 1.3;
        else if (s.contains("fast")) factor = 0.75;
        else {
            try {
                factor = 1.0 / Math.max(0.5, Math.min(2.0, Double.parseDouble(s)));
            } catch (NumberFormatException ignored) {
                // Any other value keeps the normal pace.
            }
        }
        double base = 160 + Math.floorMod(voice.hashCode(), 6) * 30;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (String word : Composer.words(text)) {
            int samples = (int) (RATE * Math.min(0.4, 0.06 + 0.025 * word.length()) * factor);
            double freq = base + Math.floorMod(word.hashCode(), 8) * 20;
            int fade = RATE / 200;
            for (int i = 0; i < samples; i++) {
                double env = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
                short v = (short) (6000 * env * Math.sin(2 * Math.PI * freq * i / RATE));
                out.write(v & 0xff);
                out.write((v >> 8) & 0xff);
            }
            int gap = (int) (RATE * 0.04 * factor);
            for (int i = 0; i < gap * 2; i++) out.write(0);
        }
        return out.toByteArray();
    }

    static double rms(byte[] pcm, int off, int samples) {
        double sum = 0;
        int n = 0;
        for (int i = 0; i < samples && off + 2 * i + 1 < pcm.length; i++, n++) {
            short v = (short) ((pcm[off + 2 * i] & 0xff) | (pcm[off + 2 * i + 1] << 8));
            sum += (double) v * v;
        }
        return n == 0 ? 0 : Math.sqrt(sum / n);
    }

    /** Spoken segments in PCM16 at the given sample rate: loud stretches separated by 300 ms of quiet. */
    static int speechSegments(byte[] pcm, int offset, int rate) {
        int frame = Math.max(1, rate / 50);
        int quietFrames = 15;
        int segments = 0;
        int quiet = quietFrames;
        for (int off = offset; off + frame * 2 <= pcm.length; off += frame * 2) {
            if (rms(pcm, off, frame) >= THRESHOLD) {
                if (quiet >= quietFrames) segments++;
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return segments;
    }
}
