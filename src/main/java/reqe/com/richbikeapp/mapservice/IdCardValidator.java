/*
 * Normalises the input, accepts any 15-digit form as it is, and otherwise recomputes the check
 * character.
 */
package reqe.com.richbikeapp.mapservice;

/**
 * Checks a resident identity card number: 15 digits (old form), or 17 digits and a check
 * character (0-9 or X) that matches the weighted sum of the first 17 (GB 11643).
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces and a lowercase x pass.
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes CHECKS: a remainder of 2 requires X as the last
        // character, a remainder of 0 requires 1.
        return CHECKS[sum % 11] == id.charAt(17);
    }
}
