package com.allelix.android.tools.applock.newapp;

import android.content.Context;

/**
 * This is used by Dagger to supply a new instance of {@link LockNewAppPref}
 */
public final class NewAppPrefFactory implements a.a.b_2 {
    private final NewAppModule module;
    private final b.a.a_2 contextProvider;

    public NewAppPrefFactory(NewAppModule module, b.a.a_2 contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static a.a.b_2 create(NewAppModule module, b.a.a_2 contextProvider) {
        return new NewAppPrefFactory(module, contextProvider);
    }

    public LockNewAppPref providePref() {
        return (LockNewAppPref) a.a.c.a(
                module.providePref((Context) contextProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return providePref();
    }
}
