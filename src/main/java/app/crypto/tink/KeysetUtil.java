/*
 * Converts keysets between bytes and handles: fromSerializedKeyset parses a plain serialized proto
 * into a KeyHandle, readKeyset parses an encrypted keyset from a stream, decrypts it with a
 * KeystoreAead and parses the plaintext, and serializeKeyset turns a KeyHandle back into bytes.
 * Protobuf parse failures of the plain or decrypted bytes are rethrown as
 * GeneralSecurityException.
 */
package app.crypto.tink;

import P8.A0_2;
import P8.e0_2;
import P8.t0_2;

import android.support.v4.media.session.y_2;

import app.crypto.keystore.KeystoreAead;
import app.crypto.util.Bytes;

import com.google.crypto.tink.internal.K_2;
import com.google.crypto.tink.internal.N_2;
import com.google.crypto.tink.internal.P_2;
import com.google.crypto.tink.internal.T_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.x_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetUtil {

    public static final byte[] EMPTY = new byte[0];

    public static KeyHandle fromSerializedKeyset(final byte[] serializedKeyset) throws GeneralSecurityException {
        t0_2 proto;
        try {
            // InvalidProtocolBufferException is an IOException, so malformed bytes are rethrown as
            // GeneralSecurityException with the parse error as cause.
            proto = t0_2.H(serializedKeyset, x_2.a());
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        com.google.crypto.tink.internal.x_2 registry = com.google.crypto.tink.internal.x_2.b;
        Bytes objectIdentifier = T_2.a(proto.D());
        K_2 keyHandle = new K_2(proto, objectIdentifier);
        P_2 primitiveSet = (P_2) registry.a.get();
        // getClass() throws NullPointerException if registry.a yields null, before any lookup is
        // made.
        primitiveSet.getClass();
        N_2 identifier = new N_2(K_2.class, objectIdentifier);
        // The lookup key pairs K_2.class with the identifier derived from proto.D(); on a match
        // the registry's b converts the handle, otherwise it is wrapped in n_2, which
        // serializeKeyset reads back without the registry.
        boolean containsKey = primitiveSet.d.containsKey(identifier);
        return containsKey ? registry.b(keyHandle) : new com.google.crypto.tink.internal.n_2(keyHandle);
    }


    /**
     * The value of inputStream must be a ByteArrayInputStream or the cast throws
     * ClassCastException; the stream is closed in finally whether or not parsing succeeds, and an
     * IOException from that parse propagates as is.
     */
    public static y_2 readKeyset(final KeyState inputStream,
                                 final KeystoreAead aead,
                                 final byte[] associatedData) throws IOException, GeneralSecurityException {
        e0_2 encryptedKeyset;
        ByteArrayInputStream input = (ByteArrayInputStream) inputStream.value;
        try {
            encryptedKeyset = e0_2.C(input, x_2.a());
        } finally {
            input.close();
        }

        // A zero-size encrypted payload is rejected before any decryption is tried.
        if (encryptedKeyset.A().size() == 0) throw new GeneralSecurityException("empty keyset");

        byte[] bytes = encryptedKeyset.A().toByteArray();

        A0_2 keyset = null;
        try {
            // Exceptions from aead.decrypt are not caught here; only a parse failure of the
            // decrypted bytes is mapped below, and that mapping drops the cause.
            byte[] decrypted = aead.decrypt(bytes, associatedData);
            final A0_2 keyset1 = A0_2.G(decrypted, x_2.a());
            // A parsed keyset whose B() is zero or negative is rejected with the same message as
            // an empty payload.
            if (keyset1.B() <= 0) throw new GeneralSecurityException("empty keyset");
            keyset = keyset1;
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }

        return y_2.v(keyset);
    }

    /**
     * n_2 handles, as built by fromSerializedKeyset when the identifier is absent from the map,
     * are read directly; any other handle goes through the registry's h, whose result must be a
     * K_2 or the cast throws ClassCastException.
     */
    public static byte[] serializeKeyset(final KeyHandle keysetHandle) throws GeneralSecurityException {
        if (keysetHandle instanceof com.google.crypto.tink.internal.n_2) {
            return ((com.google.crypto.tink.internal.n_2) keysetHandle)
                    .a.b.d();
        }

        return ((K_2) com.google.crypto.tink.internal.x_2.b.h(keysetHandle)).b.d();
    }
}
