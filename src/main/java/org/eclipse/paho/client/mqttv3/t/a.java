package org.eclipse.paho.client.mqttv3.t;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.i;
import org.eclipse.paho.client.mqttv3.m_2;

public class a implements i {
	private Hashtable a;

	@Override
	public Enumeration a() {
		return this.a.keys();
	}

	@Override
	public boolean b(String key) {
		boolean result = this.a.containsKey(key);
		return result;
	}

	@Override
	public void clear() {
		this.a.clear();
	}

	@Override
	public m_2 a(String key) {
		m_2 result = (m_2) this.a.get(key);
		return result;
	}

	@Override
	public void remove(String key) {
		this.a.remove(key);
	}

	@Override
	public void a(String key, m_2 message) {
		this.a.put(key, message);
	}

	@Override
	public void a(String clientId, String serverURI) {
		this.a = new Hashtable();
	}

	@Override
	public void close() {
		this.a.clear();
	}
}
