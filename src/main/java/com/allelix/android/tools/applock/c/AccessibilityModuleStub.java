/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.android.tools.applock.c;

final class AccessibilityModuleStub {
}
