// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): result of a topic subscription: a(topic) on
// success, a(topic, error) on failure; a() whether to answer on the UI thread.
package com.aliyun.alink.linksdk.channel.core.persistent;

public interface b {
    void a(String topic);

    void a(String topic, com.aliyun.alink.linksdk.channel.core.base.a error);

    boolean a();
}
