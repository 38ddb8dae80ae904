/*
 * Shows a session from AssistantSessionService as the assist gesture would, then checks that it
 * starts MainActivity with ACTION_ASSIST and finishes.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.voice.VoiceInteractionSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssistantSessionServiceTest {
    @Test
    public void shownSessionOpensMainActivityForAssistAndFinishes() {
        AssistantSessionService service = Robolectric.setupService(AssistantSessionService.class);
        VoiceInteractionSession session = service.onNewSession(null);
        // create() brings the session up through its shadow before it is shown.
        shadowOf(session).create();
        session.onShow(null, VoiceInteractionSession.SHOW_SOURCE_ASSIST_GESTURE);

        Intent started = shadowOf(session).getLastAssistantActivityIntent();
        assertNotNull(started);
        assertEquals(Intent.ACTION_ASSIST, started.getAction());
        // Resolving through the package manager confirms the intent reaches MainActivity, not only
        // that its action is right.
        ResolveInfo target = service.getPackageManager().resolveActivity(started, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        assertTrue(shadowOf(session).isFinishing());
    }
}
