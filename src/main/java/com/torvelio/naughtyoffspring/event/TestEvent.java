/*
 * Shows EventBus usage: posting an instance of this class, registering and unregistering, and a
 * subscriber that receives the same type on the main thread.
 */
package com.torvelio.naughtyoffspring.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestEvent {

    private void test() {

        EventBus.getDefault().post(new TestEvent());

        EventBus.getDefault().register(this);

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent event) {

    }
}
