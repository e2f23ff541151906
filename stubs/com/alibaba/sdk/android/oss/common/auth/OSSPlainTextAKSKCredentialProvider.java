package com.alibaba.sdk.android.oss.common.auth;

/**
 * A stand-in for Aliyun OSS's access-key credentials: holds the key pair the app passes.
 */
public class OSSPlainTextAKSKCredentialProvider {
    private final String accessKeyId;
    private final String accessKeySecret;

    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
