package util;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * String checks and small formatting helpers.
 */
public class StringUtils2 {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when the field shows no text. */
    public static boolean isEmpty(TextView view) {
        return isEmpty(view.getText());
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** True when the field's text is empty after trimming. */
    public static boolean isInputEmpty(TextView view) {
        return isBlank(view.getText());
    }

    public static boolean isTextEmpty(TextView view) {
        return isInputEmpty(view);
    }

    public static boolean isEmptyField(TextView view) {
        return isInputEmpty(view);
    }

    public static boolean isEmptyText(TextView view) {
        return isInputEmpty(view);
    }

    public static boolean isEmptyText(CharSequence s) {
        return isBlank(s);
    }

    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(nullToEmpty(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** A count for display: below 10000 as is, above in 万 with one decimal (12345 → 1.2万). */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000.0);
    }

    public static String formatCount(String count) {
        if (isBlank(count)) {
            return "0";
        }
        try {
            return formatCount((long) Double.parseDouble(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /** HTML text as styled text. */
    public static Spanned toSpanned(String html) {
        return Html.fromHtml(nullToEmpty(html), Html.FROM_HTML_MODE_LEGACY);
    }
}
