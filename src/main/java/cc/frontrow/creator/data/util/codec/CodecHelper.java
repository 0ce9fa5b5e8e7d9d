package cc.frontrow.creator.data.util.codec;

/**
 * Base64 decoding of token segments.
 */
public final class CodecHelper {
    /** Decodes base64url text, with or without padding. */
    public byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }
}
