package app.androidutils.widgets;

import java.lang.ref.WeakReference;

/**
 * Utility methods for {@link WeakReference}.
 */
public final class WeakReferences {

    /**
     * @param reference the reference, may be {@code null}.
     * @return the referenced object; {@code null} if the reference is {@code null} or cleared.
     */
    public static Object get(WeakReference reference) {
        return reference != null ? reference.get() : null;
    }
}
