/*
 * Declares the two AEAD operations: encrypt takes plaintext with associated data, and decrypt
 * reverses it given the same associated data; either may throw GeneralSecurityException.
 */
package app.crypto.tink;

import java.security.GeneralSecurityException;

/** Interface for Authenticated Encryption with Associated Data. */
public interface AeadPrimitive {


   public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException;

  byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException;
}
