/*
 * Holds the standard Base64 alphabet as 64 ASCII bytes, built once when the class loads, so index
 * i gives the character for the 6-bit value i.
 */
package stream;

import okio.ByteString;

public final class Base64 {
    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        BASE64_ALPHABET = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // The URL-safe alphabet is built but not kept.
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
