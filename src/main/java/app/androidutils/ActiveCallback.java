/*
 * Callback that FragmentRunner runs only while a fragment's activity is alive.
 */
package app.androidutils;

public interface ActiveCallback {

    void onActive();
}
