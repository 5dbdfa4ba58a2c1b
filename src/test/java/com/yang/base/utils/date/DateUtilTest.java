/*
 * Formats string timestamps in seconds with the JVM default zone fixed to UTC, so the expected
 * text does not depend on the machine's zone.
 */
package com.yang.base.utils.date;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/**
 * The server's times are unix seconds in a string.
 */
public class DateUtilTest {

    private TimeZone zone;

    @Before
    public void utc() {
        // Saved so that restore can put it back, because the default zone is JVM-wide and would
        // otherwise carry into other tests.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void secondsToDay() {
        // 1546345800 is 1546300800 (2019-01-01 00:00 UTC) plus 45000 s, which is 12 h 30 min.
        assertEquals("2019-01-01", DateUtil.timesToDay("1546345800", "yyyy-MM-dd"));
        assertEquals("01-01 12:30", DateUtil.timesToDay("1546345800", "MM-dd HH:mm"));
        // With no pattern, the result is formatted as yyyy-MM-dd HH:mm.
        assertEquals("2019-01-01 12:30", DateUtil.timesToDay("1546345800"));
        // Empty and null input both give an empty string.
        assertEquals("", DateUtil.timesToDay("", "yyyy-MM-dd"));
        assertEquals("", DateUtil.timesToDay(null, "yyyy-MM-dd"));
    }
}
