// Stand-in for Android-PickerView (bigkoo): option wheels in a bottom dialog, built on NumberPicker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
