// Stand-in for the Aliyun IoT LinkSDK persistent channel (com.aliyun.alink.linksdk.channel.core): the device's credentials under the name that the
// app's obfuscated callers give them; they are the app's own mqtt.DeviceCredentials.
package com.aliyun.alink.linksdk.channel.core.persistent.i;

import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.DeviceCredentials;

public class b extends DeviceCredentials {
    public b(String productKey, String deviceName, String deviceSecret) {
        super(productKey, deviceName, deviceSecret);
    }
}
