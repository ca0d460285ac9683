/*
 * Checks that PreferenceStore throws UnsupportedOperationException for an Integer on both put and
 * get. It also checks that the refused put leaves no entry under the key, so unsupported types
 * never reach storage.
 */
package com.allelix.android.tools.applock.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PreferenceStore, where the locked apps are kept: only booleans and strings are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void otherTypesAreRefused() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());

        assertThrows(UnsupportedOperationException.class, () -> store.put("count", 1, Integer.class));
        assertThrows(UnsupportedOperationException.class, () -> store.get("count", 1, Integer.class));
        assertFalse(store.contains("count"));
    }
}
