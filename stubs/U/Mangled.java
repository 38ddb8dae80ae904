package U;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helper: calls a library method whose JVM name Kotlin mangled for value-class parameters
 * (e.g. "padding-qDBjuR0"), which Java source cannot name. Looked up once by name and arity.
 */
public final class Mangled {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private Mangled() {
    }

    /** Calls static method owner.name(args). */
    public static Object call(Class<?> owner, String name, Object... args) {
        return invoke(owner, name, null, args);
    }

    /** Calls instance method target.name(args) declared on owner. */
    public static Object callOn(Class<?> owner, Object target, String name, Object... args) {
        return invoke(owner, name, target, args);
    }

    private static Object invoke(Class<?> owner, String name, Object target, Object[] args) {
        String key = owner.getName() + '#' + name + '/' + args.length;
        Method m = CACHE.get(key);
        if (m == null) {
            for (Method c : owner.getMethods()) {
                if (c.getName().equals(name) && c.getParameterCount() == args.length) {
                    m = c;
                    break;
                }
            }
            if (m == null) {
                throw new NoSuchMethodError(key);
            }
            CACHE.put(key, m);
        }
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
