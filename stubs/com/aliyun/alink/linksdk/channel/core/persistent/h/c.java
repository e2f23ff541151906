// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): a message pushed on a topic, a(topic, data);
// a(topic) whether to take that topic.
package com.aliyun.alink.linksdk.channel.core.persistent.h;

public interface c {
    void a(String topic, String data);

    boolean a(String topic);
}
