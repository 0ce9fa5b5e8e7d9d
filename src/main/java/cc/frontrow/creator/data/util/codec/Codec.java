package cc.frontrow.creator.data.util.codec;

/**
 * Encrypts the stored tokens.
 */
public interface Codec {
    /** The encrypted value and true, or on failure [data] itself and false. */
    kotlin.Pair<String, Boolean> encrypt(String data);

    /** Reverses encrypt; throws when [data] is no encrypted value. */
    String decrypt(String data) throws java.security.GeneralSecurityException;
}
