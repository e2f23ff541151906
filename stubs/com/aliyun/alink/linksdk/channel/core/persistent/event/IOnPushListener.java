// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): a message pushed on a topic.
package com.aliyun.alink.linksdk.channel.core.persistent.event;

public interface IOnPushListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
