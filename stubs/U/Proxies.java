package U;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Helper for the stand-ins of real Kotlin interfaces whose abstract methods carry mangled names
 * (value-class parameters: Alignment, MeasurePolicy, PaddingValues, Arrangement), which Java source
 * cannot implement: of(type, real) gives an instance of the stand-in interface that hands every
 * call on to the real object. real(x) gives the real object back.
 */
public final class Proxies {
    private Proxies() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> type, Object real) {
        if (real == null || type.isInstance(real)) {
            return (T) real;
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new Handler(real(real)));
    }

    /** The real object behind a stand-in proxy, or the argument itself. */
    public static Object real(Object value) {
        if (value != null && Proxy.isProxyClass(value.getClass())) {
            InvocationHandler h = Proxy.getInvocationHandler(value);
            if (h instanceof Handler) {
                return ((Handler) h).real;
            }
        }
        return value;
    }

    static final class Handler implements InvocationHandler {
        final Object real;

        Handler(Object real) {
            this.real = real;
        }

        @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return real.equals(real(args[0]));
                    case "hashCode": return real.hashCode();
                    default: return real.toString();
                }
            }
            try {
                Method target = method.getDeclaringClass().isInstance(real) ? method
                        : real.getClass().getMethod(method.getName(), method.getParameterTypes());
                return target.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
