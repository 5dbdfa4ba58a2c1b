/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * up to three linked wheels of options; the second level lists belong to the item chosen on the
 * first wheel, the third to the items chosen on the first two.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The library's OptionsPickerView also has setSelectOptions to move the wheels after building;
 * this stub has none, so the starting indexes come only from the builder.
 */
public class OptionsPickerView extends BasePickerView {

    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final int[] mSelected;
    private List<?> mItems1;
    private List<? extends List<?>> mItems2;
    private List<? extends List<? extends List<?>>> mItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mSelected = new int[]{options.option1, options.option2, options.option3};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            mWheels[i] = addWheel();
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mSelected[level] = newVal;
                    for (int below = level + 1; below < 3 && mOptions.restoreItem; below++) {
                        mSelected[below] = 0;
                    }
                    refresh();
                }
            });
        }
    }

    public void setPicker(List<?> items1) {
        setPicker(items1, null, null);
    }

    /** items2.get(i) lists the second level of items1.get(i); items3.get(i).get(j) the third. */
    public void setPicker(List<?> items1, List<? extends List<?>> items2,
                          List<? extends List<? extends List<?>>> items3) {
        mItems1 = items1;
        mItems2 = items2;
        mItems3 = items3;
        refresh();
    }

    private void refresh() {
        List<?> items = mItems1;
        for (int level = 0; level < 3; level++) {
            mWheels[level].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (items == null) {
                mSelected[level] = 0;
                continue;
            }
            mSelected[level] = Math.max(0, Math.min(mSelected[level], items.size() - 1));
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
                if (texts[i] == null) {
                    texts[i] = "";
                }
            }
            setItems(mWheels[level], texts, mSelected[level]);
            List<?> next = null;
            if (level == 0 && mItems2 != null && mSelected[0] < mItems2.size()) {
                next = mItems2.get(mSelected[0]);
            } else if (level == 1 && mItems3 != null && mSelected[0] < mItems3.size()
                    && mSelected[1] < mItems3.get(mSelected[0]).size()) {
                next = mItems3.get(mSelected[0]).get(mSelected[1]);
            }
            items = next;
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], submit);
        }
    }
}
