/*
 * Empty VoiceInteractionService subclass; all of its behaviour comes from the platform base class.
 */
package com.fenlerel.app;

import android.service.voice.VoiceInteractionService;

public final class AssistantService extends VoiceInteractionService {
}
