/*
 * Two-line text carousel built on ViewSwitcher: it shows strings two per page, and page k puts
 * items 2k and 2k+1 into the tv1 and tv2 views of the inflated item layout. addView(int) must
 * install the item layout factory before upDataListAndView, which resets the page and shows the
 * first one. startLooping schedules message 0 on MyHandler after loopTime milliseconds. Each such
 * message advances one page and schedules the next, until stopLooping removes it.
 */
package com.torvelio.naughtyoffspring.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.utils.check.CheckUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarouselView extends ViewSwitcher {

    private ArrayList<String> listString;    //需要显示的字符串信息
    private int loopTime;    //轮播时间
    private Context mContext;
    private MyHandler myHandler;      //自定义的handler,防止内存泄露
    /**
     * Index of the current page, not of a string; -1 until the first page is shown.
     */
    private int mCutItem;    //当前显示组item
    OnClickItemListener onClickItemListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initData();
        initAnimation();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        listString = new ArrayList<>();
        // The handler holds the view weakly, so a pending loop message does not keep a detached
        // view alive.
        myHandler = new MyHandler(this);
    }


    /**
     * 设置item的布局
     */
    public void addView(final int layoutId) {
        // The factory supplies the two children that ViewSwitcher alternates between. The layout
        // must contain tv1 and tv2, which updataView looks up on every page, and this must run
        // before any page is shown.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                //初始化item view
                View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
                return view;
            }

        });
    }

    /**
     * 初始化动画效果
     */
    private void initAnimation() {
        //进入动画
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_in));
        //消失动画
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_out));
    }

    /**
     * 更新数据和view
     */
    public void upDataListAndView(List<String> mList, int time) {
        // Starting from -1 makes showNextView display page 0 first; a null list keeps the old
        // strings but still resets the page and the delay.
        mCutItem = -1;
        loopTime = time;
        if (mList != null) {
            listString.clear();
            listString.addAll(mList);
            showNextView();
        }
    }

    /**
     * 显示下一个view
     */
    public void showNextView() {
        if (listString == null  ||listString.size()<2) {
            return;
        }
        // Wraps to page 0 when the next page would start past the end. With 5 strings, the pages
        // go 0 (items 0,1), 1 (2,3), 2 (4 and empty), then (2+1)*2 = 6 >= 5 gives page 0 again.
        mCutItem = (mCutItem + 1) * 2 >= listString.size() ? 0 : mCutItem + 1;
        String text2 = "";
        // An odd count leaves the last page without a second string, which hides tv2.
        if (mCutItem * 2 + 1 < listString.size()) {
            text2 = listString.get(mCutItem * 2 + 1);
        }

        // Fills the hidden child first so that showNext animates in the new content.
        updataView(listString.get(mCutItem * 2), text2, getNextView(), mCutItem);
        showNext();
    }

    /**
     * 开启轮播
     */
    public void startLooping() {
        // Needs more than two strings, so a list of exactly two shows its single page without
        // looping.
        if (listString != null && listString.size() > 2) {
            // Dropping any pending message first keeps only one loop scheduled, even when called
            // repeatedly.
            myHandler.removeMessages(0);
            myHandler.sendEmptyMessageDelayed(0, loopTime);
        }
    }


    /**
     * 停止轮播
     */
    public void stopLooping() {
        myHandler.removeMessages(0);
    }

    /**
     * 自定义handler防止内存泄露
     */
    private static class MyHandler extends Handler {
        private WeakReference<CarouselView> mRef;

        public MyHandler(CarouselView view) {
            mRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CarouselView mView = mRef.get();
            if (mView == null) {
                return;
            }
            mView.showNextView();
            // Schedules the next step, which keeps the loop running until stopLooping is called or
            // fewer than three strings remain.
            mView.startLooping();
        }

    }

    /**
     * 需要自定义item更新数据
     *
     * @param text1 第一个item数据
     * @param text2 第二个item数据
     * @param view  根view
     */
    private void updataView(String text1, String text2, View view, final int mCutItem) {
        TextView textView1 = (TextView) view.findViewById(R.id.tv1);
        textView1.setText(text1);
        textView1.setMaxLines(1);
        textView1.setEllipsize(TextUtils.TruncateAt.END);

        TextView textView2 = (TextView) view.findViewById(R.id.tv2);
        if (CheckUtil.isNotEmpty(text2)) {
            textView2.setText(text2);
            textView2.setMaxLines(1);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            textView2.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the second line's space in the layout.
            textView2.setVisibility(INVISIBLE);
        }

    }

    interface OnClickItemListener {
        /**
         * @param mCutItem 第几个item
         */
        void onClick(int mCutItem);
    }

    public void setOnClickListener(OnClickItemListener onClickListener) {
        this.onClickItemListener = onClickListener;
    }


}
