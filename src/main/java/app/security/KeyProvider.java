/*
 * Reads AppConfig's token afresh on every call and turns a null token into the empty string, which
 * AESSecureKey treats as having no key.
 */
package app.security;

import app.config.AppConfig;

/**
 * The key that the webapi contexts build their AESSecureKey from: the one the app is given at start
 * (IxnoRioApp: KeyUtil.setKey, kept as AppConfig's token); "" when none is given.
 */
public class KeyProvider {

    public static String getKey() {
        String key = AppConfig.getToken();
        return key == null ? "" : key;
    }
}
