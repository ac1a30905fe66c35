// Stand-in for Android-PickerView (bigkoo): option wheels in a bottom dialog, built on NumberPicker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
