/*
 * Wraps a required non-null object as a Key. equals and hashCode defer to the object, and the
 * digest is fed the bytes of its toString in Key's CHARSET.
 */
package app.signatures;

import app.media.codec.Key;
import app.util4.MembershipCard;

import java.security.MessageDigest;

// Cache key wrapping an object; compares by the object's equals
public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object value) {
        MembershipCard.checkNotNullWithMessage(value, "Argument must not be null");
        this.value = value;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // Digest bytes come from toString alone, so two instances give the same digest only when
        // their values print the same.
        byte[] data = value.toString().getBytes(CHARSET);
        digest.update(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + value + '}';
    }
}
