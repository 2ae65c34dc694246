/*
 * Encrypts text with AES in ECB mode with PKCS5 padding under one fixed key. It then
 * Base64-encodes the bytes with the URL-safe alphabet and no line breaks, so the result is a
 * single line.
 */
package org.cocos2dx.javascript;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// 请求参数加密：AES 加密后转为可放进 URL 的 Base64
public class AES {
    private static final byte[] KEY = "c2dxJsGameKey016".getBytes(StandardCharsets.UTF_8);

    static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"));
        return cipher;
    }

    public static String encode(String content) {
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // URL_SAFE writes - and _ instead of + and /, and NO_WRAP leaves out newlines, but the
            // = padding is kept.
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            // A cipher failure is printed and turned into an empty string rather than an
            // exception.
            return "";
        }
    }
}
