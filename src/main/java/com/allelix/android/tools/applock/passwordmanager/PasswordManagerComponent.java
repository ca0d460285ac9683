/*
 * Exposes the PasswordManager built from the app and password-manager modules.
 */
package com.allelix.android.tools.applock.passwordmanager;

public interface PasswordManagerComponent {
    PasswordManager getPasswordManager();
}
