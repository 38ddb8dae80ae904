package R;

/** Stand-in for an unidentified library callback interface, g(scope, value); no served type matches, so this is its own type. */
public interface n_2 {
    Object g(b_2 scope, Object value);
}
