/*
 * Builds a bottom sheet of choices at construction. BaseDialog inflates dlg_common, the window is
 * moved to the bottom, and initView adds one 50 dp text row per title, with a 1 px gray divider
 * between rows. A row tap dismisses the dialog first and then reports the row's index. Because the
 * listener is read only at tap time, setOnClickListener can be called any time before the tap.
 */
package com.yang.base.widget.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yang.base.R;

/**
 * 描述：底部弹出的选项列表，每个字符串一行，下方有取消按钮；点选一行后回调其位置并关闭
 */
public class CommonDialog extends BaseDialog {

    private OnClickListener mOnClickListener;

    public CommonDialog(Context context, String[] titles) {
        super(context);
        // This runs after super, so the window that BaseDialog's constructor set up already
        // exists.
        setGravity(Gravity.BOTTOM);
        initView(titles);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dlg_common;
    }

    private void initView(String[] titles) {
        LinearLayout list = findViewById(R.id.dlg_common_list);
        // The 50 dp height is converted once for all rows; at density 2.0 it is 100 px.
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getContext().getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            // A divider comes before every row except the first, so n titles give n - 1 dividers,
            // and an empty array leaves only the cancel button.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.layout_gray_bg));
                list.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView row = new TextView(getContext());
            row.setText(titles[i]);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundResource(R.drawable.dlg_item_bg);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black));
            // A final copy of i is needed for the anonymous listener, because the loop variable
            // keeps changing.
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // A null listener is allowed; the tap still closes the dialog.
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(position);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        findViewById(R.id.dlg_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
