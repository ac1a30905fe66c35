package common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats prices with two decimals (half up).
 */
public class PriceFormatter {

    public static String format(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
