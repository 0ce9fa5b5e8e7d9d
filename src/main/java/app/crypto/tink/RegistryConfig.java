/*
 * Class loading sets VERSION to 0, obtains a logger named after the class, creates a
 * ConcurrentHashMap, and gathers nine primitive-related classes into a set that is then wrapped
 * with Collections.unmodifiableSet. All of this runs once, the first time the class is
 * initialized.
 */
package app.crypto.tink;

import app.crypto.primitives.ExternalPrimitive;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class RegistryConfig {

    public static final int VERSION;

    static {
        VERSION = 0;
        Logger.getLogger(RegistryConfig.class.getName());
        new ConcurrentHashMap<>();
        // HashSet keeps one entry per Class object, so these nine distinct classes give nine
        // entries; unmodifiableSet returns a read-only view over them.
        Set<Class<?>> supportedPrimitives = new HashSet<>();
        supportedPrimitives.add(AeadPrimitive.class);
        supportedPrimitives.add(MarkerPrimitive.class);
        supportedPrimitives.add(Identifiable.class);
        supportedPrimitives.add(KeyFormat.class);
        supportedPrimitives.add(Primitive.class);
        supportedPrimitives.add(KeyManager.class);
        supportedPrimitives.add(ExternalPrimitive.class);
        supportedPrimitives.add(Serializer.class);
        supportedPrimitives.add(KeyDeriver.class);
        Collections.unmodifiableSet(supportedPrimitives);
    }
}
