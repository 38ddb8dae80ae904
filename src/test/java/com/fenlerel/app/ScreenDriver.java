package com.fenlerel.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Reads and drives MainActivity's Compose screen through its semantics tree (start and tests). */
public final class ScreenDriver {
    final Activity activity;

    ScreenDriver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lets the main looper and the backend calls run for about millis, the looper's clock moving on
     * as much, so delayed work (the draft's debounce) runs as on a device. Robolectric draws no frames,
     * so each round also measures and lays out the Compose views as a frame would (composing the
     * lazy list's items and starting their effects), as the Compose test rule does. An open popup
     * (a menu) asks for a frame every frame to follow its anchor, and each frame moves the clock on,
     * so the looper never goes idle: the clock may run only as fast as real time.
     */
    void settle(long millis) {
        long start = System.currentTimeMillis();
        long startUptime = SystemClock.uptimeMillis();
        long end = start + millis;
        do {
            runLooper(startUptime + System.currentTimeMillis() - start + 20);
            for (View view : rootViews()) {
                ViewRootForTest owner = find(view);
                if (owner != null) {
                    owner.measureAndLayoutForTest();
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        runLooper(startUptime + System.currentTimeMillis() - start + 20);
    }

    /**
     * Runs the main looper's tasks due by until (uptime millis), the clock moving on to each one's
     * time, then moves the clock on to until, as a device's clock runs on while the app waits.
     */
    private static void runLooper(long until) {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long next;
        while ((next = looper.getNextScheduledTaskTime().toMillis()) != 0 && next <= until && SystemClock.uptimeMillis() <= until) {
            looper.runOneTask();
        }
        if (SystemClock.uptimeMillis() < until) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
        }
    }

    /** The activity's window, then the windows above it (popups, menus), in the order they were added. */
    private List<View> rootViews() {
        List<View> views = new ArrayList<>();
        if (activity == null) {
            return views;
        }
        views.add(activity.getWindow().getDecorView());
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View view = global.getRootView(name);
            if (view != null && !views.contains(view) && view.isAttachedToWindow()) {
                views.add(view);
            }
        }
        return views;
    }

    /** Robolectric's default network lacks the internet capability that a connected device reports. */
    static void setOnline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
    }

    static void setOffline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        Shadows.shadowOf(manager).setDefaultNetworkActive(false);
        Shadows.shadowOf(manager).clearAllNetworks();
    }

    SemanticsNode root() {
        ViewRootForTest owner = find(activity.getWindow().getDecorView());
        if (owner == null) {
            throw new IllegalStateException("No Compose view on screen");
        }
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The semantics roots of every window on screen, the activity's first. */
    private List<SemanticsNode> roots() {
        List<SemanticsNode> roots = new ArrayList<>();
        roots.add(root());
        for (View view : rootViews().subList(1, rootViews().size())) {
            ViewRootForTest owner = find(view);
            if (owner != null) {
                roots.add(owner.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        }
        return roots;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen as an indented list of semantics nodes: text, description, tag, state. */
    String describe() {
        StringBuilder out = new StringBuilder();
        for (SemanticsNode root : roots()) {
            describe(root, 0, out);
        }
        views(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** TextViews shown through AndroidView, which the semantics tree does not see. */
    private static void views(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView text && view.isShown() && !(view instanceof android.widget.EditText)) {
            out.append("view text=\"").append(text.getText()).append("\"\n");
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), out);
            }
        }
    }

    private void describe(SemanticsNode node, int depth, StringBuilder out) {
        String line = label(node);
        if (!line.isEmpty()) {
            out.append("  ".repeat(depth)).append(line).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            describe(child, line.isEmpty() ? depth : depth + 1, out);
        }
    }

    static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> parts = new ArrayList<>();
        List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty()) {
            parts.add("text=\"" + join(text) + "\"");
        }
        AnnotatedString editable = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (editable != null) {
            parts.add("field=\"" + editable.getText() + "\"");
        }
        List<String> description = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && !description.isEmpty()) {
            parts.add("description=\"" + String.join(" ", description) + "\"");
        }
        String tag = config.getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (tag != null) {
            parts.add("tag=" + tag);
        }
        if (parts.isEmpty()) {
            return "";
        }
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            parts.add(config.contains(SemanticsProperties.INSTANCE.getDisabled()) ? "[button, disabled]" : "[button]");
        } else if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
            parts.add("[disabled]");
        }
        return String.join(" ", parts);
    }

    private static String join(List<AnnotatedString> text) {
        StringBuilder out = new StringBuilder();
        for (AnnotatedString part : text) {
            out.append(part.getText());
        }
        return out.toString();
    }

    /** The first node whose text, description or tag equals name and that has the given action. */
    SemanticsNode node(String name, Object actionKey) {
        SemanticsNode found = null;
        List<SemanticsNode> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && found == null; i--) {
            found = node(roots.get(i), name, actionKey);
        }
        if (found == null) {
            throw new IllegalArgumentException("No control named \"" + name + "\" on screen:\n" + describe());
        }
        return found;
    }

    private SemanticsNode node(SemanticsNode node, String name, Object actionKey) {
        if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) actionKey) && matches(node, name)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, name, actionKey);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean matches(SemanticsNode node, String name) {
        if (name.isEmpty() || label(node).contains("\"" + name + "\"") || label(node).contains("tag=" + name)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (matches(child, name)) {
                return true;
            }
        }
        return false;
    }

    boolean isEnabled(String name) {
        return !node(name, SemanticsActions.INSTANCE.getOnClick()).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    @SuppressWarnings("unchecked")
    void press(String name) {
        AccessibilityAction<Function0<Boolean>> click = node(name, SemanticsActions.INSTANCE.getOnClick()).getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /**
     * Types text into the field named field (in the topmost window that has one, so a dialog's
     * field first), or into the activity's first text field when none has that name.
     */
    @SuppressWarnings("unchecked")
    void type(String field, String text) {
        SemanticsNode node = null;
        List<SemanticsNode> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && node == null; i--) {
            node = node(roots.get(i), field, SemanticsActions.INSTANCE.getSetText());
        }
        if (node == null) {
            node = node(root(), "", SemanticsActions.INSTANCE.getSetText());
        }
        if (node == null) {
            throw new IllegalArgumentException("No text field on screen:\n" + describe());
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
    }

    /** Draws the window into a PNG (needs Robolectric's native graphics). */
    File screenshot(File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 2340;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View view : rootViews().subList(1, rootViews().size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            canvas.save();
            canvas.translate(params.x, params.y);
            view.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
