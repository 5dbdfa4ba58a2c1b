/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * told the indexes chosen on an OptionsPickerView when its submit button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options2 and options3 are 0 when the picker has fewer levels; v is the submit button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
