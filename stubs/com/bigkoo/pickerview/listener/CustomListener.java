// Stand-in for Android-PickerView (bigkoo): option wheels in a bottom dialog, built on NumberPicker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
