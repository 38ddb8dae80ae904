package l0;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its short name.
 * Its methods have mangled names Java cannot implement, so this is an interface with the short ones
 * (o = onPreScroll, K = onPostScroll) that project classes implement; real() gives a real
 * connection (a proxy; the fling methods keep the library defaults).
 */
public interface a_2 {
    long o(long available, int source);

    long K(long consumed, long available, int source);

    static NestedScrollConnection real(a_2 connection) {
        return (NestedScrollConnection) Proxy.newProxyInstance(NestedScrollConnection.class.getClassLoader(),
                new Class<?>[] {NestedScrollConnection.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "onPreScroll-OzD1aCk": return connection.o((Long) args[0], (Integer) args[1]);
                        case "onPostScroll-DzOQY0M": return connection.K((Long) args[0], (Long) args[1], (Integer) args[2]);
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        case "toString": return connection.toString();
                        default: return InvocationHandler.invokeDefault(proxy, m, args);
                    }
                });
    }
}
