package app.collections;

import java.util.Collections;
import java.util.List;

/** The shared empty read-only list. */
public final class AttachmentState {
    public static final List EMPTY = Collections.emptyList();

    private AttachmentState() {
    }
}
