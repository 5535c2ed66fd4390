/*
 * Computes MD5 digests and renders them as lowercase hex. md5Hex chains the two steps, so an MD5
 * provider that cannot be obtained yields null.
 */
package cn.ralvitor.utils;

import java.security.MessageDigest;

public class Md5Helper {

    public static byte[] digest(final byte[] input) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (md != null) {
            md.update(input);
            return md.digest();
        }
        return null;
    }


    private static final String DIGITS = "0123456789abcdef";

    public static String toHex(byte[] digest) {
        if (digest == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder(digest.length * 2);

        for (int i = 0; i < digest.length; i++) {
            // Writes the high nibble first. For byte 0xA5 (-91), >> 4 sign-extends, but & 0x0f
            // keeps 10, which gives 'a'; the low nibble then gives '5'.
            sb.append(DIGITS.charAt((digest[i] >> 4) & 0x0f));
            sb.append(DIGITS.charAt(digest[i] & 0x0f));
        }

        return sb.toString();
    }


    public static String md5Hex(byte[] data) {
        return toHex(digest(data));
    }

}
