/*
 * Wraps a private SharedPreferences file. Each value is AES-CBC encrypted with a key derived by
 * SHA-256 from secureKey and stored as Base64 of a random 16-byte IV followed by the ciphertext.
 * Names pass through toKey, which with encryptKeys stores the Base64 SHA-256 of the derived key
 * followed by the name. put, getString and removeValue all map names the same way, so reading
 * needs the same secureKey and encryptKeys setting; clear empties the whole file.
 */
package com.nornera.genericlogin.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences file whose values are AES-encrypted with a key made from secureKey; with
 * encryptKeys the keys are stored as their keyed hash.
 */
public class SecurePreferences {

    private final SharedPreferences preferences;
    private final byte[] key;
    private final boolean encryptKeys;

    public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // SHA-256 yields 32 bytes, so the cipher uses a 256-bit AES key whatever the length of
        // secureKey.
        this.key = sha256(secureKey.getBytes(StandardCharsets.UTF_8));
        this.encryptKeys = encryptKeys;
    }

    public void put(String name, String value) {
        if (value == null) {
            removeValue(name);
        } else {
            preferences.edit().putString(toKey(name), encrypt(value)).apply();
        }
    }

    public String getString(String name) {
        String stored = preferences.getString(toKey(name), null);
        return stored == null ? null : decrypt(stored);
    }

    public void removeValue(String name) {
        preferences.edit().remove(toKey(name)).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    private String toKey(String name) {
        if (!encryptKeys) return name;
        // ISO-8859-1 maps each byte to one char and back unchanged, so the 32 key bytes survive
        // the round trip before the name is appended.
        byte[] salted = (new String(key, StandardCharsets.ISO_8859_1) + name).getBytes(StandardCharsets.ISO_8859_1);
        return Base64.encodeToString(sha256(salted), Base64.NO_WRAP);
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[16];
            // A fresh IV on each write makes equal values store as different strings; decrypt
            // takes it back from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            byte[] data = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the stored value was not written with this key. */
    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            byte[] iv = new byte[16];
            System.arraycopy(in, 0, iv, 0, iv.length);
            // For a 5-byte value the stored data is 16 IV bytes plus one 16-byte padded block, 32
            // bytes in all, and the cipher reads bytes 16 to 31.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, iv).doFinal(in, iv.length, in.length - iv.length);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
