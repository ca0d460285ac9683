package app.di;

/**
 * A provider that invokes its delegate once and returns that same instance on every later call.
 */
public final class SingletonProvider implements javax.inject.Provider {

    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider delegate;
    /**
     * A sentinel instead of null marks the empty state, so a delegate returning null is still
     * cached.
     */
    private volatile Object value = UNINITIALIZED;

    private SingletonProvider(javax.inject.Provider delegate) {
        assert delegate != null;
        this.delegate = delegate;
    }

    /**
     * Wraps the given provider so that its value is created only once; an already wrapped provider
     * is returned as is.
     */
    public static javax.inject.Provider of(javax.inject.Provider delegate) {
        Preconditions.checkNotNull(delegate);
        return delegate instanceof SingletonProvider ? delegate : new SingletonProvider(delegate);
    }

    @Override
    public Object get() {
        // Double-checked locking: the volatile read skips the lock once a value is set.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // A recursive call may already have stored a value; it has to be the same one.
                    Object switcheroo = value;
                    if (switcheroo != UNINITIALIZED && switcheroo != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: " + switcheroo + " & " + result);
                    }

                    value = result;
                    // The delegate is never called again, so dropping it lets it be
                    // garbage-collected.
                    delegate = null;
                }
            }
        }
        return result;
    }

}
