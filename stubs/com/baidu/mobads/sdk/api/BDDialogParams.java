// Stand-in for the Baidu Mobads SDK: plain, lets the app's code run.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private final int dlDialogType;
    private final int dlDialogAnimStyle;

    private BDDialogParams(Builder b) {
        dlDialogType = b.dlDialogType;
        dlDialogAnimStyle = b.dlDialogAnimStyle;
    }

    public int getDlDialogType() {
        return dlDialogType;
    }

    public int getDlDialogAnimStyle() {
        return dlDialogAnimStyle;
    }

    public static class Builder {
        private int dlDialogType;
        private int dlDialogAnimStyle;

        public Builder setDlDialogType(int type) {
            dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
