// Stand-in for SimpleLib (com.cchao.simplelib): empty-text checks.
package com.cchao.simplelib.util;

public class StringHelper {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
