/*
 * A Runnable that, when run, publishes one message on the given MQTT session to the message's own
 * topic, with a dispatcher-owned listener for the outcome.
 */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

import com.aliyun.alink.linksdk.channel.core.persistent.MqttSession;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.Message2;

/**
 * 通过会话发送消息
 */
class PublishTask implements Runnable {
    final MessageDispatcher dispatcher;
    final MqttSession session;
    final Message2 message;

    PublishTask(MessageDispatcher dispatcher, MqttSession session, Message2 message) {
        this.dispatcher = dispatcher;
        this.session = session;
        this.message = message;
    }

    @Override
    public void run() {
        MqttSession session = this.session;
        Message2 message = this.message;
        String topic = message.topic;
        // PublishListener is an inner class of MessageDispatcher, so it is built through the
        // dispatcher instance and is given this topic and session.
        session.publish(topic, message, dispatcher.new PublishListener(topic, session));
    }
}
