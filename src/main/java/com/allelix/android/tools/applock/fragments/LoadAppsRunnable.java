/*
 * Runnable that calls AppsFragment.loadApps; AppsFragment posts it with a delay for the first
 * load.
 */
package com.allelix.android.tools.applock.fragments;

class LoadAppsRunnable implements Runnable {
    final AppsFragment fragment;

    LoadAppsRunnable(AppsFragment appsFragment) {
        this.fragment = appsFragment;
    }

    @Override
    public void run() {
        fragment.loadApps();
    }
}
