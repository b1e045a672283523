// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the registry does not serve the library.
// Only what the app calls: card type detection and the number, CVV and expiry checks, written from the
// common card-scheme rules (prefix, length, Luhn check digit).
package com.checkout.android_sdk.Utils;

import java.util.Calendar;

public final class CardUtils {

    private CardUtils() {}

    /** Card schemes. resourceId is the scheme's icon; the stand-in ships no drawables, so it is 0 (none). */
    public enum Cards {
        VISA("^4", new int[] {13, 16, 19}, 3, new int[] {4, 9, 14, 19}),
        MASTERCARD("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)", new int[] {16}, 3, new int[] {4, 9, 14}),
        AMEX("^3[47]", new int[] {15}, 4, new int[] {4, 6, 5}),
        DISCOVER("^(6011|64[4-9]|65)", new int[] {16, 17, 18, 19}, 3, new int[] {4, 9, 14, 19}),
        UNIONPAY("^62", new int[] {16, 17, 18, 19}, 3, new int[] {4, 9, 14, 19}),
        JCB("^35(2[89]|[3-8])", new int[] {16, 17, 18, 19}, 3, new int[] {4, 9, 14, 19}),
        DINERSCLUB("^3(0[0-5]|[689])", new int[] {14, 15, 16, 17, 18, 19}, 3, new int[] {4, 6, 4}),
        MAESTRO("^(5[06-9]|6)", new int[] {12, 13, 14, 15, 16, 17, 18, 19}, 3, new int[] {4, 9, 14, 19}),
        DEFAULT("", new int[] {16}, 4, new int[] {4, 9, 14});

        private final String pattern;
        private final int[] validLength;
        public final int maxCvvLength;
        public final int resourceId = 0;
        /**
         * Where the number input puts its spaces: AMEX and Diners give the sizes of their digit groups
         * (4-6-5, 4-6-4); every other scheme gives the lengths of the spaced text at which a space follows
         * (groups of four).
         */
        public final int[] gaps;

        Cards(String pattern, int[] validLength, int maxCvvLength, int[] gaps) {
            this.pattern = pattern;
            this.validLength = validLength;
            this.maxCvvLength = maxCvvLength;
            this.gaps = gaps;
        }
    }

    /** The scheme whose prefix the number starts with (the first match in declaration order), else DEFAULT. */
    public static Cards getType(String number) {
        String digits = number == null ? "" : number.replaceAll("\\s", "");
        for (Cards card : Cards.values()) {
            if (card != Cards.DEFAULT && java.util.regex.Pattern.compile(card.pattern).matcher(digits).find()) {
                return card;
            }
        }
        return Cards.DEFAULT;
    }

    /** Digits only, a known scheme, a length that scheme issues and a correct Luhn check digit. */
    public static boolean isValidCard(String number) {
        if (number == null || !number.matches("\\d+")) return false;
        Cards type = getType(number);
        if (type == Cards.DEFAULT) return false;
        boolean lengthOk = false;
        for (int length : type.validLength) {
            if (number.length() == length) lengthOk = true;
        }
        return lengthOk && luhn(number);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Digits only, as many as the scheme's CVV has (3, or 4 for AMEX; 3 or 4 while the scheme is unknown). */
    public static boolean isValidCvv(String cvv, Cards type) {
        if (cvv == null || !cvv.matches("\\d+")) return false;
        if (type == null || type == Cards.DEFAULT) return cvv.length() == 3 || cvv.length() == 4;
        return cvv.length() == type.maxCvvLength;
    }

    /** A month 1 to 12 and a year whose month has not ended yet (the card is valid through its month). */
    public static boolean isValidDate(String month, String year) {
        int m;
        int y;
        try {
            m = Integer.parseInt(month.trim());
            y = Integer.parseInt(year.trim());
        } catch (RuntimeException e) {
            return false;
        }
        if (m < 1 || m > 12) return false;
        if (y < 100) y += 2000;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return y > thisYear || (y == thisYear && m >= thisMonth);
    }
}
