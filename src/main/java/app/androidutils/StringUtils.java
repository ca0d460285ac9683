package app.androidutils;

/**
 * Utility methods for using and/or extending functionality in {@link String}.
 */
public class StringUtils {

  /**
   * Check if a {@link String} is null or empty, i.e., zero-length.
   *
   * @param value The value to check.
   * @return {@code true} if null or empty; {@code false} otherwise.
   */
  public static boolean isNullOrEmpty(String value) {
    // The null check must come first, since calling isEmpty() on null would throw.
    return value == null || value.isEmpty();
  }
}
