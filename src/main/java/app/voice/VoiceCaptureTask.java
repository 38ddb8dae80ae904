/*
 * Carries out one voice-session step picked by kind. Kind 0 sets up audio: it switches the audio
 * mode, requests focus, builds a 24 kHz mono 16-bit recorder and player, starts both, starts a
 * daemon thread holding a kind-2 task, and then calls onStarted. Kind 2 is the capture loop: while
 * the session is active it reads microphone chunks, hands each to the session's webSocket through
 * g, and posts an AudioLevelTask with the chunk's RMS level. Kinds 3 and 4 drop queued playback,
 * and the remaining kinds forward one state change to the session's view.
 */
package app.voice;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.util.Log;

public final class VoiceCaptureTask implements U3.a_2 {

    public final int kind;
    public final VoiceSession session;

    public VoiceCaptureTask(VoiceSession voiceSession, int i) {
        this.kind = i;
        this.session = voiceSession;
    }

    @Override
    public final Object a() {
        G3.p_2 unit = G3.p_2.a;
        VoiceSession voiceSession = this.session;
        switch (this.kind) {
            case 0:
                AudioManager audioManager = voiceSession.audioManager;
                // compareAndSet lets exactly one call through while starting is false; a
                // concurrent or repeated call finds it true and does nothing, as does any call on
                // an inactive session.
                if (voiceSession.active.get() && voiceSession.starting.compareAndSet(false, true)) {
                    // Any nonzero result posts the permission message and skips both setup and
                    // onStarted.
                    if (U0.a_2.a(voiceSession.appContext, "android.permission.RECORD_AUDIO") != 0) {
                        voiceSession.postMessage("Microphone permission is required for voice mode.");
                    } else {
                        try {
                            // build() rejects pause-on-duck without a focus listener, so one is set.
                            // The previous mode is saved, and audioModeChanged set, so the mode
                            // can be put back later. Mode 0 is MODE_NORMAL.
                            voiceSession.savedAudioMode = audioManager.getMode();
                            audioManager.setMode(0);
                            voiceSession.audioModeChanged = true;
                            // Usage 2 is voice communication and content type 1 is speech; focus
                            // request type 1 is AUDIOFOCUS_GAIN.
                            AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(2).setContentType(1).build();
                            AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(1).setAudioAttributes(audioAttributesBuild).setAcceptsDelayedFocusGain(false).setWillPauseWhenDucked(true).setOnAudioFocusChangeListener(focusChange -> { }).build();
                            voiceSession.audioFocusRequest = audioFocusRequestBuild;
                            audioManager.requestAudioFocus(audioFocusRequestBuild);
                            // The format is 24000 Hz, mono input (16) and mono output (4), 16-bit
                            // PCM (2). A nonpositive size is an error code meaning the format is
                            // unsupported.
                            int minBufferSize = AudioRecord.getMinBufferSize(24000, 16, 2);
                            int minBufferSize2 = AudioTrack.getMinBufferSize(24000, 4, 2);
                            if (minBufferSize <= 0 || minBufferSize2 <= 0) {
                                throw new IllegalArgumentException("Voice audio is unsupported on this device.");
                            }
                            // Source 6 is VOICE_RECOGNITION. The buffer is twice the minimum but
                            // at least 9600 bytes, which is 200 ms of 16-bit mono at 24 kHz; with
                            // a minimum of 3840 it becomes max(7680, 9600) = 9600.
                            AudioRecord audioRecordBuild = new AudioRecord.Builder().setAudioSource(6).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(24000).setChannelMask(16).build()).setBufferSizeInBytes(Math.max(minBufferSize * 2, 9600)).build();
                            voiceSession.audioRecord = audioRecordBuild;
                            // Usage 1 is media and transfer mode 1 is streaming, so VoiceTask kind
                            // 1 can write chunks as they arrive.
                            AudioTrack audioTrackBuild = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(24000).setChannelMask(4).build()).setBufferSizeInBytes(Math.max(minBufferSize2 * 2, 9600)).setTransferMode(1).build();
                            voiceSession.audioTrack = audioTrackBuild;
                            // State 1 is STATE_INITIALIZED for both classes; anything else aborts
                            // setup with this message.
                            if (audioRecordBuild == null || audioRecordBuild.getState() != 1 || audioTrackBuild == null || audioTrackBuild.getState() != 1) {
                                throw new IllegalArgumentException("Voice audio could not start.");
                            }
                            AudioRecord audioRecord = voiceSession.audioRecord;
                            if (audioRecord != null) {
                                audioRecord.startRecording();
                            }
                            AudioRecord audioRecord2 = voiceSession.audioRecord;
                            // Recording state 3 is RECORDSTATE_RECORDING. The state is read back
                            // to confirm that startRecording took effect.
                            if (audioRecord2 == null || audioRecord2.getRecordingState() != 3) {
                                throw new IllegalArgumentException("The microphone could not start. Check Android microphone access and try again.");
                            }
                            AudioTrack audioTrack = voiceSession.audioTrack;
                            if (audioTrack != null) {
                                audioTrack.setVolume(AudioTrack.getMaxVolume());
                            }
                            AudioTrack audioTrack2 = voiceSession.audioTrack;
                            if (audioTrack2 != null) {
                                audioTrack2.play();
                            }
                            // Holds the kind-2 capture task below. It is marked daemon so it does
                            // not hold up JVM exit.
                            K3.a_2 recordThread = new K3.a_2(new VoiceCaptureTask(voiceSession, 2));
                            recordThread.setDaemon(true);
                            recordThread.setName("iagent-voice-capture");
                            recordThread.start();
                            voiceSession.recordThread = recordThread;
                        } catch (Exception e) {
                            Log.w("iAgentVoice", "Voice audio initialization failed", e);
                            String message = e.getMessage();
                            if (message == null) {
                                message = "Voice audio could not start on this device.";
                            }
                            voiceSession.postMessage(message);
                            return unit;
                        }
                        voiceSession.backend.onStarted();
                    }
                }
                return unit;
            case 1:
                voiceSession.backend.showStopped();
                return unit;
            case 2:
                // 2400 bytes is 1200 16-bit samples, which is 50 ms of mono audio at 24 kHz.
                byte[] bArr = new byte[2400];
                try {
                    while (voiceSession.active.get()) {
                        AudioRecord audioRecord3 = voiceSession.audioRecord;
                        if (audioRecord3 == null) {
                            return unit;
                        }
                        // Read mode 0 is READ_BLOCKING, so the call waits for data. active is then
                        // checked again so that audio read after the session was deactivated is
                        // not sent.
                        int audioData = audioRecord3.read(bArr, 0, bArr.length, 0);
                        if (!voiceSession.active.get()) {
                            return unit;
                        }
                        // Negative values are AudioRecord error codes; a read of zero bytes loops
                        // again without sending anything.
                        if (audioData < 0) {
                            Log.w("iAgentVoice", "Microphone read failed: " + audioData);
                            voiceSession.postMessage("The microphone stopped capturing audio. Check microphone access and tap to reconnect.");
                            return unit;
                        }
                        if (audioData > 0) {
                            B4.g_2 webSocket = voiceSession.webSocket;
                            if (webSocket != null) {
                                C4.m_2 sharedBytes = C4.m_2.g;
                                // Only the first audioData bytes are passed. A null webSocket or a
                                // false result from g ends the loop with the send-failure message.
                                if (webSocket.g(2, v2.f_2.m(bArr, 0, audioData))) {
                                    float maxLevel = 0.0f;
                                    if (audioData >= 2) {
                                        // RMS level of the signed 16-bit little-endian samples.
                                        int i = 0;
                                        int i2 = 0;
                                        double dPow = 0.0d;
                                        while (true) {
                                            int i3 = i + 1;
                                            if (i3 >= audioData) {
                                                break;
                                            }
                                            // The low byte is masked to 0..255 and the high byte
                                            // keeps its sign, so bytes 0xFF,0xFF give -1 and bytes
                                            // 0x00,0x40 give 16384. An odd trailing byte is
                                            // skipped because the loop needs a pair.
                                            double sample = bArr[i] & 255 | bArr[i3] << 8;
                                            dPow += sample * sample;
                                            i2++;
                                            i += 2;
                                        }
                                        if (i2 < 1) {
                                            i2 = 1;
                                        }
                                        // Dividing the RMS by 32767 puts full scale near 1.0, so a
                                        // steady 16384 gives about 0.5. The result then goes
                                        // through p with the bounds 0 and 1.
                                        maxLevel = N2.b_2.p((float) (Math.sqrt(dPow / i2) / 32767), 0.0f, 1.0f);
                                    }
                                    // AudioLevelTask kind 0 forwards this value to the view's
                                    // setLevel.
                                    voiceSession.postTask(new AudioLevelTask(maxLevel, 0, voiceSession));
                                    continue;
                                }
                            }
                            voiceSession.postMessage("The voice connection could not send audio. Tap to reconnect.");
                            return unit;
                        }
                    }
                } catch (Exception e2) {
                    // Exceptions that occur while the session is already inactive are dropped
                    // without a message.
                    if (voiceSession.active.get()) {
                        Log.w("iAgentVoice", "Microphone capture failed", e2);
                        voiceSession.postMessage("The microphone stopped capturing audio. Tap to reconnect.");
                    }
                }
                return unit;
            case 3:
                // Pause comes before flush because AudioTrack.flush only discards data on a paused
                // or stopped track; play then restarts the track with nothing queued.
                AudioTrack audioTrack3 = voiceSession.audioTrack;
                if (audioTrack3 != null) {
                    audioTrack3.pause();
                }
                AudioTrack audioTrack4 = voiceSession.audioTrack;
                if (audioTrack4 != null) {
                    audioTrack4.flush();
                }
                AudioTrack audioTrack5 = voiceSession.audioTrack;
                if (audioTrack5 != null) {
                    audioTrack5.play();
                }
                return unit;
            case 4:
                // Same pause, flush and play sequence as kind 3.
                AudioTrack audioTrack6 = voiceSession.audioTrack;
                if (audioTrack6 != null) {
                    audioTrack6.pause();
                }
                AudioTrack audioTrack7 = voiceSession.audioTrack;
                if (audioTrack7 != null) {
                    audioTrack7.flush();
                }
                AudioTrack audioTrack8 = voiceSession.audioTrack;
                if (audioTrack8 != null) {
                    audioTrack8.play();
                }
                return unit;
            case 5:
                voiceSession.backend.showConnecting();
                return unit;
            case 6:
                voiceSession.backend.showIdle();
                return unit;
            case 7:
                voiceSession.backend.showSpeaking();
                return unit;
            default:
                voiceSession.backend.onDisconnected();
                return unit;
        }
    }
}
