/*
 * Stand-in for Android-PickerView's picker settings (com.bigkoo.pickerview.configure): what the
 * builders (OptionsPickerBuilder, TimePickerBuilder) set and the views read.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String titleText = "";
    /** The line between the title bar and the wheels. */
    public int dividerColor = Color.LTGRAY;
    /** The wheels' text (from Android 10, where NumberPicker can take it). */
    public int textColorCenter = Color.BLACK;
    /** In sp (from Android 10, where NumberPicker can take it). */
    public int contentTextSize = 18;
    public int cancelColor = Color.DKGRAY;
    public int submitColor = Color.BLUE;

    /** Time picker: which of year, month, day, hour, minute, second have a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Time picker: the label after each of those wheels (null or "" for none). */
    public String[] labels = new String[6];
    /** Time picker: the date it opens at (null: now). */
    public Calendar date;
    /** Kept as given; the picker always shows as a dialog at the bottom of the screen. */
    public ViewGroup decorView;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
