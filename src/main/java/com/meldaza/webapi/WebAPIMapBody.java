/*
 * Holds string pairs in insertion order. encode writes each pair as its own WebAPIEntryBody and
 * joins their output. setValues adds the pair found in an entry source's key and value fields.
 */
package com.meldaza.webapi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field of a body: written as one {@link WebAPIEntryBody} ("WebAPIMapBody" with key and
 * value) per entry, read back one nested entry source at a time.
 */
public class WebAPIMapBody {

	/**
	 * A LinkedHashMap keeps the put order, so entries encode in that order; putting an existing
	 * key again replaces its value but keeps its place.
	 */
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		values.put(key, value);
	}

	public String get(String key) {
		return values.get(key);
	}

	public Map<String, String> getValues() {
		return values;
	}

	public void setValues(VisitSource entry, Map<String, SecureKey> cryptors) {
		values.put(entry.getValue("key"), entry.getValue("value"));
	}

	public String encode(int actionId, int type, VisitObject visitor,
			Map<String, SecureKey> cryptors) {
		StringBuilder sb = new StringBuilder();
		// An empty map encodes to the empty string.
		for (Map.Entry<String, String> e : values.entrySet()) {
			sb.append(new WebAPIEntryBody(e.getKey(), e.getValue()).encode(actionId, type, visitor, cryptors));
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
