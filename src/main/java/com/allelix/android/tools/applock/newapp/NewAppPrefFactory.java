/*
 * Dagger factory that builds a LockNewAppPref from NewAppModule and reads the Context from its
 * provider on each get. Caching is left to the DoubleCheck wrapper in DaggerNewAppPrefComponent.
 */
package com.allelix.android.tools.applock.newapp;

import android.content.Context;

/**
 * This is used by Dagger to supply a new instance of {@link LockNewAppPref}
 */
public final class NewAppPrefFactory implements dagger.internal.Factory {
    private final NewAppModule module;
    private final javax.inject.Provider contextProvider;

    public NewAppPrefFactory(NewAppModule module, javax.inject.Provider contextProvider) {
        // These asserts only check when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory create(NewAppModule module, javax.inject.Provider contextProvider) {
        return new NewAppPrefFactory(module, contextProvider);
    }

    public LockNewAppPref providePref() {
        // A null result from the module throws with this message instead of being returned.
        return app.di.Preconditions.checkNotNull(
                module.providePref((Context) contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePref();
    }
}
