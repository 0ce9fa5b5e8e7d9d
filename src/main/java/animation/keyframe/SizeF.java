/*
 * Mutable width and height pair whose toString prints them as width x height.
 */
package animation.keyframe;

public final class SizeF {
  public float width;
  public float height;

  public SizeF(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final String toString() {
    return width + "x" + height;
  }
}
