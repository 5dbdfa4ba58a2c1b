/*
 * Opens activities under Robolectric with BaseApp as the application; the expected results show
 * that ActivityLifecycleManage tracks each created activity in creation order. Both tests call the
 * singleton's finish helpers. They then read each activity's isFinishing flag as one character per
 * activity, in the order the activities are passed to finishing.
 */
package com.yang.base.swipeBack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yang.base.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * BaseApp registers the manager, so it knows the open screens: home, then list, then detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ActivityLifecycleManageTest {

    public static class Home extends Activity {
    }

    public static class ListScreen extends Activity {
    }

    public static class Detail extends Activity {
    }

    /**
     * Gives 'F' for each finishing activity and '-' otherwise; for example, only the middle two of
     * four finishing gives "-FF-".
     */
    private static String finishing(Activity... activities) {
        StringBuilder text = new StringBuilder();
        for (Activity activity : activities) {
            text.append(activity.isFinishing() ? 'F' : '-');
        }
        return text.toString();
    }

    @Test
    public void finishesByClassAndReturnsToOne() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        Activity list1 = Robolectric.buildActivity(ListScreen.class).setup().get();
        Activity list2 = Robolectric.buildActivity(ListScreen.class).setup().get();
        Activity detail = Robolectric.buildActivity(Detail.class).setup().get();
        ActivityLifecycleManage manage = ActivityLifecycleManage.getInstance();

        // Finishes every open instance of the class, so both list screens finish, not just one.
        manage.finishActivity(ListScreen.class);
        assertEquals("-FF-", finishing(home, list1, list2, detail));
        // Finishes everything newer than Home and keeps Home itself; the two list screens were
        // already finishing.
        manage.returnToActivity(Home.class);
        assertEquals("-FFF", finishing(home, list1, list2, detail));
        manage.finishAllActivity();
        assertEquals("FFFF", finishing(home, list1, list2, detail));
    }

    @Test
    public void returnsToTheNewestInstance() {
        Activity list1 = Robolectric.buildActivity(ListScreen.class).setup().get();
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        Activity list2 = Robolectric.buildActivity(ListScreen.class).setup().get();
        Activity detail = Robolectric.buildActivity(Detail.class).setup().get();
        // Only activities newer than the newest ListScreen (list2) finish, so the older list1 and
        // home stay open.
        ActivityLifecycleManage.getInstance().returnToActivity(ListScreen.class);
        assertEquals("---F", finishing(list1, home, list2, detail));
    }
}
