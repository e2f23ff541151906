/*
 * Holds one shared, mutable default type value as a static String.
 */
package com.ixnorio.map.config;

public class MapConfig {

	public static String defaultType="9";
}
