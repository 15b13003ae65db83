/*
 * Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (no registry
 * serves the library): an item of an OptionsPickerView, shown by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
