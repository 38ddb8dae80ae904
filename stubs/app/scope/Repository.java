package app.scope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under the plain name app.scope.Repository (the value of CoroutineScope(context)). */
public interface Repository extends e4.v_2 {
}
