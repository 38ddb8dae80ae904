package context;

/** Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under the plain name context.ContextElement. */
public abstract class ContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    public ContextElement(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
