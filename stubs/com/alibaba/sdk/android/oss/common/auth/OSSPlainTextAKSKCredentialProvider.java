// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider): the access-key pair the app signs
// in with; the local store that the stand-in client writes to asks for none.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSPlainTextAKSKCredentialProvider {
    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
    }
}
