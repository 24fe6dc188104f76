package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.easing.Easing;
import app.text.StringUtil;

/** Animation related utilities. */
public abstract class AnimationUtils {

  // Interpolators

  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  public static final Easing STANDARD_INTERPOLATOR = new Easing(Easing.STANDARD_CURVE);
  public static final Easing ACCELERATE_INTERPOLATOR = new Easing();

  public static final Easing DECELERATE_INTERPOLATOR = new Easing(Easing.DECELERATE_CURVE);

  static {
    new DecelerateInterpolator();
  }

  public static float lerp(float startValue, float endValue, float fraction) {
    return StringUtil.interpolate(endValue, startValue, fraction, startValue);
  }

  /**
   * Linearly interpolates between {@code startValue} and {@code endValue} over the fraction range
   * [{@code startFraction}, {@code endFraction}], returning the end values outside that range.
   */
  public static float clampedLerp(float startValue, float endValue,
      float startFraction, float endFraction, float fraction) {
    // Equal start and end fractions never reach the division below, because every fraction is
    // caught by one of these two bounds.
    if (fraction <= startFraction) {
      return startValue;
    } else if (fraction >= endFraction) {
      return endValue;
    }
    // Rescales to a local fraction. For example, range [0.2, 0.6] with fraction 0.4 gives 0.5.
    return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
  }

  /** Simple linear interpolation between two {@code int}s, based on a fraction. */
  public static int lerpInt(int startValue, float fraction, int endValue) {
    // Rounds the scaled difference, so start 10, end 20 and fraction 0.25 give 10 + round(2.5) =
    // 13. Fractions outside [0, 1] extrapolate.
    return startValue + Math.round(fraction * (endValue - startValue));
  }

}
