/*
 * Answers each new voice interaction session request with a fresh AssistantVoiceSession bound to
 * this service, ignoring the supplied bundle.
 */
package com.fenlerel.app;

import android.os.Bundle;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import app.ui2.AssistantVoiceSession;

public final class AssistantSessionService extends VoiceInteractionSessionService {
   @Override
   public final VoiceInteractionSession onNewSession(Bundle bundle) {
      return new AssistantVoiceSession(this);
   }
}
