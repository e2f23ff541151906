// Stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.OSSClient): the OSS service can't be reached here; putObject keeps the
// object's bytes in the app's files folder, under oss/<bucket>/<object key>.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;

public class OSSClient implements OSS {
    private final Context context;

    public OSSClient(Context context, String endpoint, OSSPlainTextAKSKCredentialProvider credentialProvider, ClientConfiguration configuration) {
        this.context = context;
    }

    @Override
    public void putObject(PutObjectRequest request) throws Exception {
        File file = new File(context.getFilesDir(), "oss/" + request.getBucketName() + "/" + request.getObjectKey());
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(request.getUploadData());
        } finally {
            out.close();
        }
    }
}
