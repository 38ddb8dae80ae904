package dialog;

/** Stand-in for the owner of an AlertDialog that ChatStore's dialog constructor keeps (no served type matches). */
public interface DialogOwner {
}
