package app.chat4;

import functions.Callbacks;
import functions.NullaryAction;
import unit.Unit;

public final class NotifyAction implements NullaryAction {
    public final int id;
    public final Callbacks callbacks;

    public NotifyAction(int id, Callbacks callbacks) {
        this.callbacks = callbacks;
        this.id = id;
    }

    /**
     * Every run passes the same fixed id, boxed as an Integer.
     */
    @Override
    public final Object run() {
        Integer boxedId = this.id;
        this.callbacks.invoke(boxedId);
        return Unit.INSTANCE;
    }
}
