/*
 * Checks that SharedPrefsHelper, built on the Robolectric application, reads back a stored string
 * and gives the empty string rather than null for a key it never stored.
 */
package com.talvedor.imlive.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsHelperTest {

    @Test
    public void putValueIsReadBackAndMissingKeyReadsEmpty() {
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        // putString reports whether the write succeeded, and the test requires true before reading
        // back.
        assertTrue(prefs.putString("home", "http://localhost/h5"));
        assertEquals("http://localhost/h5", prefs.getString("home"));
        assertEquals("", prefs.getString("missing"));
    }
}
