package app.logging;

/**
 * Representation of a contract for logging.
 */
public interface Logger {
    /**
     * args fill placeholders in message.
     */
    void log(String message, Object... args);

    void logError(Throwable e, String message, Object... args);
}
