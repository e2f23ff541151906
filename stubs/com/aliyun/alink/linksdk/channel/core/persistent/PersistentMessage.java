// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): base of what goes over the channel (the app's mqtt.DeviceCredentials extends it).
package com.aliyun.alink.linksdk.channel.core.persistent;

public class PersistentMessage {
}
