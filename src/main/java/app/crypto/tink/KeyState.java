/*
 * Pairs an arbitrary value with an int kind; the three named constants all use kind 0 with a
 * String value, while KeysetUtil.readKeyset expects a ByteArrayInputStream in value.
 */
package app.crypto.tink;

public final class KeyState {

  public static final KeyState ENABLED = new KeyState("ENABLED", 0);
  public static final KeyState DISABLED = new KeyState("DISABLED", 0);
  public static final KeyState DESTROYED = new KeyState("DESTROYED", 0);

  public final int kind;
  public final Object value;

  public KeyState(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public String toString() {
    // Kind 0 casts value to String, so a kind-0 state needs a String value here; any other kind
    // uses Object's identity-based text.
    return switch (kind) {
      case 0 -> (String) value;
      default -> super.toString();
    };
  }
}
