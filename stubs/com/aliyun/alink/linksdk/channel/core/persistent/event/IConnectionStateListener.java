// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): channel state.
package com.aliyun.alink.linksdk.channel.core.persistent.event;

public interface IConnectionStateListener {
    void onConnected();

    void onDisconnect();

    void onConnectFail(String msg);
}
