/*
 * Formats a Properties object as a titled text block. The block has a banner line holding the
 * title, one padded key-value line per property and a closing rule. Each line ends with the system
 * line separator, which the static block reads once.
 */
package org.eclipse.paho.client.mqttv3.u;

import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;

public class a {
	private static final String a = org.eclipse.paho.client.mqttv3.internal.ClientComms.class
			.getName();
	private static final String b;

	static {
		LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", a);
		b = System.getProperty(
				"line.separator", "\n");
	}

	public static String a(Properties props, String title) {
		StringBuffer sb = new StringBuffer();
		Enumeration e = props.propertyNames();
		sb.append(b + "==============" + " " + title + " "
				+ "==============" + b);
		while (e.hasMoreElements()) {
			// Keys are padded to 28 characters so the colons line up. A longer key is printed in
			// full and pushes its value right.
			String key = (String) e.nextElement();
			sb.append(a(key, 28, ' ') + ":  " + props.get(key)
					+ b);
		}
		sb.append("==========================================" + b);
		return sb.toString();
	}

	/**
	 * Right-pads s with p up to length. For example, ("ab", 5, '.') gives "ab...". A string
	 * already at or over length comes back unchanged and is never truncated.
	 */
	public static String a(String s, int length, char p) {
		if (s.length() >= length) {
			return s;
		}
		StringBuffer sb = new StringBuffer(length);
		sb.append(s);
		for (int i = length - s.length(); --i >= 0;) {
			sb.append(p);
		}
		return sb.toString();
	}
}
