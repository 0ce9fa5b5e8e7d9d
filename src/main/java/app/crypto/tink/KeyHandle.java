/*
 * Abstract handle with one abstract validity check; KeysetUtil returns and serializes values of
 * this type.
 */
package app.crypto.tink;

public abstract class KeyHandle {

  public abstract boolean isValid();
}
