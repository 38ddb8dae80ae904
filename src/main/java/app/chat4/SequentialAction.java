/*
 * Runs first and then second. ActionButtonsRow builds it with mode 0 for primary plus secondary,
 * and mode 1 for primary plus tertiary.
 */
package app.chat4;

public final class SequentialAction implements U3.Function0 {
    public final int mode;
    public final U3.Function0 first;
    public final U3.Function0 second;

    public SequentialAction(U3.Function0 first, U3.Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return G3.Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return G3.Unit.INSTANCE;
        }
    }
}
