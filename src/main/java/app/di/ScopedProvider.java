package app.di;

/**
 * Marker interface for providers.
 */
public interface ScopedProvider extends b.a.a_2 {
}
