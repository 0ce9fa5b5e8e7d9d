/*
 * Looks up the client for a key URI in a shared list of registered clients and fails with
 * GeneralSecurityException when none applies.
 */
package app.crypto.tink;

import app.crypto.keystore.KeystoreKmsClient;
import app.util.Strings;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {

    /**
     * Raw CopyOnWriteArrayList: iteration reads a snapshot, so clients added concurrently never
     * disturb a lookup; each element must be a KeystoreKmsClient or the loop's cast fails.
     */
    public static final CopyOnWriteArrayList kmsClients = new CopyOnWriteArrayList();

    public static KeystoreKmsClient getClient(final String keyUri) throws GeneralSecurityException {

        for (KeystoreKmsClient client : (CopyOnWriteArrayList<KeystoreKmsClient>) kmsClients) {
            // the client only handles Android Keystore key URIs
            if (keyUri.toLowerCase(Locale.US).startsWith("android-keystore://")) return client;
        }

        throw new GeneralSecurityException(Strings.concat("No KMS client does support: ", keyUri));
    }

}
