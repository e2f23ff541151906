/*
 * Builds and reads a nearby-moped-device query request made of seven string fields. Reading goes
 * through the VisitSource constructor: when a sign is present it is checked against a signature
 * recomputed from the incoming values, and then six fields are decrypted with the "AES" key while
 * type is copied as is. Writing goes through the encode overloads, which all reach one private
 * method that encrypts copies of the six fields, signs the encrypted text, saves the signature in
 * the inherited sign field, and hands the result to VisitObject callbacks under the name
 * "PostQueryMopedDevices". The signed string layout is duplicated in both paths and must stay
 * identical.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import n.a.a.a.a.b;
import n.a.a.a.b.a;

/**
 * 查询附近车辆
 * <p>
 * Request Name : PostQueryMopedDevices
 */
public class PostQueryMopedDevices extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * 业务名称
     * <p/>
     * 产品（系统应用）名称
     */
    public static final String appName_ = "mopedca";

    /**
     * 系统业务中的唯一ID
     */
    public static final String appId_ = "41";

    /**
     * mapping url
     */
    public static final String mapping_ = "/mopedca/business/querydevices";

    /**
     * Plain values: decryption happens on the way in and encryption on local copies on the way
     * out, so these fields never hold ciphertext; appId here is the request's value, not the
     * constant appId_.
     */
    private String appId;
    private String serviceId;
    private String keyword;
    private String coordinate;
    private String coordType;
    private String range;
    private String type;

    /**
     * Returns true for null, blank text, and "null" after trimming in any letter case; for example
     * "  Null" is empty, while "0" is not.
     */
    protected boolean isEmpty(Object var) {
        if (var == null) return true;
        String val = var.toString();
        return val == null || val.trim().length() == 0 || "null".equalsIgnoreCase(val.trim());
    }

    /**
     * 空构造函数
     */
    public PostQueryMopedDevices() {
        super();
    }

    /**
     * 数据源构造函数
     *
     * @param visitSrc 数据来源对象
     * @param sk       所有有效的数据解密工具
     */
    public PostQueryMopedDevices(VisitSource visitSrc, Map<String, SecureKey> sk) {
        // Fields are set only after the signature check passes or is skipped, so a mismatched sign
        // leaves them all null.
        super();
        String sign = null;
        // No sign, or a blank or "null" one, skips verification entirely, and isValid keeps
        // whatever the superclass gave it.
        if (!isEmpty(visitSrc.getValue("sign"))) {
            // The layout is
            // "appId=…&serviceId=…&keyword=…&coordinate=…&coordType=…&range=…&type=…" over the
            // values as received, before decryption; an absent value becomes the four letters
            // "null" in the string.
            StringBuffer sbSign = new StringBuffer();
            sbSign.append("appId=").append(visitSrc.getValue("appId"));
            sbSign.append("&").append("serviceId=").append(visitSrc.getValue("serviceId"));
            sbSign.append("&").append("keyword=").append(visitSrc.getValue("keyword"));
            sbSign.append("&").append("coordinate=").append(visitSrc.getValue("coordinate"));
            sbSign.append("&").append("coordType=").append(visitSrc.getValue("coordType"));
            sbSign.append("&").append("range=").append(visitSrc.getValue("range"));
            sbSign.append("&").append("type=").append(visitSrc.getValue("type"));

            // Produced by a.b followed by b.a on the joined text, the same calls encode uses, so
            // sender and receiver derive matching strings.
            sign = new String(b.a(a.b(sbSign.toString())));

            // Exact, case-sensitive comparison with the received sign.
            this.isValid = sign.equals(visitSrc.getValue("sign"));
            if (!(this.isValid)) return;
        }
        // sk.get("AES") decides per field: present means decrypt, absent means store the text as
        // received; sk itself must not be null.
        this.appId = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("appId")) : visitSrc.getValue("appId");
        this.serviceId = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("serviceId")) : visitSrc.getValue("serviceId");
        this.keyword = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("keyword")) : visitSrc.getValue("keyword");
        this.coordinate = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("coordinate")) : visitSrc.getValue("coordinate");
        this.coordType = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("coordType")) : visitSrc.getValue("coordType");
        this.range = sk.get("AES") != null ? sk.get("AES").decrypt(visitSrc.getValue("range")) : visitSrc.getValue("range");
        // type is transferred unencrypted
        this.type = visitSrc.getValue("type");
    }

    @Override
    public String encode(VisitObject vpo) {
        // Encrypts only if the context's key map contains an entry named "AES".
        return encode(1,1,vpo,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secKey) {
        // The map holds just this key, filed under secKey.getName(); unless that name is "AES",
        // encode sends every field in plain text.
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(secKey.getName(), secKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }

    @Override
    public String encode(VisitObject vpo, SecureKey secKey) {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(secKey.getName(), secKey);
        return encode(1,1,vpo,keys);
    }

    @Override
    public String encode() {
        // Visitor and keys both come from the context, so this overload depends entirely on
        // context state.
        return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    /**
     * Every public overload calls this with level 1 and sequence 1, and those two values reach
     * only the object begin and end callbacks.
     */
    private String encode(int objectLevel, int objectSequence , VisitObject vpo, Map<String, SecureKey> sk) {
        String appId = sk.get("AES") != null ? sk.get("AES").encrypt(this.appId) : this.appId;
        String serviceId = sk.get("AES") != null ? sk.get("AES").encrypt(this.serviceId) : this.serviceId;
        String keyword = sk.get("AES") != null ? sk.get("AES").encrypt(this.keyword) : this.keyword;
        String coordinate = sk.get("AES") != null ? sk.get("AES").encrypt(this.coordinate) : this.coordinate;
        String coordType = sk.get("AES") != null ? sk.get("AES").encrypt(this.coordType) : this.coordType;
        String range = sk.get("AES") != null ? sk.get("AES").encrypt(this.range) : this.range;
        // Left unencrypted on both sides, matching the constructor's plain copy of type.
        String type = this.type;

        // Same order and separators as the constructor's string; any divergence makes the
        // receiver's check fail.
        StringBuffer sbSign = new StringBuffer();
        sbSign.append("appId=").append(appId);
        sbSign.append("&").append("serviceId=").append(serviceId);
        sbSign.append("&").append("keyword=").append(keyword);
        sbSign.append("&").append("coordinate=").append(coordinate);
        sbSign.append("&").append("coordType=").append(coordType);
        sbSign.append("&").append("range=").append(range);
        sbSign.append("&").append("type=").append(type);

        // Signing the encrypted values ties the signature to the exact text placed on the wire.
        String sign = new String(b.a(a.b(sbSign.toString())));

        // Overwritten on each encode, so the stored sign always reflects the latest fields and
        // key.
        this.sign = sign;

        StringBuffer ret = new StringBuffer();
        // Each field is emitted in sequence 1 through 8 of a total of 8 as begin, value and end;
        // sign is the eighth, after the values it covers.
        ret.append(vpo.onObjectBegin(objectLevel, objectSequence, "PostQueryMopedDevices", this));
        ret.append(vpo.onFieldBegin(1, 1, 8, "appId", this))
                .append(vpo.onFieldValue(1, 1, 8, appId, this))
                .append(vpo.onFieldEnd(1, 1, 8, "appId", this));
        ret.append(vpo.onFieldBegin(1, 2, 8, "serviceId", this))
                .append(vpo.onFieldValue(1, 2, 8, serviceId, this))
                .append(vpo.onFieldEnd(1, 2, 8, "serviceId", this));
        ret.append(vpo.onFieldBegin(1, 3, 8, "keyword", this))
                .append(vpo.onFieldValue(1, 3, 8, keyword, this))
                .append(vpo.onFieldEnd(1, 3, 8, "keyword", this));
        ret.append(vpo.onFieldBegin(1, 4, 8, "coordinate", this))
                .append(vpo.onFieldValue(1, 4, 8, coordinate, this))
                .append(vpo.onFieldEnd(1, 4, 8, "coordinate", this));
        ret.append(vpo.onFieldBegin(1, 5, 8, "coordType", this))
                .append(vpo.onFieldValue(1, 5, 8, coordType, this))
                .append(vpo.onFieldEnd(1, 5, 8, "coordType", this));
        ret.append(vpo.onFieldBegin(1, 6, 8, "range", this))
                .append(vpo.onFieldValue(1, 6, 8, range, this))
                .append(vpo.onFieldEnd(1, 6, 8, "range", this));
        ret.append(vpo.onFieldBegin(1, 7, 8, "type", this))
                .append(vpo.onFieldValue(1, 7, 8, type, this))
                .append(vpo.onFieldEnd(1, 7, 8, "type", this));
        ret.append(vpo.onFieldBegin(1, 8, 8, "sign", this))
                .append(vpo.onFieldValue(1, 8, 8, sign, this))
                .append(vpo.onFieldEnd(1, 8, 8, "sign", this));

        ret.append(vpo.onObjectEnd(objectLevel , objectSequence , "PostQueryMopedDevices", this));

        return ret.toString();
    }

    /**
     * @return the appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @return the keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * @return the coordinate
     */
    public String getCoordinate() {
        return coordinate;
    }

    /**
     * @return the coordType
     */
    public String getCoordType() {
        return coordType;
    }

    /**
     * @return the range
     */
    public String getRange() {
        return range;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @param coordType the coordType to set
     */
    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    /**
     * @param coordinate the coordinate to set
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * @param keyword the keyword to set
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * @param range the range to set
     */
    public void setRange(String range) {
        this.range = range;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Since isRequestBody returns true here, this exception is raised only by a subclass that
        // overrides isRequestBody to return false.
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String backId) {
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Forwards backId together with the fixed mapping_ path.
        return context.createResponseBody(mapping_, backId);
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
