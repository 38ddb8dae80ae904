package R;

/** Stand-in for the scope argument of the unidentified library callback R.n_2 (no served type matches). */
public interface b_2 {
}
