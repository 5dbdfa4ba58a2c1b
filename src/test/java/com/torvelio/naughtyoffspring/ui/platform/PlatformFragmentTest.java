/*
 * Hosts PlatformFragment through EffectTest.host and has EffectTest.clickEachRow click every row
 * of its listFunction, on an 800dp-tall configuration.
 */
package com.torvelio.naughtyoffspring.ui.platform;

import com.torvelio.naughtyoffspring.ui.effect.EffectTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PlatformFragmentTest {

    @Test
    public void everyRowToastsItsTitle() throws Exception {
        PlatformFragment menu = new PlatformFragment();
        EffectTest.clickEachRow(EffectTest.host(menu), menu.listFunction);
    }
}
