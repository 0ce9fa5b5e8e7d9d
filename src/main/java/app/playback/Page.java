/*
 * Abstract base requiring each subclass to render itself as a route path string.
 */
package app.playback;

public abstract class Page {
  public abstract String toRoutePath();
}
