// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): the broker address the channel would use, d.
package com.aliyun.alink.linksdk.channel.core.persistent.i;

public class a {
    public static String d;
}
