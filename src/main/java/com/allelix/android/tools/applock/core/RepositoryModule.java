package com.allelix.android.tools.applock.core;

import android.content.Context;

import com.allelix.android.tools.applock.application.PreferenceStore;

public class RepositoryModule {

    public AppListRepository provideAppRepository(Context context, PreferenceStore preferences) {
        return new AppListRepository(context, preferences);
    }

    public UninstallLock provideUninstallLock(Context context, AppListRepository repository) {
        return new UninstallLock(context, repository);
    }
}
