package com.allelix.android.tools.applock.receivers;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device administrator that keeps the app from being uninstalled while it is active.
 */
public class UninstallAdminReceiver extends DeviceAdminReceiver {
}
