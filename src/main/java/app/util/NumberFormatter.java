package app.util;

import java.text.NumberFormat;

/**
 * Formats the numbers that the entry form shows, in the default locale.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** The amount in the default locale's currency format; null counts as 0. */
    public static String formatCurrency(Number amount) {
        return NumberFormat.getCurrencyInstance().format(amount != null ? amount : 0);
    }

    /** The number with the default locale's grouping. */
    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance().format(number);
    }
}
