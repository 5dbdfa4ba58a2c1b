package com.torvelio.naughtyoffspring.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * SMS code countdown on the get-code button: the button is disabled and shows the seconds left,
 * then becomes usable again with a resend label.
 */
public class CountdownUtil extends CountDownTimer {

    private TextView mTextView;

    public CountdownUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounded, so a 60000 ms countdown starts at "60s".
        mTextView.setText(Math.round(millisUntilFinished / 1000.0) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
