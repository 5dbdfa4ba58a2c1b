/*
 * Stand-in for the Android-PickerView 4.x library (its wheel interfaces), written for this app:
 * an item of an OptionsPickerView list that tells the wheel what text to show for it. Items that
 * do not implement it are shown by their toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
