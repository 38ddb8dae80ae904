package C;

/**
 * Stand-in for a Kotlin-compiled bound function reference (FunctionReferenceImpl subclass) of
 * arity 0 under its short name: a() calls the named no-argument method on the receiver. kind is the
 * merged class's selector and does not change the call.
 */
public final class k0_2 extends V3.h_2 implements U3.a_2 {
    public final int kind;

    public k0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override public Object a() {
        try {
            java.lang.reflect.Method m = findMethod();
            Object r = m.invoke(e);
            return m.getReturnType() == void.class ? kotlin.Unit.INSTANCE : r;
        } catch (java.lang.reflect.InvocationTargetException ex) {
            Throwable t = ex.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private java.lang.reflect.Method findMethod() {
        for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(getName()) && m.getParameterCount() == 0) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new NoSuchMethodError(getName());
    }
}
