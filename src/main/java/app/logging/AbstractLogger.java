/*
 * Base logger that writes debug and error messages through the static orhanobut Logger, which each
 * constructor reinitializes with its tag, and that also reports errors to Firebase Crash. When the
 * subclass's isLoggingEnabled returns false, nothing is logged or reported.
 */
package app.logging;

import com.google.firebase.crash.FirebaseCrash;

public abstract class AbstractLogger implements Logger {

    public AbstractLogger(String tag) {
        com.orhanobut.logger.Logger.init(tag);
    }

    public AbstractLogger(Class clazz) {
        this(clazz.getSimpleName());
    }

    private void logInternal(boolean crashlytics, Throwable e, String message, Object... args) {

        if (!isLoggingEnabled()) {
            return;
        }

        logException(e, message, args);

        if (crashlytics) {
            // Formats the message with args first, so the message must be a valid format string.
            FirebaseCrash.report(new RuntimeException(String.format(message, args), e));
        }
    }

    private void logException(Throwable t, String message, Object... args) {
        com.orhanobut.logger.Logger.e(t, message, args);
    }

    @Override
    public void log(String message, Object... args) {
        if (!isLoggingEnabled()) {
            return;
        }

        com.orhanobut.logger.Logger.d(message, args);
    }

    @Override
    public void logError(Throwable e, String message, Object... args) {
        logInternal(true, e, message, args);
    }

    protected abstract boolean isLoggingEnabled();
}
