/*
 * Mutable holder bound to one fixed owner KeyHandle, with isActive defaulting to false and current
 * starting null.
 */
package app.crypto.tink;

public final class KeysetSlot {

  public boolean isActive;

  public DefaultInstance current = null;

  public final KeyHandle owner;

  public KeysetSlot(final KeyHandle owner) {
    this.owner = owner;
  }
}
