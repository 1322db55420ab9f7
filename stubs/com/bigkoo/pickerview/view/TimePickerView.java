/*
 * Stands in for Android-PickerView (com.bigkoo.pickerview), which Maven Central does not serve: a date
 * and time picker of up to six wheels (year, month, day, hour, minute, second; the type flags say
 * which show), kept within a start and end date. It uses the app's own layout when one is given,
 * finding the wheels by the id names year, month, day, hour, min and second. returnData hands the
 * chosen date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final WheelView[] mWheels = new WheelView[6];
    /** The value behind each item of each wheel (month 1..12). */
    private final int[][] mValues = new int[6][];
    private final int[] mFixed = new int[6];
    private View mSubmitView;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, boolean[] type, boolean centerLabel,
                          int dividerColor, Calendar start, Calendar end, Calendar date,
                          boolean isDialog, boolean outSideCancelable) {
        super(context, isDialog, outSideCancelable);
        mListener = listener;
        mStart = start != null ? start : year(1900, 0, 1);
        mEnd = end != null ? end : year(2100, 11, 31);
        Calendar selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (selected.before(mStart)) {
            selected = (Calendar) mStart.clone();
        } else if (selected.after(mEnd)) {
            selected = (Calendar) mEnd.clone();
        }

        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            for (int i = 0; i < 6; i++) {
                View v = custom.findViewById(idByName(WHEEL_IDS[i]));
                mWheels[i] = v instanceof WheelView ? (WheelView) v : null;
            }
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(buildTopBar("", 16, 0xff000000, 0xff057dff, v -> {
                returnData();
                dismiss();
            }));
            mSubmitView = findViewById(idByName("btnSubmit"));
            LinearLayout row = new LinearLayout(context);
            row.setId(idByName("timepicker"));
            for (int i = 0; i < 6; i++) {
                mWheels[i] = new WheelView(context);
                mWheels[i].setId(idByName(WHEEL_IDS[i]));
                row.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            contentContainer.addView(row);
        }

        int[] initial = {selected.get(Calendar.YEAR), selected.get(Calendar.MONTH) + 1,
                selected.get(Calendar.DAY_OF_MONTH), selected.get(Calendar.HOUR_OF_DAY),
                selected.get(Calendar.MINUTE), selected.get(Calendar.SECOND)};
        System.arraycopy(initial, 0, mFixed, 0, 6);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            boolean shown = type == null || type.length <= i || type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setDividerColor(dividerColor);
            wheel.isCenterLabel(centerLabel);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> refill(level + 1));
        }
        fill(0, initial[0]);
        fill(1, initial[1]);
        fill(2, initial[2]);
        fill(3, initial[3]);
        fill(4, initial[4]);
        fill(5, initial[5]);
    }

    private static Calendar year(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /** The value a wheel stands on, or the starting value when the layout has no such wheel. */
    private int value(int level) {
        WheelView wheel = mWheels[level];
        if (wheel == null || mValues[level] == null || mValues[level].length == 0) {
            return mFixed[level];
        }
        return mValues[level][wheel.getCurrentItem()];
    }

    private int[] range(int level) {
        int sy = mStart.get(Calendar.YEAR), ey = mEnd.get(Calendar.YEAR);
        int sm = mStart.get(Calendar.MONTH) + 1, em = mEnd.get(Calendar.MONTH) + 1;
        switch (level) {
            case 0:
                return new int[]{sy, ey};
            case 1: {
                int y = value(0);
                return new int[]{y == sy ? sm : 1, y == ey ? em : 12};
            }
            case 2: {
                int y = value(0), m = value(1);
                Calendar c = year(y, m - 1, 1);
                int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                int from = y == sy && m == sm ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
                int to = y == ey && m == em ? Math.min(last, mEnd.get(Calendar.DAY_OF_MONTH)) : last;
                return new int[]{from, to};
            }
            case 3:
                return new int[]{0, 23};
            default:
                return new int[]{0, 59};
        }
    }

    /** Fills a wheel with its allowed values and stands it on the one nearest to want. */
    private void fill(int level, int want) {
        int[] r = range(level);
        int count = Math.max(0, r[1] - r[0] + 1);
        mValues[level] = new int[count];
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            mValues[level][i] = r[0] + i;
            items.add(level == 0 ? String.valueOf(r[0] + i) : String.format(Locale.US, "%02d", r[0] + i));
        }
        int index = Math.max(0, Math.min(want - r[0], count - 1));
        if (mWheels[level] != null) {
            mWheels[level].setItems(items);
            mWheels[level].setCurrentItem(index);
        } else if (count > 0) {
            mFixed[level] = mValues[level][index];
        }
    }

    /** After year or month changed, the later wheels keep their value where it is still allowed. */
    private void refill(int fromLevel) {
        for (int level = fromLevel; level <= 2; level++) {
            fill(level, value(level));
        }
    }

    /** Hands the date the wheels stand on to the listener. */
    public void returnData() {
        if (mListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        Date date = c.getTime();
        mListener.onTimeSelect(date, mSubmitView);
    }
}
