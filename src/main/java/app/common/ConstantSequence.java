package app.common;

import app.functions.NullaryAction;
import app.runtime.LambdaBase;

/** A function of no arguments that returns the value it was made with (the kind is the lambda's id). */
public final class ConstantSequence extends LambdaBase implements NullaryAction {
    public final int kind;
    public final Object value;

    public ConstantSequence(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
