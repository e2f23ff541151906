/*
 * All three names run one regex over the whole string, so spaces, a plus sign or a country prefix
 * make it fail; null gives false.
 */
package reqe.com.richbikeapp.mapservice;

/** A mainland mobile number: 11 digits starting with 1. */
public class PhoneUtils {
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }
}
