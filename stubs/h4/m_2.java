package h4;

/** Stand-in for the flow built by kotlinx.coroutines.flow.combine(flows..., transform) (short name m_2; the int is R8's variant tag, unused). */
public final class m_2 extends Combined {
    public m_2(f_2[] flows, Object transform, int variant) {
        super(flows, transform);
    }
}
