/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.allelix.android.tools.applock.e;

final class NotificationModuleStub {
}
