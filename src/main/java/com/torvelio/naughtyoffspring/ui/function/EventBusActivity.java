/*
 * Counts TestEvent posts in a TextView. The button posts one event through EventBusUtil.
 * onTestEvent runs on the main thread, bumps received and rewrites the label, so the third event
 * shows "已收到事件: 3次".
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.event.TestEvent;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.eventbus.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus demo: the button posts a TestEvent, and this screen, registered through
 * {@link BindEventBus}, shows how many it has received.
 */
@BindEventBus
@BindLayoutRes(R.layout.act_event_bus)
public class EventBusActivity extends BaseActivity {

    private TextView act_event_bus_tv;
    /**
     * The count lives only in this instance, so a recreated activity starts again from 0.
     */
    private int received = 0;

    @Override
    public BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("EventBus");
        act_event_bus_tv = findViewById(R.id.act_event_bus_tv);
        findViewById(R.id.act_event_bus_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new TestEvent());
            }
        });
    }

    /**
     * Nothing is loaded; the screen only reacts to events.
     */
    @Override
    public void requestData() {

    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the TextView can be updated here even
     * when the post came from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent event) {
        received++;
        act_event_bus_tv.setText("已收到事件: " + received + "次");
    }
}
