/*
 * Holds every argument of one ChatUiHelpers.MessageBubble call so it can be run again later. The
 * constructor stores the thread, the lists, the callbacks, the flags and two int words. j unpacks
 * its two generic arguments into a composer and an Integer and hands them to invoke, which repeats
 * the call with the stored values.
 */
package app.chat4;

import U3.a_2;
import U3.c_2;
import U3.e_2;
import I.d_2;
import app.chat2.ChatUiHelpers;
import app.sync.MessageEntity;
import java.util.List;

public final class FilterScreen implements e_2 {
    public final MessageEntity thread;
    public final List entries;
    public final List active;
    public final c_2 onStopClick;
    public final c_2 onClearClick;
    public final c_2 onSearchChange;
    public final c_2 onCategoryClick;
    public final boolean transparentOverlay;
    public final boolean searchActive;
    public final boolean showSearchOverlay;
    public final c_2 onSendClick;
    public final a_2 onBack;
    public final boolean collapsed;
    public final a_2 onOpenClick;
    public final boolean selectionMode;
    public final a_2 onCloseClick;
    public final c_2 showToast;
    /**
     * These two words become the last two MessageBubble arguments, each after passing through
     * d_2.W. The first has its lowest bit set on every call, and the second goes as stored.
     */
    public final int changed;
    public final int changed1;

    /**
     * References are kept as given, with no null checks and no copies of the lists, so later
     * changes to the caller's lists reach the next call.
     */
    public FilterScreen(MessageEntity thread, List entries, List active, c_2 onStopClick, c_2 onClearClick,
            c_2 onSearchChange, c_2 onCategoryClick, boolean transparentOverlay, boolean searchActive,
            boolean showSearchOverlay, c_2 onSendClick, a_2 onBack, boolean collapsed, a_2 onOpenClick,
            boolean selectionMode, a_2 onCloseClick, c_2 showToast, int changed, int changed1) {
        this.thread = thread;
        this.entries = entries;
        this.active = active;
        this.onStopClick = onStopClick;
        this.onClearClick = onClearClick;
        this.onSearchChange = onSearchChange;
        this.onCategoryClick = onCategoryClick;
        this.transparentOverlay = transparentOverlay;
        this.searchActive = searchActive;
        this.showSearchOverlay = showSearchOverlay;
        this.onSendClick = onSendClick;
        this.onBack = onBack;
        this.collapsed = collapsed;
        this.onOpenClick = onOpenClick;
        this.selectionMode = selectionMode;
        this.onCloseClick = onCloseClick;
        this.showToast = showToast;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // obj2 is cast to Integer and unboxed, so a null or non-Integer second argument throws
        // before invoke runs.
        invoke((I.p_2) obj, (Integer) obj2);
        return G3.p_2.a;
    }

    // Re-invokes the composable with the captured arguments and updated change flags.
    public final void invoke(I.p_2 composer, int i) {
        // The argument order mirrors the constructor, with the composer from j placed just before
        // the two words. For example, changed | 1 turns 6 into 7 and leaves 7 as 7.
        ChatUiHelpers.MessageBubble(this.thread, this.entries, this.active, this.onStopClick, this.onClearClick, this.onSearchChange, this.onCategoryClick, this.transparentOverlay, this.searchActive, this.showSearchOverlay, this.onSendClick, this.onBack, this.collapsed, this.onOpenClick, this.selectionMode, this.onCloseClick, this.showToast, composer, d_2.W(this.changed | 1), d_2.W(this.changed1));
    }
}
