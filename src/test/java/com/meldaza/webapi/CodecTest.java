/*
 * Round-trips web API bodies through the codec. A request or reply object from a context's create
 * method is filled and encoded to text, then read back by a second context built on the same
 * KeyProvider key. Reading checks the body's sign, so changing a signed value makes the body
 * invalid and leaves its fields null. The last test passes its own reader pair, which wraps the
 * XML in Base64.
 */
package com.meldaza.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.security.KeyProvider;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.impl.AESSecureKey;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;

/** The request/reply codec: what one side encodes, the other side's context reads back. */
public class CodecTest {

    /**
     * Each call makes a fresh context, so encoding and decoding go through separate contexts that
     * share only the key.
     */
    private static BikecaWebAPIContext context() {
        BikecaWebAPIContext context = new BikecaWebAPIContext();
        context.setSecureKey(new AESSecureKey(KeyProvider.getKey()));
        return context;
    }

    private static String bizinfo(String serviceId) {
        PostBizinfo post = context().createRequestBody("/api/bikeca/business/bizinfo");
        // The token holds XML markup characters, so the round trip checks that encoding escapes
        // them and decoding restores them.
        post.setAccessToken("tok<&>");
        // An empty appId must come back as an empty string rather than null, and it still enters
        // the sign as "appId=".
        post.setAppId("");
        post.setServiceId(serviceId);
        post.setTerminalType("8");
        return post.encode();
    }

    @Test
    public void requestDecodesToTheSameFieldsOnTheServer() {
        PostBizinfo got = context().createRequestBody("/api/bikeca/business/bizinfo", bizinfo("194"));
        assertTrue(got.isValid());
        assertEquals("tok<&>", got.getAccessToken());
        assertEquals("", got.getAppId());
        assertEquals("194", got.getServiceId());
        assertEquals("8", got.getTerminalType());
        // bizType was never set, so it reads back as null rather than as an empty string.
        assertNull(got.getBizType());
    }

    @Test
    public void signCoversTheSignedFields() {
        String text = bizinfo("194");
        // The expected sign is the MD5 hex of the raw, unescaped values joined as name=value with
        // & in this order; terminalType is left out.
        String sign = DigestUtils.md5Hex("accessToken=tok<&>&appId=&serviceId=194");
        assertTrue(text.contains("<sign>" + sign + "</sign>"));
        PostBizinfo tampered = context().createRequestBody("/api/bikeca/business/bizinfo",
                text.replace("<serviceId>194<", "<serviceId>195<"));
        assertFalse(tampered.isValid());
        assertNull(tampered.getServiceId());
    }

    @Test
    public void replyReadsBack() {
        RetQueryDevices ret = context().createResponseBody("/api/bikeca/business/querydevices");
        ret.setRetcode("0");
        ret.setDatacount("1");
        RetQueryDevices.RetQueryDevicesDetail d = ret.new RetQueryDevicesDetail();
        d.setDeviceId("1001");
        d.setCoordinate("120.1,30.2");
        ret.addData(d);
        RetQueryDevices got = context().createResponseBody("/api/bikeca/business/querydevices", ret.encode());
        assertEquals("0", got.getRetcode());
        assertNull(got.getRetmsg());
        assertEquals(1, got.getData().size());
        assertEquals("1001", got.getData().get(0).getDeviceId());
        assertEquals("120.1,30.2", got.getData().get(0).getCoordinate());
    }

    @Test
    public void aMopedRequestIsReadWithThePairTheCallerGives() {
        com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext context = new com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext();
        context.setSecureKey(new AESSecureKey(KeyProvider.getKey()));
        com.meldaza.webapi.mopedca.v1.PostCheckRequest post = context.createRequestBody(com.meldaza.webapi.mopedca.v1.PostCheckRequest.mapping_);
        post.setAccessToken("tok");
        post.setServiceId("194");
        post.setSiteNum("1001");
        // a body format other than the context's own: the XML text sent as Base64
        VisitPair base64 = new VisitPair() {
            @Override
            public VisitObject getVisitorObject() {
                return new com.meldaza.webapi.impl.XmlCovertPair().getVisitorObject();
            }

            @Override
            public VisitSource getVisitorSource(String data) {
                return new com.meldaza.webapi.impl.XmlCovertPair().getVisitorSource(
                        new String(java.util.Base64.getDecoder().decode(data), java.nio.charset.StandardCharsets.UTF_8));
            }
        };
        // The inverse of getVisitorSource: the context's own XML encoding, with its UTF-8 bytes
        // sent as Base64.
        String text = java.util.Base64.getEncoder().encodeToString(post.encode().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.meldaza.webapi.mopedca.v1.PostCheckRequest got = context.createRequestBody(com.meldaza.webapi.mopedca.v1.PostCheckRequest.mapping_, text, base64);
        assertTrue(got.isValid());
        assertEquals("tok", got.getAccessToken());
        assertEquals("194", got.getServiceId());
        assertEquals("1001", got.getSiteNum());
        // The overload with a fourth argument, here null, reads the same text to the same siteNum.
        got = context.createRequestBody(com.meldaza.webapi.mopedca.v1.PostCheckRequest.mapping_, text, base64, null);
        assertEquals("1001", got.getSiteNum());
    }
}
