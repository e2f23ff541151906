/*
 * Keeps MQTT client persistence entries in memory by forwarding each interface method to a
 * Hashtable that open creates. Every other method dereferences that field, so open must be called
 * first or they throw NullPointerException. Close only empties the table, so entries never outlive
 * the object.
 */
package org.eclipse.paho.client.mqttv3.t;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;

public class a implements MqttClientPersistence {
	private Hashtable a;

	@Override
	public Enumeration keys() {
		return this.a.keys();
	}

	@Override
	public boolean containsKey(String key) {
		boolean result = this.a.containsKey(key);
		return result;
	}

	@Override
	public void clear() {
		this.a.clear();
	}

	@Override
	public MqttPersistable get(String key) {
		MqttPersistable result = (MqttPersistable) this.a.get(key);
		return result;
	}

	@Override
	public void remove(String key) {
		this.a.remove(key);
	}

	@Override
	public void put(String key, MqttPersistable message) {
		this.a.put(key, message);
	}

	@Override
	public void open(String clientId, String serverURI) {
		// Each open replaces the table with a new empty one, which drops anything put before it.
		this.a = new Hashtable();
	}

	@Override
	public void close() {
		this.a.clear();
	}
}
