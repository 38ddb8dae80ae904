package h4;

/** Stand-in for the flow built by kotlinx.coroutines.flow.combine(flows..., transform) (short name y_2). */
public final class y_2 extends Combined {
    public y_2(f_2[] flows, Object transform) {
        super(flows, transform);
    }
}
