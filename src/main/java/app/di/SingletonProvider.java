package app.di;

/**
 * A provider that invokes its delegate once and returns that same instance on every later call.
 */
public final class SingletonProvider implements b.a.a_2 {

    private static final Object UNINITIALIZED = new Object();

    private volatile b.a.a_2 delegate;
    private volatile Object value = UNINITIALIZED;

    private SingletonProvider(b.a.a_2 delegate) {
        assert delegate != null;
        this.delegate = delegate;
    }

    /**
     * Wraps the given provider so that its value is created only once; an already wrapped provider
     * is returned as is.
     */
    public static b.a.a_2 of(b.a.a_2 delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate instanceof SingletonProvider ? delegate : new SingletonProvider(delegate);
    }

    @Override
    public Object b() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.b();

                    // A recursive call may already have stored a value; it has to be the same one.
                    Object switcheroo = value;
                    if (switcheroo != UNINITIALIZED && switcheroo != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: " + switcheroo + " & " + result);
                    }

                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }

}
