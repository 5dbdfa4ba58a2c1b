/*
 * Checks CommonAdapter row binding, its click callbacks behind a header wrapper, and GridDivider
 * spacing in a grid. showList lays the list out at exactly 306×800 px inside an activity, so child
 * sizes and positions can be read at once. adapter binds each string into a dlg_prompt row and
 * logs row clicks and confirm clicks, with their positions, into clicks.
 */
package com.yang.base.adapter.rvadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.GridDivider;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    /**
     * JUnit makes a new instance for each test, so the log starts empty every time.
     */
    private final List<String> clicks = new ArrayList<>();

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView showList(RecyclerView.LayoutManager lm, RecyclerView.Adapter adapter,
                                  RecyclerView.ItemDecoration decoration) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(lm);
        if (decoration != null) {
            rv.addItemDecoration(decoration);
        }
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Measuring and laying out by hand creates the children at once, without waiting for a
        // frame.
        rv.measure(View.MeasureSpec.makeMeasureSpec(306, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 306, 800);
        return rv;
    }

    private CommonAdapter<String> adapter(List<String> data) {
        CommonAdapter<String> adapter = new CommonAdapter<String>(activity, data, R.layout.dlg_prompt) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.dlg_prompt_content, item);
                // The listener receives the position passed in here, which is the data position
                // given to convert.
                holder.setOnClickListener(R.id.dlg_prompt_confirm, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        clicks.add("confirm " + position);
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicks.add("row " + position);
            }
        });
        return adapter;
    }

    @Test
    public void bindsRowsAndHandsBackTheirPositionsBehindAHeader() {
        HeaderAndFooterWrapper<String> wrapper = new HeaderAndFooterWrapper<>(
                adapter(Arrays.asList("a", "b", "c")));
        wrapper.addHeaderView(new TextView(activity));
        RecyclerView rv = showList(new LinearLayoutManager(activity), wrapper, null);

        // One header plus three rows gives four children.
        assertEquals(4, rv.getChildCount());
        assertEquals("b", ((TextView) rv.getChildAt(2).findViewById(R.id.dlg_prompt_content)).getText().toString());
        // Child 3 is the third data row and reports position 2, not 3, so the header does not
        // shift positions; child 1 is the first row, whose confirm button reports 0.
        rv.getChildAt(3).performClick();
        rv.getChildAt(1).findViewById(R.id.dlg_prompt_confirm).performClick();
        assertEquals(Arrays.asList("row 2", "confirm 0"), clicks);
    }

    @Test
    public void gridDividerKeepsColumnsEvenAndGapsBetweenRows() {
        // The divider width is given in dp, so 3 / density dp comes to 3 px at any density.
        float density = activity.getResources().getDisplayMetrics().density;
        RecyclerView rv = showList(new GridLayoutManager(activity, 3),
                adapter(Arrays.asList("1", "2", "3", "4")), GridDivider.get(3 / density, R.color.gray2));

        // 306 px less two 3 px gaps leaves three columns of 100 px.
        for (int i = 0; i < 3; i++) {
            assertEquals(100, rv.getChildAt(i).getWidth());
            // Each column starts 100 px plus a 3 px gap after the previous one: 0, 103, 206.
            assertEquals(i * 103, rv.getChildAt(i).getLeft());
            assertEquals(0, rv.getChildAt(i).getTop());
        }
        // The fourth item wraps to the second row, 3 px below the first.
        assertEquals(rv.getChildAt(0).getBottom() + 3, rv.getChildAt(3).getTop());
    }
}
