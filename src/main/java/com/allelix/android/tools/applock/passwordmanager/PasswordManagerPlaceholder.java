/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.allelix.android.tools.applock.passwordmanager;

class PasswordManagerPlaceholder {
}
