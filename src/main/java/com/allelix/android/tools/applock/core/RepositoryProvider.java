package com.allelix.android.tools.applock.core;

public interface RepositoryProvider {
    AppListRepository getAppRepository();

    UninstallLock getUninstallLock();
}
