package com.fenlerel.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function0;

import org.robolectric.Shadows;

/** The tests' steps that ScreenDriver's callers share: menus, waits, pickers, lists and controls inside a row. */
final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Opens the menu named menu, presses its item and settles for millis. */
    static void choose(ScreenDriver screen, String menu, String item, long millis) {
        screen.press(menu);
        screen.settle(500);
        screen.press(item);
        screen.settle(millis);
    }

    /** Settles in short rounds until done holds or about millis have passed. */
    static void settleUntil(ScreenDriver screen, long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            screen.settle(50);
        }
    }

    /** Answers the picker or dialog the activity started last with data (RESULT_OK), settles for millis; returns its intent. */
    static android.content.Intent answer(ScreenDriver screen, android.content.Intent data, long millis) {
        android.content.Intent started = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen.activity).receiveResult(started, Activity.RESULT_OK, data);
        screen.settle(millis);
        return started;
    }

    /**
     * The innermost clickable node under node whose own or a child's text or description is name
     * (a control on a clickable scrim or row), or null.
     */
    static SemanticsNode innermost(SemanticsNode node, String name) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = innermost(child, name);
            if (found != null) {
                return found;
            }
        }
        boolean named = ScreenDriver.label(node).contains("\"" + name + "\"") || node.getChildren().stream().anyMatch(c -> ScreenDriver.label(c).contains("\"" + name + "\""));
        return named && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? node : null;
    }

    /** Scrolls the list named name by pixels down (as a swipe would); returns what the list's action returns. */
    @SuppressWarnings("unchecked")
    static boolean scroll(ScreenDriver screen, String name, float pixels) {
        SemanticsNode list = screen.node(name, SemanticsActions.INSTANCE.getScrollBy());
        return ((AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()))
                .getAction().invoke(0f, pixels);
    }

    @SuppressWarnings("unchecked")
    static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** The first view of the given type in the activity's window, or null. */
    static <T extends View> T view(ScreenDriver screen, Class<T> type) {
        return view(screen.activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T view(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = view(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
