// Stand-in for SmartRefreshLayout 1.0.x: the header that tells, in words, what a pull down does,
// and when the list was last refreshed.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {

    private final TextView mLastUpdateText;
    private final SimpleDateFormat mFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.getDefault());

    public ClassicsHeader(Context context) {
        super(context);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTextLayout.addView(mLastUpdateText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The time starts as the moment this view is built and lives only as long as the view,
        // unlike the library's header, which reads the last time from shared preferences and saves
        // it there after each successful refresh.
        mLastUpdateText.setText(mFormat.format(new Date()));
        onStateChanged(RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case Refreshing:
                showArrow(false, false);
                mTitleText.setText("正在刷新...");
                break;
            case ReleaseToRefresh:
                showArrow(true, true);
                mTitleText.setText("释放立即刷新");
                break;
            default:
                showArrow(true, false);
                mTitleText.setText("下拉可以刷新");
                break;
        }
    }

    @Override
    public int onFinish(boolean success) {
        showDone(success ? "刷新完成" : "刷新失败");
        if (success) {
            mLastUpdateText.setText(mFormat.format(new Date()));
        }
        return mFinishDuration;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mLastUpdateText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float size) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ClassicsHeader setTextTimeMarginTop(float dp) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLastUpdateText.getLayoutParams();
        lp.topMargin = dp(dp);
        mLastUpdateText.setLayoutParams(lp);
        return this;
    }

    @Override
    public ClassicsHeader setAccentColor(int color) {
        mLastUpdateText.setTextColor(color);
        return super.setAccentColor(color);
    }
}
