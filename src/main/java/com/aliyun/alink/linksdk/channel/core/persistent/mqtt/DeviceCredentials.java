/*
 * Holds a device's product key, name and secret as a persistent message, and can check that all
 * three are filled in.
 */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

import android.text.TextUtils;
import com.aliyun.alink.linksdk.channel.core.persistent.PersistentMessage;

public class DeviceCredentials extends PersistentMessage {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
    public boolean enabled = false;

    public DeviceCredentials(String productKey, String deviceName, String deviceSecret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
    }

    /**
     * Returns false if any of the three is null or empty; the enabled flag plays no part.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(productKey) && !TextUtils.isEmpty(deviceName)
                && !TextUtils.isEmpty(deviceSecret);
    }
}
