package keys;

/**
 * Stand-in for the body of Updater.set(Int, block) that ComposeUiNode's compositeKeyHash setter
 * inlines: remember the hash and apply the setter to the node.
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void updateKey(int rememberedHash, runtime.Composer composer, int hash, node.NodeSetter setter) {
        composer.real.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.real.apply(Integer.valueOf(hash), setter.real);
    }
}
