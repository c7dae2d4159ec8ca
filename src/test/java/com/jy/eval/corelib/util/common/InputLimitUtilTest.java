/*
 * Runs InputLimitUtil.inputFilters on a real EditText under Robolectric. type appends each key
 * separately, so every append passes through the filters, and the test reads what remains.
 */
package com.jy.eval.corelib.util.common;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price fields of the repair items take at most two decimals, one separator and 11 characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputLimitUtilTest {

    private static EditText type(String... keys) {
        EditText price = new EditText(ApplicationProvider.getApplicationContext());
        price.setFilters(InputLimitUtil.inputFilters());
        for (String key : keys) {
            price.getText().append(key);
        }
        return price;
    }

    @Test
    public void priceKeepsTwoDecimalsAndOneSeparator() {
        // Traced: the second "." is refused, "4" makes two decimals and "5" is refused. A leading
        // "." is refused, leaving "5".
        assertEquals("12.34", type("1", "2", ".", "3", ".", "4", "5").getText().toString());
        assertEquals("5", type(".", "5").getText().toString());
    }

    @Test
    public void priceStopsAtElevenCharacters() {
        // The ten-digit append is kept whole, "1" brings the text to 11 characters, and "2" is
        // refused.
        assertEquals("12345678901", type("1234567890", "1", "2").getText().toString());
    }
}
