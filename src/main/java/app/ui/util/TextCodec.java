/*
 * Encrypts and decrypts text with AES-GCM and carries the result as Base64. encode puts a fresh
 * random 12-byte IV in front of the ciphertext and its 128-bit tag. decode splits that same layout
 * again. Both pass through crypt, which rebuilds the key from the settings on every call.
 */
package app.ui.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.settings.AppSettings;

/**
 * 密码本加解密(AES-GCM, 密文前12字节为随机IV), 密钥为AppSettings.aesKey的前16个字符
 */
public final class TextCodec {
    public static String encode(String text) {
        byte[] iv = new byte[12];
        // A new IV per call makes the same plaintext under the same key encode differently each
        // time.
        new SecureRandom().nextBytes(iv);
        byte[] bytes = crypt(Cipher.ENCRYPT_MODE, iv, text.getBytes(StandardCharsets.UTF_8));
        ByteBuffer out = ByteBuffer.allocate(iv.length + bytes.length).put(iv).put(bytes);
        return Base64.encodeToString(out.array(), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        byte[] iv = Arrays.copyOfRange(data, 0, 12);
        return new String(crypt(Cipher.DECRYPT_MODE, iv, Arrays.copyOfRange(data, 12, data.length)), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, byte[] iv, byte[] input) {
        try {
            // SecretKeySpec below takes only the first 16 bytes, so a key with multi-byte
            // characters still yields a 128-bit AES key.
            byte[] key = AppSettings.INSTANCE.getAesKey().substring(0, 16).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Any failure surfaces as an unchecked IllegalStateException, including a short key in
            // substring or a tag mismatch on decode.
            throw new IllegalStateException(e);
        }
    }
}
