package stream;

public final class Base64 {
    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        // In the standard alphabet, index 0 is 'A', 26 is 'a', 52 is '0' and 63 is '/'.
        BASE64_ALPHABET = companion.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").c;
        // The URL-safe alphabet is built but not kept.
        companion.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
