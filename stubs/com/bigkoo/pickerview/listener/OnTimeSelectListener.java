/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * told the moment chosen on a TimePickerView when its submit button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** Fields without a wheel hold their lowest allowed value; v is the submit button. */
    void onTimeSelect(Date date, View v);
}
