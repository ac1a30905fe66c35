// Stand-in for the Geetest OneLogin SDK: one-tap login always fails to the app's fallback, lets the app's code run.
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {
    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSwitchViewLayout(String imgPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s1, String s2, String s3, String s4, String s5, String s6,
                                                   String s7, String s8, String s9, String s10, String s11, String s12) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
