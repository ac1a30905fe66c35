package com.belrerel.tourist.utils;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers (11 digits starting with 1).
 */
public class PhoneNumberUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
