package coroutines;

/** Stand-in for the Runnable block that kotlinx.coroutines' HandlerContext posts, under the plain name coroutines.Task. */
public interface Task extends Runnable {
}
