/*
 * Empty package-private class with no fields or methods.
 */
package com.allelix.android.tools.applock.newapp;

class PrefModuleBase {

}
