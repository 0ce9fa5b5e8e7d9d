/*
 * Supplies one shared Key that adds no bytes to a digest; with no equals override, instances
 * compare by identity.
 */
package app.signatures;

import app.media.codec.Key;

import java.security.MessageDigest;

// Empty signature for cache keys
public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest digest) {
        // intentionally empty
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
