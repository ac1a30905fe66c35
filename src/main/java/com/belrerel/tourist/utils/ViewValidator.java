/*
 * Returns true and shows the given toast when the field's text is empty, so a caller can stop on
 * true.
 */
package com.belrerel.tourist.utils;

import android.widget.EditText;

import app.devtools.UiUtils;
import util.StringUtils2;
/**
 * 监听 TextView 的输入为空，toast 提示
 */
public class ViewValidator {


    /**
     * 如果文本框是空的，弹 toast 提示。
     */
    public static boolean showIfEmpty(EditText view, String toast) {
        if (StringUtils2.isEmpty(view)) {
            UiUtils.showShortToast(toast);
            return true;
        }
        return false;
    }

}
