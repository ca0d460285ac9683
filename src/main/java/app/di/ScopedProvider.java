package app.di;

/**
 * Marker interface for providers.
 */
public interface ScopedProvider extends javax.inject.Provider {
}
