// Stand-in for SmartRefreshLayout 1.0.x: the footer that tells, in words, what a pull up does, and
// that there is no more once the list has all of it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {

    private boolean mLoadmoreFinished;

    public ClassicsFooter(Context context) {
        super(context);
        onStateChanged(RefreshState.None);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (mLoadmoreFinished) {
            showDone("没有更多数据了");
        } else if (state == RefreshState.Loading) {
            showArrow(false, false);
            mTitleText.setText("正在加载...");
        } else if (state == RefreshState.ReleaseToLoad) {
            showArrow(true, false);
            mTitleText.setText("释放立即加载");
        } else {
            showArrow(true, true);
            mTitleText.setText("上拉加载更多");
        }
    }

    @Override
    public int onFinish(boolean success) {
        if (!mLoadmoreFinished) {
            showDone(success ? "加载完成" : "加载失败");
        }
        return mFinishDuration;
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        onStateChanged(RefreshState.None);
    }
}
