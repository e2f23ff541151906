/*
 * Turns an iotca API path plus optional JSON text into the matching request or response body
 * object. It also holds the secure keys and visit pair that those bodies read back when they
 * encode or build replies. createBody picks a Post* class for request bodies and a Ret* class for
 * response bodies. It builds the body empty when there is no JSON, or parses it through the visit
 * pair's visitor source otherwise, then attaches this context to it. The secureKeys map and
 * visitPair field are inherited and shared by every body created here, so they should be set
 * before bodies are parsed or encoded.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * Context for app 44, version 1 of the iotca API; PostAudioUpgrade and PostBhtSwitch carry the
 * same app id as the string "44" in their appId_ constants.
 */
public class IotcaWebAPIContext extends AbstractWebAPIContext {
   public static final int APP_ID = 44;
   public static final int VERSION = 1;

   /**
    * Builds the body for one call. isRequestBody chooses between the path's Post* request class
    * and its Ret* response class. jsonString chooses between an empty body (null) and one read
    * from visitPair.getVisitorSource(jsonString) with the given keys. For example, mapping
    * "/api/iotca/business/audioUpgrade" with isRequestBody true and JSON present yields
    * PostAudioUpgrade(visitorSource, keys), which reads fileType, fileName and deviceIds. Matching
    * uses String equality, so paths are case sensitive, and a null mapping throws
    * NullPointerException at the switch itself.
    */
   @Override
   protected <T extends WebAPIBody> T createBody(boolean isRequestBody, String mapping, String jsonString, VisitPair visitPair, Map<String, SecureKey> keys) {
      // Stays null when no case matches, which the check after the switch turns into an exception.
      WebAPIBody body = null;
      switch(mapping) {
      // Every case below repeats the same four-way choice (request or response, empty or parsed)
      // with its own pair of classes.
      case "/api/iotca/business/hirerequest":
         if (isRequestBody) {
            // A null jsonString gives a body to be filled through setters; visitPair is not
            // touched on this branch, so it may be null for such calls.
            if (jsonString == null) {
               body = new PostIotHireRequest();
            } else {
               // Parsing constructors dereference visitPair and receive keys unchanged, so the
               // body can look up the key it needs by name, such as "authorizeKey".
               body = new PostIotHireRequest(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetIotHireRequest();
         } else {
            body = new RetIotHireRequest(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/iottrip":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostIotTrip();
            } else {
               body = new PostIotTrip(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetIotTrip();
         } else {
            body = new RetIotTrip(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/restorerequest":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostIotRestoreRequest();
            } else {
               body = new PostIotRestoreRequest(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetIotRestoreRequest();
         } else {
            body = new RetIotRestoreRequest(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/unlock":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostIotUnlock();
            } else {
               body = new PostIotUnlock(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetIotUnlock();
         } else {
            body = new RetIotUnlock(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/querydevices":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostQueryIotDevices();
            } else {
               body = new PostQueryIotDevices(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetQueryIotDevices();
         } else {
            body = new RetQueryIotDevices(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      // The path is matched as querySupDevices in mixed case, so a caller sending querysupdevices
      // matches no case and gets the exception below.
      case "/api/iotca/business/querySupDevices":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostQuerySupDevices();
            } else {
               body = new PostQuerySupDevices(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetQuerySupDevices();
         } else {
            body = new RetQuerySupDevices(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      // Path and class names differ here: supErrorRestore maps to PostErrorRestore and
      // RetErrorRestore.
      case "/api/iotca/business/supErrorRestore":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostErrorRestore();
            } else {
               body = new PostErrorRestore(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetErrorRestore();
         } else {
            body = new RetErrorRestore(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/bhtSwitch":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostBhtSwitch();
            } else {
               body = new PostBhtSwitch(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetBhtSwitch();
         } else {
            body = new RetBhtSwitch(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/lockHeartBeat":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostLockHeartBeat();
            } else {
               body = new PostLockHeartBeat(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetLockHeartBeat();
         } else {
            body = new RetLockHeartBeat(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/setDeviceId":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostSetDeviceId();
            } else {
               body = new PostSetDeviceId(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetSetDeviceId();
         } else {
            body = new RetSetDeviceId(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/notifyUpgrade":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostNotifyUpgrade();
            } else {
               body = new PostNotifyUpgrade(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetNotifyUpgrade();
         } else {
            body = new RetNotifyUpgrade(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/supplementTrip":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostSupplementTrip();
            } else {
               body = new PostSupplementTrip(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetSupplementTrip();
         } else {
            body = new RetSupplementTrip(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/getLockPwd":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostGetLockPwd();
            } else {
               body = new PostGetLockPwd(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetGetLockPwd();
         } else {
            body = new RetGetLockPwd(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/timeCorrect":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostTimeCorrect();
            } else {
               body = new PostTimeCorrect(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetTimeCorrect();
         } else {
            body = new RetTimeCorrect(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/currentAmount":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostCurrentAmount();
            } else {
               body = new PostCurrentAmount(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetCurrentAmount();
         } else {
            body = new RetCurrentAmount(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/cmdLock":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostCmdLock();
            } else {
               body = new PostCmdLock(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetCmdLock();
         } else {
            body = new RetCmdLock(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/lockStatusCmd":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostLockStatusCmd();
            } else {
               body = new PostLockStatusCmd(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetLockStatusCmd();
         } else {
            body = new RetLockStatusCmd(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/currencyPush":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostCurrencyPush();
            } else {
               body = new PostCurrencyPush(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetCurrencyPush();
         } else {
            body = new RetCurrencyPush(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/pushOntMsg":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostPushOntMsg();
            } else {
               body = new PostPushOntMsg(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetPushOntMsg();
         } else {
            body = new RetPushOntMsg(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/ontPileHeartbeat":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostOntPileHeartbeat();
            } else {
               body = new PostOntPileHeartbeat(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetOntPileHeartbeat();
         } else {
            body = new RetOntPileHeartbeat(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/confirmTheLock":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostConfirmTheLock();
            } else {
               body = new PostConfirmTheLock(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetConfirmTheLock();
         } else {
            body = new RetConfirmTheLock(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/rentBikeFault":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostRentBikeFault();
            } else {
               body = new PostRentBikeFault(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetRentBikeFault();
         } else {
            body = new RetRentBikeFault(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/returnBikeReq":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostReturnBikeReq();
            } else {
               body = new PostReturnBikeReq(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetReturnBikeReq();
         } else {
            body = new RetReturnBikeReq(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/sendOutMqReq":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostSendOutMqReq();
            } else {
               body = new PostSendOutMqReq(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetSendOutMqReq();
         } else {
            body = new RetSendOutMqReq(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      // The path upgradNnotify is matched exactly as spelled. It is a separate case from
      // notifyUpgrade, with its own PostUpgradNnotify and RetUpgradNnotify classes.
      case "/api/iotca/business/upgradNnotify":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostUpgradNnotify();
            } else {
               body = new PostUpgradNnotify(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetUpgradNnotify();
         } else {
            body = new RetUpgradNnotify(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/audioUpgrade":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostAudioUpgrade();
            } else {
               body = new PostAudioUpgrade(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetAudioUpgrade();
         } else {
            body = new RetAudioUpgrade(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      // iotForwardConfig maps to PostForwardConfig and RetForwardConfig, without the Iot prefix in
      // the class names.
      case "/api/iotca/business/iotForwardConfig":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostForwardConfig();
            } else {
               body = new PostForwardConfig(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetForwardConfig();
         } else {
            body = new RetForwardConfig(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      case "/api/iotca/business/repayBikeLocReq":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostRepayBikeLocReq();
            } else {
               body = new PostRepayBikeLocReq(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetRepayBikeLocReq();
         } else {
            body = new RetRepayBikeLocReq(visitPair.getVisitorSource(jsonString), keys);
         }
         break;
      // As the last case it has no break; control reaches the end of the switch either way, so a
      // case added after it must add a break here.
      case "/api/iotca/business/cp4ConfigDown":
         if (isRequestBody) {
            if (jsonString == null) {
               body = new PostCp4ConfigDown();
            } else {
               body = new PostCp4ConfigDown(visitPair.getVisitorSource(jsonString), keys);
            }
         } else if (jsonString == null) {
            body = new RetCp4ConfigDown();
         } else {
            body = new RetCp4ConfigDown(visitPair.getVisitorSource(jsonString), keys);
         }
      }

      // An unknown path is reported as a NullPointerException carrying the path, e.g. "request
      // path not found [/api/iotca/business/foo]", rather than returning null to the caller.
      if (body == null) {
         throw new NullPointerException(String.format("request path not found [%s]", mapping));
      } else {
         // The bodies' createResponseBody and their encode overloads that take no VisitObject or
         // key map all read context, so a body must be attached here before those calls are used.
         body.setContext(this);
         // The cast is unchecked, so asking for the wrong body type shows up as a
         // ClassCastException where the caller assigns the result, not inside this method.
         return (T)body;
      }
   }

   /**
    * Looks a key up by the name it was stored under in setSecureKey; returns null when no key of
    * that name was set.
    */
   @Override
   public SecureKey getSecureKey(String name) {
      return this.secureKeys.get(name);
   }

   /**
    * Returns the stored map itself rather than a copy, so changes a caller makes to it also change
    * what this context and its bodies see.
    */
   @Override
   public Map<String, SecureKey> getSecureKeys() {
      return this.secureKeys;
   }

   /**
    * The visitor source of this pair is used for parsing in createBody, and its visitor object is
    * the default target for the bodies' encode overloads.
    */
   @Override
   public VisitPair getVisitPair() {
      return this.visitPair;
   }

   /**
    * Keys are stored under key.getName(), so a second key with the same name replaces the first,
    * and a null key throws NullPointerException. Returns this for chaining.
    */
   @Override
   public WebAPIContext setSecureKey(SecureKey key) {
      this.secureKeys.put(key.getName(), key);
      return this;
   }

   /**
    * Replaces the pair used by later createBody parsing and by body encode calls that take no
    * VisitObject; returns this for chaining.
    */
   @Override
   public WebAPIContext setVisitPair(VisitPair visitPair) {
      this.visitPair = visitPair;
      return this;
   }
}
