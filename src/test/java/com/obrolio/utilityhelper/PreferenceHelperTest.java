/*
 * Checks under Robolectric that PreferenceHelper stores and reads back each value type in a
 * private preferences file. The file name and key are the texts that string resource ids resolve
 * to. Absent keys give fixed defaults, and an id with no resource throws before anything is
 * written.
 */
package com.obrolio.utilityhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    // Framework strings whose texts differ: "OK", "Copy", "Paste", "Cut", "Select all", "Cancel".
    private static final int FILE = android.R.string.ok;
    private static final int TEXT = android.R.string.copy;
    private static final int COUNT = android.R.string.paste;
    private static final int RATIO = android.R.string.cut;
    private static final int TIME = android.R.string.selectAll;
    private static final int FLAG = android.R.string.cancel;

    /**
     * Robolectric gives each test a fresh application, so every test starts with an empty "OK"
     * file.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void storesEachTypeAndReadsItBack() {
        PreferenceHelper.storeValue(mContext, FILE, TEXT, "hello");
        PreferenceHelper.storeValue(mContext, FILE, COUNT, 42);
        PreferenceHelper.storeValue(mContext, FILE, RATIO, 1.5f);
        PreferenceHelper.storeValue(mContext, FILE, TIME, 1234567890123L);
        PreferenceHelper.storeValue(mContext, FILE, FLAG, true);

        assertEquals("hello", PreferenceHelper.getStringValue(mContext, FILE, TEXT));
        assertEquals(42, PreferenceHelper.getIntValue(mContext, FILE, COUNT));
        // A delta of zero demands exact equality, which holds because 1.5 is exactly representable
        // as a float.
        assertEquals(1.5f, PreferenceHelper.getFloatValue(mContext, FILE, RATIO), 0f);
        assertEquals(1234567890123L, PreferenceHelper.getLongValue(mContext, FILE, TIME));
        assertTrue(PreferenceHelper.getBooleanValue(mContext, FILE, FLAG));
        // Reading the file directly by the resolved texts proves the helper uses those texts, not
        // the numeric ids, as file name and key.
        assertEquals("hello", mContext.getSharedPreferences("OK", Context.MODE_PRIVATE).getString("Copy", null));
    }

    @Test
    public void missingKeyGivesDefaults() {
        // Absent keys give "n/a" for strings, zero for numbers and false for booleans.
        assertEquals("n/a", PreferenceHelper.getStringValue(mContext, FILE, TEXT));
        assertEquals(0, PreferenceHelper.getIntValue(mContext, FILE, COUNT));
        assertEquals(0f, PreferenceHelper.getFloatValue(mContext, FILE, RATIO), 0f);
        assertEquals(0L, PreferenceHelper.getLongValue(mContext, FILE, TIME));
        assertFalse(PreferenceHelper.getBooleanValue(mContext, FILE, FLAG));
    }

    @Test
    public void unknownKeyIdThrowsAndWritesNothing() {
        assertThrows(Resources.NotFoundException.class,
                () -> PreferenceHelper.storeValue(mContext, FILE, 0x7f0fffff, "hello"));
        // An empty map shows the failed id lookup happened before any edit was committed to the
        // file.
        assertTrue(mContext.getSharedPreferences("OK", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
