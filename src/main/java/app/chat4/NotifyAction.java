/*
 * Runs a one-argument callback with a fixed integer id, so a no-argument action such as a click
 * reports which id it belongs to.
 */
package app.chat4;

import kotlin.jvm.functions.Function1;
import functions.NullaryAction;
import unit.Unit;

public final class NotifyAction implements NullaryAction {
    public final int id;
    public final Function1 callbacks;

    public NotifyAction(int id, Function1 callbacks) {
        this.callbacks = callbacks;
        this.id = id;
    }

    @Override
    public final Object run() {
        // The int is boxed to an Integer for the untyped Function1 call.
        Integer boxedId = this.id;
        this.callbacks.invoke(boxedId);
        return Unit.INSTANCE;
    }
}
