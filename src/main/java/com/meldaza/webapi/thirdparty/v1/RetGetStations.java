/*
 * Holds the reply of the getStations call as a three-level tree: the top-level return fields, a
 * list of stations, and under each station a list of coordinate vertices. The VisitSource
 * constructors build the tree top-down, each level walking its nested sources in order and handing
 * the same key map to the level below. The four-argument encode methods walk it back the same way,
 * wrapping each object in visitor begin/end callbacks and concatenating what the visitor returns.
 * Only station names and vertex coordinates pass through the key stored under "AES" (decrypt on
 * read, encrypt on write); the top-level return fields are copied as they are.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.List;

public class RetGetStations extends AbstractWebAPIBody {
  private static final long serialVersionUID = 1L;
  public final static String mapping_ = "/api/thirdparty/business/getStations";
  public final static String appId_ = "49";
  public final static String appName_ = "thirdparty";

  /**
   * This list backs getData and starts empty, so a body built with the no-argument constructor
   * encodes an empty data field until addData is called.
   */
  private List<RetGetStations.RetStation> data = new java.util.ArrayList<RetGetStations.RetStation>();
  private String retcode;
  private String retmsg;
  /**
   * Kept as text exactly as received; nothing in this class compares it with the number of entries
   * in data.
   */
  private String datacount;

  public RetGetStations() {
  }

  public void addData(RetGetStations.RetStation data_) {
    data.add(data_);
  }

  /**
   * As written here, isRequestBody returns false, so this throws the RuntimeException before
   * reaching the context.
   */
  @SuppressWarnings(value = { "unchecked", "hiding" })
  public <T extends WebAPIBody> T createResponseBody() {
    if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T) context.createResponseBody(mapping_);
  }

  /**
   * Encodes as the root object (depth 1, index 1) using the visitor and key map held by the
   * inherited context, so that context must be set before this is called.
   */
  public String encode() {
    return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }

  /**
   * Returns the list itself, not a copy; entries added through it are encoded just like those
   * added with addData.
   */
  public java.util.List<RetGetStations.RetStation> getData() {
    return data;
  }

  public String getDatacount() {
    return datacount;
  }

  public String getRetcode() {
    return retcode;
  }

  public String getRetmsg() {
    return retmsg;
  }

  public void setDatacount(String datacount) {
    this.datacount = datacount;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public String toString() {
    return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
  }

  /**
   * Decodes a reply: the three plain fields are read without any key, then each nested "data"
   * source becomes a RetStation in the order the source lists them, with this object as its
   * enclosing instance and the same key map.
   */
  public RetGetStations(VisitSource source_, java.util.Map<String,SecureKey> sekys) {
    isEmpty(source_.getValue("sign"));
    retcode = source_.getValue("retcode");
    retmsg = source_.getValue("retmsg");
    datacount = source_.getValue("datacount");
    java.util.List<VisitSource> vss_ = source_.getNestVisitSources("data");
    for(VisitSource vs_ : vss_) {
      RetGetStations.RetStation tmp_ = new RetGetStations.RetStation(vs_, sekys);
      data.add(tmp_);
    }
  }

  /**
   * Same rule as the no-argument form: isRequestBody is false here, so this throws before the
   * access token is used.
   */
  @SuppressWarnings(value = { "unchecked" })
  public <T extends WebAPIBody> T createResponseBody(String accessToken) {
    if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T) context.createResponseBody(mapping_, accessToken);
  }

  public String encode(VisitObject visitor_) {
    return encode(1, 1, visitor_, context.getSecureKeys());
  }

  /**
   * Wraps the single key in a map under its own name; the nested levels only transform values when
   * that name is "AES", otherwise names and coordinates are written as stored.
   */
  public String encode(SecureKey sekey_) {
    java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
    map_.put(sekey_.getName(), sekey_);
    return encode(1, 1, context.getVisitPair().getVisitorObject(), map_);
  }

  public String encode(VisitObject visitor_, SecureKey sekey_) {
    java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
    map_.put(sekey_.getName(), sekey_);
    return encode(1, 1, visitor_, map_);
  }

  /**
   * depth_ and index_ only reach the object begin/end callbacks, and each station is handed its
   * 1-based list position and the list size in those two slots: with three stations they get
   * (1,3), (2,3) and (3,3). The key map is passed down unchanged.
   */
  public String encode(int depth_, int index_, VisitObject visitor_, java.util.Map<String,SecureKey> sekeymap_) {
    String p_retcode = retcode;
    String p_retmsg = retmsg;
    String p_datacount = datacount;
    StringBuffer sb_ = new StringBuffer();
    // field callbacks get: 1 for a plain value or 2 for a list, the field's position, the field count
    sb_.append(visitor_.onObjectBegin(depth_, index_, "RetGetStations", this));
    sb_.append(visitor_.onFieldBegin(1, 1, 4, "retcode", this));
    sb_.append(visitor_.onFieldValue(1, 1, 4, p_retcode, this));
    sb_.append(visitor_.onFieldEnd(1, 1, 4, "retcode", this));
    sb_.append(visitor_.onFieldBegin(1, 2, 4, "retmsg", this));
    sb_.append(visitor_.onFieldValue(1, 2, 4, p_retmsg, this));
    sb_.append(visitor_.onFieldEnd(1, 2, 4, "retmsg", this));
    sb_.append(visitor_.onFieldBegin(1, 3, 4, "datacount", this));
    sb_.append(visitor_.onFieldValue(1, 3, 4, p_datacount, this));
    sb_.append(visitor_.onFieldEnd(1, 3, 4, "datacount", this));
    sb_.append(visitor_.onFieldBegin(2, 4, 4, "data", this));
    // The size is read once before the loop, so every child receives the same total.
    int tmp_sz_ = data.size();
    int index2_= 1;
    if(data != null) for(RetGetStations.RetStation data_ : data) sb_.append(data_.encode(index2_++, tmp_sz_, visitor_, sekeymap_));
    sb_.append(visitor_.onFieldEnd(2, 4, 4, "data", this));
    sb_.append(visitor_.onObjectEnd(depth_, index_, "RetGetStations", this));
    return sb_.toString();
  }

  public String appId() {
    return appId_;
  }

  public String appName() {
    return appName_;
  }

  public int getServerMode() {
    return 3;
  }

  public boolean isRequestBody() {
    return false;
  }

  public String mapping() {
    return mapping_;
  }

  /**
   * This is a non-static inner class, so each station needs an enclosing RetGetStations; code
   * outside this class creates one as outer.new RetStation(). Its static constants repeat the
   * outer class's values.
   */
  public class RetStation extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public final static String mapping_ = "/api/thirdparty/business/getStations";
    public final static String appId_ = "49";
    public final static String appName_ = "thirdparty";

    private String name;
    private List<RetStation.RetVertexes> vertexes = new java.util.ArrayList<RetStation.RetVertexes>();

    public RetStation() {
    }

    public void addVertexes(RetStation.RetVertexes vertexes_) {
      vertexes.add(vertexes_);
    }

    public String encode() {
      return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String getName() {
      return name;
    }

    public java.util.List<RetStation.RetVertexes> getVertexes() {
      return vertexes;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String toString() {
      return String.format("{name:%s,vertexes:%s}", name, vertexes);
    }

    /**
     * Decrypts name with the "AES" entry when the map has one, then builds one RetVertexes per
     * nested "vertexes" source in order, each bound to this station and given the same map.
     */
    public RetStation(VisitSource source_, java.util.Map<String,SecureKey> sekeymap_) {
      isEmpty(source_.getValue("sign"));
      // A key stored under any other name is not looked up, so with such a map the name is kept
      // exactly as received.
      name = sekeymap_.get("AES") != null ? sekeymap_.get("AES").decrypt(source_.getValue("name")) : source_.getValue("name");
      java.util.List<VisitSource> vss_ = source_.getNestVisitSources("vertexes");
      for(VisitSource vs_ : vss_) {
        RetStation.RetVertexes tmp_ = new RetStation.RetVertexes(vs_, sekeymap_);
        vertexes.add(tmp_);
      }
    }

    public String encode(VisitObject visitor_) {
      return encode(1, 1, visitor_, context.getSecureKeys());
    }

    public String encode(SecureKey sekey_) {
      java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
      map_.put(sekey_.getName(), sekey_);
      return encode(1, 1, context.getVisitPair().getVisitorObject(), map_);
    }

    public String encode(VisitObject visitor_, SecureKey sekey_) {
      java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
      map_.put(sekey_.getName(), sekey_);
      return encode(1, 1, visitor_, map_);
    }

    /**
     * Mirrors the decoding constructor: name is encrypted with the "AES" entry when present, so a
     * value decrypted on read is re-encrypted on write, and the vertex list uses the same
     * position/size numbering as the station list.
     */
    public String encode(int depth_, int index_, VisitObject visitor_, java.util.Map<String,SecureKey> sekeymap_) {
      String p_name = sekeymap_.get("AES") == null ? name : sekeymap_.get("AES").encrypt(name);
      StringBuffer sb_ = new StringBuffer();
      sb_.append(visitor_.onObjectBegin(depth_, index_, "RetStation", this));
      sb_.append(visitor_.onFieldBegin(1, 1, 2, "name", this));
      sb_.append(visitor_.onFieldValue(1, 1, 2, p_name, this));
      sb_.append(visitor_.onFieldEnd(1, 1, 2, "name", this));
      sb_.append(visitor_.onFieldBegin(2, 2, 2, "vertexes", this));
      int tmp_sz_ = vertexes.size();
      int index2_= 1;
      if(vertexes != null) for(RetStation.RetVertexes vertexes_ : vertexes) sb_.append(vertexes_.encode(index2_++, tmp_sz_, visitor_, sekeymap_));
      sb_.append(visitor_.onFieldEnd(2, 2, 2, "vertexes", this));
      sb_.append(visitor_.onObjectEnd(depth_, index_, "RetStation", this));
      return sb_.toString();
    }

    public String appId() {
      return appId_;
    }

    public String appName() {
      return appName_;
    }

    public int getServerMode() {
      return 3;
    }

    public boolean isRequestBody() {
      return false;
    }

    public String mapping() {
      return mapping_;
    }

    /**
     * Also a non-static inner class, bound to the RetStation that creates it; it holds one point
     * as two strings and does no numeric parsing.
     */
    public class RetVertexes extends AbstractWebAPIBody {
      private static final long serialVersionUID = 1L;
      public final static String mapping_ = "/api/thirdparty/business/getStations";
      public final static String appId_ = "49";
      public final static String appName_ = "thirdparty";

      private String lat;
      private String lng;

      public RetVertexes() {
      }

      public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
      }

      public String getLat() {
        return lat;
      }

      public String getLng() {
        return lng;
      }

      public void setLat(String lat) {
        this.lat = lat;
      }

      public void setLng(String lng) {
        this.lng = lng;
      }

      /**
       * Prints lng before lat, the same order the constructor decodes and encode writes them.
       */
      public String toString() {
        return String.format("{lng:%s,lat:%s}", lng, lat);
      }

      /**
       * Each coordinate is decrypted separately with the "AES" entry when the map has one; without
       * it both are kept as received.
       */
      public RetVertexes(VisitSource source_, java.util.Map<String,SecureKey> sekeymap_) {
        isEmpty(source_.getValue("sign"));
        lng = sekeymap_.get("AES") != null ? sekeymap_.get("AES").decrypt(source_.getValue("lng")) : source_.getValue("lng");
        lat = sekeymap_.get("AES") != null ? sekeymap_.get("AES").decrypt(source_.getValue("lat")) : source_.getValue("lat");
      }

      public String encode(VisitObject visitor_) {
        return encode(1, 1, visitor_, context.getSecureKeys());
      }

      public String encode(SecureKey sekey_) {
        java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
        map_.put(sekey_.getName(), sekey_);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map_);
      }

      public String encode(VisitObject visitor_, SecureKey sekey_) {
        java.util.Map<String,SecureKey> map_ = new java.util.HashMap<String,SecureKey>();
        map_.put(sekey_.getName(), sekey_);
        return encode(1, 1, visitor_, map_);
      }

      /**
       * Encrypts each coordinate on its own when an "AES" key is present and emits lng as field 1
       * and lat as field 2 of 2; there is no list field, so nothing recurses from here.
       */
      public String encode(int depth_, int index_, VisitObject visitor_, java.util.Map<String,SecureKey> sekeymap_) {
        String p_lng = sekeymap_.get("AES") == null ? lng : sekeymap_.get("AES").encrypt(lng);
        String p_lat = sekeymap_.get("AES") == null ? lat : sekeymap_.get("AES").encrypt(lat);
        StringBuffer sb_ = new StringBuffer();
        sb_.append(visitor_.onObjectBegin(depth_, index_, "RetVertexes", this));
        sb_.append(visitor_.onFieldBegin(1, 1, 2, "lng", this));
        sb_.append(visitor_.onFieldValue(1, 1, 2, p_lng, this));
        sb_.append(visitor_.onFieldEnd(1, 1, 2, "lng", this));
        sb_.append(visitor_.onFieldBegin(1, 2, 2, "lat", this));
        sb_.append(visitor_.onFieldValue(1, 2, 2, p_lat, this));
        sb_.append(visitor_.onFieldEnd(1, 2, 2, "lat", this));
        sb_.append(visitor_.onObjectEnd(depth_, index_, "RetVertexes", this));
        return sb_.toString();
      }

      public String appId() {
        return appId_;
      }

      public String appName() {
        return appName_;
      }

      public int getServerMode() {
        return 3;
      }

      public boolean isRequestBody() {
        return false;
      }

      public String mapping() {
        return mapping_;
      }
    }
  }
}
