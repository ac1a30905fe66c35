// Stand-in for the Geetest OneLogin SDK: one-tap login always fails to the app's fallback, lets the app's code run.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED,
    LIGHT,
    DARK
}
