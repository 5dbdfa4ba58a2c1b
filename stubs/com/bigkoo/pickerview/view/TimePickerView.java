/*
 * Stand-in for the Android-PickerView 4.x library (com.bigkoo.pickerview), written for this app:
 * wheels for the year, month, day, hour, minute and second that the type flags ask for, each
 * limited so that the moment stays within the range given to the builder.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String UNITS = "年月日时分秒";

    /**
     * The wheels are platform NumberPickers, held in year-to-second order; the library draws its
     * own WheelView widgets instead.
     */
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final int[] mValues = new int[6];
    private final int[] mLows = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        mEnd = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        Calendar now = Calendar.getInstance();
        now = now.before(mStart) ? mStart : now.after(mEnd) ? mEnd : now;
        for (int i = 0; i < 6; i++) {
            final int field = i;
            mValues[i] = now.get(FIELDS[i]);
            mWheels[i] = addWheel();
            mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mValues[field] = mLows[field] + newVal;
                    refresh();
                }
            });
        }
        refresh();
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Fits every field into what the fields above it allow; a field without a wheel takes its lowest. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low = atStart ? mStart.get(FIELDS[i]) : i == 2 ? 1 : 0;
            int high = atEnd ? mEnd.get(FIELDS[i]) : i == 1 ? 11 : i == 3 ? 23 : i > 3 ? 59
                    : calendar(mValues[0], mValues[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            mValues[i] = mOptions.type[i] ? Math.max(low, Math.min(high, mValues[i])) : low;
            mLows[i] = low;
            if (mOptions.type[i]) {
                String[] labels = new String[high - low + 1];
                for (int v = low; v <= high; v++) {
                    // Each item text carries its unit character, for example "05月" for June. The
                    // library instead draws the unit as a separate label beside the centre item.
                    labels[v - low] = String.format(Locale.US, i == 0 ? "%d%s" : "%02d%s",
                            i == 1 ? v + 1 : v, UNITS.charAt(i));
                }
                setItems(mWheels[i], labels, mValues[i] - low);
            }
            atStart &= mValues[i] == mStart.get(FIELDS[i]);
            atEnd &= mValues[i] == mEnd.get(FIELDS[i]);
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(
                    calendar(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]).getTime(), submit);
        }
    }
}
