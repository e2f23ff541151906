/*
 * Uploads avatar images to Alibaba Cloud OSS and returns their public URLs as RxJava streams.
 * obtainOssClient either reuses the access key, secret, bucket and endpoint cached in fields or
 * first fetches them through requestAccessKey. uploadAvatar then puts the compressed image under a
 * random key and emits the resulting https URL. One shared instance from getInstance keeps the
 * credentials across uploads. The static activity field is reset on every getInstance call and
 * supplies the user ID and the context for compressing the image.
 */
package reqe.com.richbikeapp.mapservice;

import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostAccessKey;
import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.UUID;

import app.api.BizomApi;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class OssUploader {
    /**
     * Created by the first getInstance call; the context and API client passed on later calls are
     * ignored.
     */
    private static OssUploader instance;
    private String accessKeyId;
    private String accessKeySecret;
    private String endPoint;
    private String bucketName;
    /**
     * Static and overwritten by every getInstance call, so uploadAvatar uses the activity from the
     * latest call.
     */
    static BaseActivity activity;
    BizomWebAPIContext bizomContext;
    BizomApi apiClient;

    public OssUploader(BizomWebAPIContext bizomContext, BizomApi apiClient) {
        this.bizomContext = bizomContext;
        this.apiClient = apiClient;
    }

    /**
     * Reads the endPoint field rather than a parameter, so endPoint must be set before this runs.
     * Connect and socket timeouts are 15000 ms, at most 5 requests run at once, and a failed
     * request is retried up to 2 times.
     */
    private OSS createOssClient(String accessKeyId, String accessKeySecret) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15000);
        configuration.setSocketTimeout(15000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        return new OSSClient(
                SdkConfig.getAppContext(),
                endPoint,
                credentialProvider,
                configuration);
    }

    public static OssUploader getInstance(BaseActivity activity, BizomWebAPIContext bizomContext, BizomApi apiClient) {
        OssUploader.activity = activity;
        if (instance == null) {
            instance = new OssUploader(bizomContext, apiClient);
        }
        return instance;
    }

    public Observable<String> uploadAvatar(String accessToken, String filePath) {
        return obtainOssClient(accessToken)
                .flatMap(new Function<OSS, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull OSS ossClient) {
                        try {
                            // The key has the form appKey/userID/avatar/<uuid>.png. The
                            // 36-character UUID loses its 4 dashes, so each upload gets a new
                            // 32-character name.
                            String objectKey = SdkConfig.getAppKey().concat("/") +
                                    activity.getCachedUser().getUserID().concat("/") +
                                    "avatar/" + UUID.randomUUID().toString().replaceAll("-", "") +
                                    ".png";
                            ossClient.putObject(new PutObjectRequest(bucketName, objectKey,
                                    AppUtils.compressImageToBytes(activity, filePath)));
                            return Observable
                                    .just("https://"
                                            + bucketName.concat(".")
                                            + endPoint.concat("/")
                                            + objectKey);
                        } catch (Exception e) {
                            // On any failure the user sees a toast, and the thrown
                            // RuntimeException becomes the stream's error.
                            Toast.makeText(
                                    SdkConfig.getAppContext(),
                                    "上传失败，请重试",
                                    Toast.LENGTH_LONG)
                                    .show();
                            throw new RuntimeException("上传失败，请重试");
                        }
                    }
                });
    }

    public Observable<RetAccessKey> requestAccessKey(String accessToken) {
        // 1. 请求AccessKey
        PostAccessKey postAccessKey = bizomContext.createRequestBody("/api/bizom/oss/getOssAccessKey");
        postAccessKey.setAccessToken(accessToken);
        postAccessKey.setAppId(SdkConfig.getAppKey());
        postAccessKey.setSerId(SdkConfig.getProductId());
        return apiClient.getOssAccessKey(postAccessKey.encode());
    }

    private Observable<OSS> obtainOssClient(String accessToken) {
        // If any of the four cached values is empty, a fresh access-key request is made. Once all
        // four are set, later calls skip the network and only build a new client.
        if (StringUtils.isEmpty(accessKeyId) || StringUtils.isEmpty(accessKeySecret) || StringUtils.isEmpty(bucketName) || StringUtils.isEmpty(endPoint)) {
            return requestAccessKey(accessToken)
                    .flatMap(new Function<RetAccessKey, ObservableSource<OSS>>() {
                        @Override
                        public ObservableSource<OSS> apply(@NonNull RetAccessKey retAccessKey) throws Exception {
                            // A response counts only when its retcode is successful and all four
                            // values are non-empty. Otherwise the stream fails with a
                            // RuntimeException and nothing is cached.
                            if (WebAPIConstant.isSucessful(retAccessKey.getRetcode()) && !StringUtils.isEmpty(retAccessKey.getAccessKeyID()) && !StringUtils.isEmpty(retAccessKey.getAccessKeySecret()) && !StringUtils.isEmpty(retAccessKey.getBucketName()) && !StringUtils.isEmpty(retAccessKey.getEndPoint())) {
                                // These fields are stored before createOssClient runs because it
                                // reads endPoint. uploadAvatar then reads bucketName and endPoint
                                // for the request and the URL.
                                accessKeyId = retAccessKey.getAccessKeyID();
                                accessKeySecret = retAccessKey.getAccessKeySecret();
                                bucketName = retAccessKey.getBucketName();
                                endPoint = retAccessKey.getEndPoint();
                                return Observable.just(createOssClient(retAccessKey.getAccessKeyID(), retAccessKey.getAccessKeySecret()));
                            } else {
                                throw new RuntimeException("上传服务异常，请重试");
                            }
                        }
                    });
        } else {
            return Observable.just(createOssClient(accessKeyId, accessKeySecret));
        }

    }
}
