package y;

/** Stand-in for the default KeyMapping (foundation.text's commonKeyMapping) type under its short name. */
public interface Q_2 extends P_2 {
}
