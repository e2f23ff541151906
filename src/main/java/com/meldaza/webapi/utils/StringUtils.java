package com.meldaza.webapi.utils;

public class StringUtils {

    /**
     * 判断两个字符串是否相等，返回 true 或者 false
     *
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 两个字符串是否相等
     */
    public static boolean equals(String str1, String str2) {
        // Null-safe: two nulls compare equal, and a single null never equals a non-null string.
        return str1 == str2 || (str1 != null && str1.equals(str2));
    }

    /**
     * 判断一个或多个字符串是否有空字符存在，存在返回 true 否则 false
     *
     * @param Strings 一个或者多个字符串对象
     * @return 是否存在空字符串
     * @see #isEmpty(Object)
     */
    public static boolean isEmpty(String... Strings) {
        // A null array counts as empty, so a call passing a null varargs array yields true.
        if (Strings == null) {
            return true;
        }
        // Returns true on the first empty entry. An empty array has no entries, so it yields
        // false.
        for (String string : Strings) {
            if (isEmpty(string)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断对象是否为空，为空则返回默认字符串，不为空, 转为字符串返回
     *
     * @param Object       检测的对象
     * @param defaultValue 为空则返回此字符串
     * @return 返回字符串对象
     * @see #isEmpty(Object)
     */
    public static String isEmptyReplace(Object Object, String defaultValue) {
        // Whether the value counts as empty is decided on its toString() text, so an object
        // printing "null" gets the default.
        return !isEmpty(Object) ? Object.toString() : defaultValue;
    }

    /**
     * 为空则返回后一个对象，否则返回前一个对象
     *
     * @param Object       验证的对象
     * @param defaultValue 为空后返回的替代对象
     * @return 对象
     * @see #isEmpty(Object)
     */
    public static <T> T isEmptyReplace(T Object, T defaultValue) {
        return isEmpty(Object) ? defaultValue : Object;
    }

    /**
     * 判断对象是否为空字符，非字符串会转为字符串再判断，null、空白字符串、"null" 字符串这几种情况返回 true
     *
     * @param Object 字符串对象
     * @return 是否存在空字符串
     */
    public static boolean isEmpty(Object Object) {
        // Null, whitespace-only text and the literal "null" in any case (after trimming) all count
        // as empty.
        if (Object == null) {
            return true;
        }
        String str = Object.toString();
        // The text is trimmed before both checks, so " NULL " counts as empty too.
        return (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim()));
    }

}
