/*
 * Builds an MD5 request signature from a parameter map and a key, as 32 lowercase hex characters.
 */
package demo.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

    /**
     * 签名：参数按键排序，去掉空值及 signature、signMethod，以 k=v 用 & 连接，
     * 再接上 & 和密钥的MD5，取整串的MD5（小写十六进制）。
     */
    public static String getVivoSign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in String natural order, so uppercase keys come before
        // lowercase ones. A null map or a null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.isEmpty()
                    || entry.getKey().equals("signature") || entry.getKey().equals("signMethod")) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(value).append('&');
        }
        // The loop's trailing & stays, so a=1 and b=2 give the text a=1&b=2& followed by md5(key).
        // With no usable params the result is md5(md5(key)).
        sb.append(md5(key));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a negative byte as its unsigned value, so each byte always takes two
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
