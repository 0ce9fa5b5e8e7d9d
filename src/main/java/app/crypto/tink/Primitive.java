/*
 * Empty marker interface with no methods; RegistryConfig adds its class to its set.
 */
package app.crypto.tink;

public interface Primitive {}
