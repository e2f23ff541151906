/*
 * Receives the MQTT client's result for a connect attempt and records it on the owning
 * MqttConnection. Success sets the connected flag and the CONNECTED state. Failure sets
 * CONNECTFAIL and dispatches event 7 carrying the error text.
 */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

import com.aliyun.alink.linksdk.channel.core.persistent.PersistentConnectState;
import com.aliyun.alink.linksdk.channel.core.persistent.event.EventDispatcher;
import com.aliyun.alink.linksdk.tools.Logger;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * 连接服务端回调监听
 */
class ConnectListener implements IMqttActionListener {
    final MqttConnection connection;

    ConnectListener(MqttConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Logger.d("MqttNet", "connect onSuccess");
        this.connection.connected = true;
        this.connection.connectState = PersistentConnectState.CONNECTED;
    }

    @Override
    public void onFailure(IMqttToken token, Throwable throwable) {
        Logger.d("MqttNet", "connect onFailure, exce = " + throwable.toString());
        // The connected flag is left untouched here, so only connectState shows the failure.
        this.connection.connectState = PersistentConnectState.CONNECTFAIL;

        EventDispatcher.getInstance().dispatch(7, null, null, throwable.toString());
    }

}
