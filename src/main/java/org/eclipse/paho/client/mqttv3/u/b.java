/*
 * String helpers for CharSequence values: whether a value is in an array, whether any of a set of
 * characters occurs, and how many times a substring occurs. Each public check deals with null and
 * empty inputs first. The character and substring searches turn their arguments into char arrays
 * or Strings before scanning.
 */
package org.eclipse.paho.client.mqttv3.u;

public final class b {
	/**
	 * Gives true when both arguments are null, or when any element equals string. Once result is
	 * true, the || skips the remaining equals calls. A null string with a non-null array gives
	 * false.
	 */
	public static boolean a(CharSequence string,
			CharSequence[] others) {
		boolean result;
		if ((string == null) && (others == null))
			result = true;
		else {
			result = false;
		}
		if (others != null) {
			for (int i = 0; i < others.length; i++) {
				result = ((result) || (others[i].equals(string)));
			}
		}
		return result;
	}

	private static char[] b(CharSequence cs) {
		if ((cs instanceof String)) {
			return ((String) cs).toCharArray();
		}
		int sz = cs.length();
		char[] array = new char[cs.length()];
		for (int i = 0; i < sz; i++) {
			array[i] = cs.charAt(i);
		}
		return array;
	}

	public static boolean a(CharSequence cs, CharSequence searchChars) {
		if (searchChars == null) {
			return false;
		}
		return a(cs, b(searchChars));
	}

	/**
	 * A high surrogate counts as found only if the next character also equals the next search
	 * character, so half of a surrogate pair is not reported. A high surrogate in the last search
	 * position matches alone.
	 */
	public static boolean a(CharSequence cs, char[] searchChars) {
		if ((a(cs)) || (a(searchChars))) {
			return false;
		}
		int csLength = cs.length();
		int searchLength = searchChars.length;
		int csLast = csLength - 1;
		int searchLast = searchLength - 1;
		for (int i = 0; i < csLength; i++) {
			char ch = cs.charAt(i);
			for (int j = 0; j < searchLength; j++) {
				if (searchChars[j] == ch) {
					if (Character.isHighSurrogate(ch)) {
						if (j == searchLast) {
							return true;
						}
						if ((i < csLast) && (searchChars[(j + 1)] == cs.charAt(i + 1))) {
							return true;
						}
					} else {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Counts occurrences that do not overlap. For "aaaa" and "aa", matches are found at 0 and 2,
	 * and the search from 4 returns -1, so the result is 2.
	 */
	public static int b(CharSequence input, CharSequence s) {
		if ((a(input)) || (a(s))) {
			return 0;
		}
		int index = 0;
		int count = 0;
		do {
			index = a(input, s, index);
			if (index == -1) {
				break;
			}
			count++;
			index += s.length();
		} while (index != 0);

		return count;
	}

	public static boolean a(CharSequence cs) {
		return (cs == null) || (cs.length() == 0);
	}

	private static boolean a(char[] array) {
		return (array == null) || (array.length == 0);
	}

	private static int a(CharSequence cs, CharSequence searchChar,
			int start) {
		return cs.toString().indexOf(searchChar.toString(), start);
	}
}
