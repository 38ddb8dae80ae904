package com.fenlerel.app;

import android.content.Intent;

import backend.BackendServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the system would, under Robolectric: the backend stand-in, the base-URL setting
 * pointed at it, MainActivity created, started and resumed. Prints the screen (its semantics tree)
 * and writes target/start/screen-N.png after the start and after each step. Steps, from system
 * properties (see the README):
 *   start.offline=true       start without a network
 *   start.intent=ACTION[:text]  deliver an intent (e.g. com.fenlerel.app.NEW_CHAT, android.intent.action.SEND:hello)
 *   start.type=TEXT          type TEXT into the message field
 *   start.press=NAME[,NAME]  press controls by their text, description or test tag (e.g. Send)
 *   start.steps=STEP;STEP    then steps in order, each type:TEXT or press:NAME
 *                            (e.g. type:Hello;press:Send;type:What is 2+2?;press:Send)
 *   start.wait=MILLIS        time given to the backend after each step (default 3000)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that the drawer's rows all show
public class Start {
    private int shot;

    @Test
    public void start() throws Exception {
        app.voice.TestKeyStore.INSTANCE.install();
        BackendServer server = BackendServer.start();
        System.setProperty("iagent.backend.url", server.baseUrl());
        try {
            long wait = Long.getLong("start.wait", 3000L);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            if (Boolean.getBoolean("start.offline")) {
                ScreenDriver.setOffline(controller.get().getApplicationContext());
            } else {
                ScreenDriver.setOnline(controller.get().getApplicationContext());
            }
            controller.setup();
            ScreenDriver screen = new ScreenDriver(controller.get());
            screen.settle(wait);
            show(screen, "started");
            String intent = System.getProperty("start.intent");
            if (intent != null && !intent.isEmpty()) {
                int colon = intent.indexOf(':');
                Intent sent = new Intent(colon < 0 ? intent : intent.substring(0, colon));
                if (colon >= 0) {
                    sent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, intent.substring(colon + 1));
                }
                controller.newIntent(sent);
                screen.settle(wait);
                show(screen, "intent " + intent);
            }
            String text = System.getProperty("start.type");
            if (text != null) {
                screen.type("message_input", text);
                screen.settle(wait);
                show(screen, "typed \"" + text + "\"");
            }
            String press = System.getProperty("start.press");
            if (press != null && !press.isEmpty()) {
                for (String name : press.split(",")) {
                    screen.press(name.trim());
                    screen.settle(wait);
                    show(screen, "pressed " + name.trim());
                }
            }
            String steps = System.getProperty("start.steps");
            if (steps != null && !steps.isEmpty()) {
                for (String step : steps.split(";")) {
                    int colon = step.indexOf(':');
                    String kind = colon < 0 ? step.trim() : step.substring(0, colon).trim();
                    String value = colon < 0 ? "" : step.substring(colon + 1);
                    if (kind.equals("type")) {
                        screen.type("message_input", value);
                    } else if (kind.equals("press")) {
                        screen.press(value.trim());
                    } else {
                        throw new IllegalArgumentException("Unknown step \"" + step + "\" (type:TEXT or press:NAME)");
                    }
                    screen.settle(wait);
                    show(screen, kind + " \"" + value + "\"");
                }
            }
            System.out.println("Backend requests: " + server.requests().size());
        } finally {
            server.shutdown();
        }
    }

    private void show(ScreenDriver screen, String step) throws Exception {
        File png = screen.screenshot(new File("target/start/screen-" + (shot++) + ".png"));
        System.out.println("=== " + step + " (" + png.getPath() + ")");
        System.out.println(screen.describe());
    }
}
