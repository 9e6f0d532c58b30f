/*
 * Robolectric tests of the generated resource ids. One test checks that every public id field in
 * five R inner classes resolves back to the resource name built from its class and field. The
 * other checks that attributes put into a built attribute set read back through the AdsAttrs
 * styleable.
 */
package com.lorbetec.cleanbandit;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            String kind = type.getSimpleName();
            for (Field field : type.getFields()) {
                // Style fields use underscores where the style's resource name has dots, so a
                // field A_B is checked against style/A.B.
                String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                // The static id is read with getInt(null) and turned back into its full
                // package:type/entry name.
                assertEquals("com.lorbetec.cleanbandit:" + kind + "/" + name, RuntimeEnvironment.getApplication().getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void adAttributesComeBackThroughAdsAttrs() {
        // The set is resolved against AdsAttrs, so each value below is read by its styleable
        // index, not by its raw attribute id.
        TypedArray array = RuntimeEnvironment.getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,SMART")
                .addAttribute(R.attr.adUnitId, "unit")
                .build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", array.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,SMART", array.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
