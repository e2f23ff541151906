// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): channel state: onConnected, a() disconnected,
// a(message) the connection failed.
package com.aliyun.alink.linksdk.channel.core.persistent.h;

public interface a {
    void onConnected();

    void a();

    void a(String msg);
}
