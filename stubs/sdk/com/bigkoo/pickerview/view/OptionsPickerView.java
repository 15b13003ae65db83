/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one to three
 * linked wheels (e.g. province, city, district); turning a wheel refills the ones after it.
 * Items show their IPickerViewData text (else toString()). Made by OptionsPickerBuilder.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> options1Items = Collections.emptyList();
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** options2Items.get(i) belongs to options1Items.get(i); options3Items.get(i).get(j) likewise. */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items != null ? options1Items : Collections.<T>emptyList();
        this.options2Items = options2Items;
        this.options3Items = options2Items != null ? options3Items : null;
        invalidate();
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        wheel1 = addWheel(wheels, null);
        wheel2 = options2Items != null ? addWheel(wheels, null) : null;
        wheel3 = options3Items != null ? addWheel(wheels, null) : null;
        setItems(wheel1, options1Items);
        fillWheel2();
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fillWheel2());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldValue, newValue) -> fillWheel3());
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0, submit);
        }
    }

    private void fillWheel2() {
        if (wheel2 != null) {
            setItems(wheel2, itemAt(options2Items, wheel1.getValue()));
        }
        fillWheel3();
    }

    private void fillWheel3() {
        if (wheel3 != null) {
            setItems(wheel3, itemAt(itemAt(options3Items, wheel1.getValue()), wheel2.getValue()));
        }
    }

    private static <E> List<? extends E> itemAt(List<? extends List<? extends E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
        }
        if (texts.isEmpty()) {
            texts.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
