package com.yang.base.utils.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.yang.base.base.BaseApp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SPUtil keeps each value as its own type; ClickUtil lets one click through per half second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SystemUtilsTest {

    @Test
    public void spUtilReadsBackByType() {
        SPUtil.put("s", "abc");
        SPUtil.put("i", 3);
        SPUtil.put("b", true);
        SPUtil.put("f", 1.5f);
        SPUtil.put("l", 4L);
        SPUtil.put("d", 2.5d);
        assertEquals("abc", SPUtil.get("s", ""));
        assertEquals(3, SPUtil.get("i", 0));
        assertEquals(true, SPUtil.get("b", false));
        assertEquals(1.5f, SPUtil.get("f", 0f));
        assertEquals(4L, SPUtil.get("l", 0L));
        // other types are kept as text
        assertEquals("2.5", SPUtil.get("d", ""));
        // null changes nothing; remove does
        SPUtil.put("s", null);
        assertEquals("abc", SPUtil.get("s", ""));
        SPUtil.remove("s");
        assertEquals("none", SPUtil.get("s", "none"));
    }

    @Test
    public void clickUtilBlocksQuickRepeats() throws Exception {
        // the guard as a new process has it (the test clock starts again in each test)
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        assertFalse(ClickUtil.isNoCanClick());
        SystemClock.sleep(300);
        assertTrue(ClickUtil.isNoCanClick());
        // a blocked click does not restart the wait
        SystemClock.sleep(200);
        assertFalse(ClickUtil.isNoCanClick());
    }
}
