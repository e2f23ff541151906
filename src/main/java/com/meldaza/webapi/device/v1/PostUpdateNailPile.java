/*
 * Models the request body sent to the saveNailPileByMac mapping, carrying a single NailPileEntry.
 * An instance is filled either through the setter or by the VisitSource constructor. That
 * constructor checks the sign value, decodes the nested "nailPileEntry" source, and then passes
 * the "authorizeKey" entry of the key map to accessTokenIsValid. Every encode overload funnels
 * into the four-argument encode, which drives a VisitObject through begin, field and end callbacks
 * and concatenates the strings they return.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.NailPileEntry;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateNailPile
  extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "52";
  public static final String appName_ = "device";
  public static final String mapping_ = "/api/device/bike/saveNailPileByMac";
  private NailPileEntry nailPileEntry = null;

  /**
   * The guard passes because isRequestBody returns true here, so the call goes straight to the
   * inherited context with this class's mapping. A null context would throw NullPointerException.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context.createResponseBody("/api/device/bike/saveNailPileByMac");
  }

  public String encode()
  {
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context
      .getSecureKeys());
  }

  public NailPileEntry getNailPileEntry()
  {
    return this.nailPileEntry;
  }

  public void setNailPileEntry(NailPileEntry paramNailPileEntry) {
    this.nailPileEntry = paramNailPileEntry;
  }

  public String toString()
  {
    return String.format("{nailPileEntry:%s}", new Object[] {
      this.nailPileEntry });
  }

  public PostUpdateNailPile(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    // The sign value is checked before any field is decoded.
    isEmpty(visitSource.getValue("sign"));
    // The `new` always yields an object, so a decoded body never reaches the WebAPIEmptyBody
    // branch in encode. Only the no-arg constructor or setNailPileEntry(null) leaves the field
    // null.
    this.nailPileEntry = new NailPileEntry(
      visitSource.getNestVisitSource(
      "nailPileEntry"), secureKeys);
    // Runs after the entry is built. Map.get returns null when there is no "authorizeKey" entry,
    // and that null is what accessTokenIsValid receives.
    accessTokenIsValid(secureKeys.get("authorizeKey"));
  }

  public PostUpdateNailPile()
  {
  }

  public <T extends WebAPIBody> T createResponseBody(String version)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    
    return this.context.createResponseBody("/api/device/bike/saveNailPileByMac", 
      version);
  }

  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }

  public String encode(SecureKey secureKey)
  {
    // A new one-entry map, keyed by the key's own name, stands in for the context's whole key map.
    // Only this key reaches the nested encode.
    Map<String, SecureKey> map = new HashMap();
    map.put(secureKey.getName(), secureKey);
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), 
      map);
  }

  public String encode(VisitObject visitObject, SecureKey secureKey)
  {
    Map<String, SecureKey> map = new HashMap();
    map.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, map);
  }

  /**
   * treeDepth and index go only to the object-begin and object-end callbacks. The field callbacks
   * and the nested encode always receive 1, and the single field is framed as position 1 of 1.
   */
  public String encode(int treeDepth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    StringBuffer sb = new StringBuffer();
    
    sb.append(visitObject.onObjectBegin(treeDepth, index, 
      "PostUpdateNailPile", this));
    sb.append(visitObject.onFieldBegin(1, 1, 1, 
      "nailPileEntry", this));
    // A null entry is still wrapped in field-begin and field-end, with WebAPIEmptyBody encoding
    // the content between them.
    if (this.nailPileEntry != null) {
      sb.append(this.nailPileEntry.encode(1, 1, 
        visitObject, secureKeys));
    }
    else {
      sb.append(new WebAPIEmptyBody().encode(1, 1, 
        visitObject, secureKeys));
    }
    sb.append(visitObject.onFieldEnd(1, 1, 1, 
      "nailPileEntry", this));
    sb.append(visitObject.onObjectEnd(treeDepth, index, 
      "PostUpdateNailPile", this));
    
    return sb.toString();
  }

  public String appId() {
    return "52";
  }

  public String appName() {
    return "device";
  }

  public int getServerMode() {
    return 3;
  }

  public boolean isRequestBody() {
    return true;
  }

  public String mapping() {
    return "/api/device/bike/saveNailPileByMac";
  }
}
