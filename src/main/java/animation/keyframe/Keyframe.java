/*
 * Holds one animation keyframe: its start and end values, the interpolators that shape the change
 * between them, and a frame span. getStartProgress and getEndProgress turn that span into
 * fractions of the composition's range using composition.j and composition.k. Each getter computes
 * its value once and caches it in startProgress or endProgress. The single-value constructor
 * builds a constant keyframe with no composition, and its progress is always 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.a_2;

public class Keyframe {
  public final a_2 composition;

  public final float startFrame;
  /**
   * Not final, so it can be set after construction; getEndProgress caches its result, so a change
   * made after the first call is not picked up.
   */
  public Float endFrame;

  public final Object startValue;
  public Object endValue;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  // Sentinel values mark these caches as not yet filled.
  public float cachedStartFloat = -3.9876458E06F;
  public float cachedEndFloat = -3.9876458E06F;
  public int cachedStartInt = 784923401;
  public int cachedEndInt = 784923401;

  /**
   * Float.MIN_VALUE means not yet computed; each getter replaces it on its first call that has a
   * composition.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public Keyframe(a_2 composition, Object startValue, Object endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Takes separate x and y interpolators but no span end, so endFrame is null and getEndProgress
   * yields 1 whenever a composition is set.
   */
  public Keyframe(a_2 composition, Object startValue, Object endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(a_2 composition, Object startValue, Object endValue,
      Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Builds a constant keyframe: start and end share the value, no interpolator is set so isStatic
   * returns true, and the bounds are Float.MIN_VALUE and Float.MAX_VALUE.
   */
  public Keyframe(Object value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Whether this keyframe has no interpolators.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: startFrame 30 with j 0 and k 60 gives (30 - 0) / 60 = 0.5.
      startProgress = (startFrame - composition.j)
          / (composition.k - composition.j);
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Continuing the example, endFrame 45 adds (45 - 30) / 60 = 0.25, so endProgress is 0.75;
        // calling getStartProgress here also fills that cache.
        float startToEndProgress = (endFrame - startFrame)
            / (composition.k - composition.j);
        endProgress = getStartProgress() + startToEndProgress;
      }
    }
    return endProgress;
  }

  @Override
  public final String toString() {
    return "Keyframe{"
        + "startValue=" + startValue
        + ", endValue=" + endValue
        + ", startFrame=" + startFrame
        + ", endFrame=" + endFrame
        + ", interpolator=" + interpolator
        + '}';
  }
}
