/*
 * Encrypts and decrypts single text values with AES in ECB mode and PKCS5 padding, and carries the
 * ciphertext as Base64 text. It builds a fresh Cipher for every call from the key's UTF-8 bytes.
 * Its name, "AES", is the name under which a web API context stores and looks up the key.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The "AES" key that the bodies look up to encrypt and decrypt their marked fields: AES/ECB/PKCS5
 * over the UTF-8 text, carried as Base64. The key is the text it is given (KeyProvider's). An empty
 * key has nothing to encrypt with, so values pass unchanged, as they do when no "AES" key is set.
 */
public class AESSecureKey implements SecureKey {

    private static final long serialVersionUID = 1L;

    private final String key;

    public AESSecureKey(String key) {
        this.key = key;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The UTF-8 bytes are used directly as the AES key, so the key text must come to 16, 24 or
        // 32 bytes; any other length fails in init and comes out as the IllegalStateException
        // below.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    @Override
    public String decrypt(String encryptedData) {
        // A null value also passes through, so a null field stays null in both directions.
        if (key == null || key.isEmpty() || encryptedData == null) {
            return encryptedData;
        }
        try {
            // Example: with a 16-byte key, encrypting "1" pads it to one 16-byte block, which
            // Base64 writes as 24 characters; decrypt reverses these steps.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decodeBase64(encryptedData)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A wrong key, or ciphertext whose length or padding does not match, ends here as an
            // unchecked exception that keeps the cause.
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }

    @Override
    public String encrypt(String srcData) {
        if (key == null || key.isEmpty() || srcData == null) {
            return srcData;
        }
        try {
            return Base64.encodeBase64String(cipher(Cipher.ENCRYPT_MODE)
                    .doFinal(srcData.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    @Override
    public String getName() {
        return "AES";
    }
}
