/*
 * Holds a single KeysetUtil reference fixed at construction.
 */
package app.crypto.tink;

public final class KeysetWrapper {
  public final KeysetUtil keyset;

  public KeysetWrapper(KeysetUtil keyset) {
    this.keyset = keyset;
  }
}
