/*
 * Provides one shared INSTANCE with no state; KeysetSlot.current has this type and starts null.
 */
package app.crypto.tink;

public final class DefaultInstance {

  public static final DefaultInstance INSTANCE = new DefaultInstance();
}
