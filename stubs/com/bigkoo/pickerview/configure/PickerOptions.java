/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * the settings that the builders collect and the picker views read.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    /** Where the picker is shown; the activity's content view when null. */
    public ViewGroup decorView;
    public String titleText = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int titleColor = Color.BLACK;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    /** Text sizes in sp: the wheels' items, and the cancel and submit buttons. */
    public int contentTextSize = 18;
    public int subCalSize = 17;
    public float lineSpacingMultiplier = 1.6f;
    /** A tap on the dimmed area around the picker closes it. */
    public boolean outSideCancelable = true;

    public OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int option3;
    /** When an upper wheel changes, the wheels below it go back to their first item. */
    public boolean restoreItem;

    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute and second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
}
