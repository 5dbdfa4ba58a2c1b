package com.torvelio.naughtyoffspring.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown of the time left on an order (until it closes unpaid or is confirmed automatically),
 * written into the order's status line every tick.
 */
public class OrderCountDownUtil extends CountDownTimer {

    private TextView mTextView;

    public OrderCountDownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setText("剩余" + format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        mTextView.setText("剩余" + format(0));
    }

    /**
     * 90061000 ms gives "1天01:01:01"; under a day only "HH:mm:ss".
     */
    private static String format(long millis) {
        long seconds = millis / 1000;
        long day = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return day > 0 ? day + "天" + time : time;
    }
}
