/*
 * Builds the quick chat home-screen widget through Robolectric's widget manager and clicks its
 * buttons to check which activity intent each one starts. The click helper takes the intent from
 * the application's started-activity queue, so each click is followed by exactly one read. The
 * second test builds two widgets and clicks buttons across both to check that each button keeps
 * its own action once both exist.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget: two buttons that open MainActivity for a new chat or for voice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickChatWidgetTest {
    /**
     * Clicks the view with the given id inside the inflated widget and returns the next activity
     * the application started, or null if none was started.
     */
    private Intent click(View widget, int id) {
        widget.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenMainActivityForANewChatOrForVoice() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the layout and runs the provider's update for the new id, which
        // sets up the buttons.
        int id = widgets.createWidget(QuickChatWidget.class, R.layout.widget_quick_chat);
        View widget = widgets.getViewFor(id);

        Intent chat = click(widget, R.id.quick_chat);
        assertEquals("com.fenlerel.app.NEW_CHAT", chat.getAction());
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, chat.getFlags() & 335544320);

        Intent voice = click(widget, R.id.quick_voice);
        assertEquals("com.fenlerel.app.OPEN_VOICE", voice.getAction());
        assertEquals(MainActivity.class.getName(), voice.getComponent().getClassName());
    }

    @Test
    public void eachWidgetAndButtonGetsItsOwnRequestCode() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = widgets.createWidgets(QuickChatWidget.class, R.layout.widget_quick_chat, 2);
        // A second widget's buttons still open their own actions after the first was built.
        assertNotEquals(ids[0], ids[1]);
        assertEquals("com.fenlerel.app.NEW_CHAT", click(widgets.getViewFor(ids[0]), R.id.quick_chat).getAction());
        assertEquals("com.fenlerel.app.OPEN_VOICE", click(widgets.getViewFor(ids[1]), R.id.quick_voice).getAction());
        // Widget 0's voice button still starts OPEN_VOICE after widget 1's was clicked.
        assertEquals("com.fenlerel.app.OPEN_VOICE", click(widgets.getViewFor(ids[0]), R.id.quick_voice).getAction());
    }
}
