/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a wheel for each
 * of year (1900-2100), month, day, hour, minute and second that the type turns on, each followed
 * by its label; the day wheel follows the month's length. Made by TimePickerBuilder.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    /** The Calendar field of each wheel, in the order of the type and the labels. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {START_YEAR, 1, 1, 0, 0, 0};
    private static final int[] MAX = {END_YEAR, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar start;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        start = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            NumberPicker wheel = addWheel(row, label);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            int value = start.get(FIELDS[i]) + (i == MONTH ? 1 : 0);
            wheel.setValue(Math.max(MIN[i], Math.min(MAX[i], value)));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) -> fitDays();
        if (wheels[YEAR] != null) {
            wheels[YEAR].setOnValueChangedListener(monthChanged);
        }
        if (wheels[MONTH] != null) {
            wheels[MONTH].setOnValueChangedListener(monthChanged);
        }
        fitDays();
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen().getTime(), submit);
        }
    }

    /** The start date with each shown wheel's value put in. */
    private Calendar chosen() {
        Calendar date = (Calendar) start.clone();
        int day = wheels[DAY] != null ? wheels[DAY].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != DAY) {
                date.set(FIELDS[i], wheels[i].getValue() - (i == MONTH ? 1 : 0));
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    private void fitDays() {
        if (wheels[DAY] != null) {
            Calendar month = chosen();
            month.set(Calendar.DAY_OF_MONTH, 1);
            wheels[DAY].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }
}
