/*
 * Encodes an object with no fields as only the visitor's begin and end output for the name
 * WebAPIEmptyBody, with no body passed to either.
 */
package com.meldaza.webapi;

import java.util.Map;

/**
 * An object with no fields, written where a nested object field has no value.
 */
public class WebAPIEmptyBody {

	public String encode(int actionId, int type, VisitObject visitor,
			Map<String, SecureKey> cryptors) {
		return visitor.onObjectBegin(actionId, type, "WebAPIEmptyBody", null)
				+ visitor.onObjectEnd(actionId, type, "WebAPIEmptyBody", null);
	}
}
