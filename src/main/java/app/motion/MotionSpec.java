/*
 * Builds a timing specification from animator resources. fromResource inflates the resource, takes
 * the child animators of an AnimatorSet or wraps a single animator in a list, and passes them to
 * fromAnimators. fromAnimators keys both public maps by each ObjectAnimator's property name:
 * propertyValues gets its PropertyValuesHolder array, and timings gets a MotionTiming built from
 * its delay, duration, repeat settings and interpolator. Equality and hash code use only timings,
 * so two specs with equal timings but different property values compare equal.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

/** A motion specification which specifies the timing of one or more animations. */
public final class MotionSpec {
  private static final String TAG = "MotionSpec";

  /**
   * Raw map from property name to MotionTiming; it is the only state that equals, hashCode and
   * toString read.
   */
  public final SimpleArrayMap timings = new SimpleArrayMap();
  /**
   * Raw map from property name to the animator's PropertyValuesHolder array; equality ignores it.
   */
  public final SimpleArrayMap propertyValues = new SimpleArrayMap();

  /**
   * Creates a MotionSpec from the given animation resource ID. Automatically handles any of the
   * following TimingInterpolator derivatives: AccelerateDecelerateInterpolator,
   * AccelerateInterpolator, DecelerateInterpolator.
   */
  public static MotionSpec fromResource(Context context, int id) {

    // Any exception from inflation or from fromAnimators is logged and turns into a null result,
    // including the IllegalArgumentException for a set whose child is not an ObjectAnimator (a
    // nested AnimatorSet, for example).
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return fromAnimators(animators);
      }
    } catch (Exception e) {
      Log.w(TAG, "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
    }
    // Null is returned both after a logged failure and when the inflater yields null.
    return null;
  }

  /**
   * Creates a MotionSpec from a set of {@link ObjectAnimator}s. Automatically handles any of the
   * following TimingInterpolator derivatives: AccelerateDecelerateInterpolator,
   * AccelerateInterpolator, DecelerateInterpolator.
   *
   * @throws IllegalArgumentException if animator is unsupported type.
   */
  public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
    MotionSpec spec = new MotionSpec();
    int count = animators.size();
    // Animators that share a property name overwrite each other, so the last one in the list wins
    // in both maps.
    for (int i = 0; i < count; i++) {
      Animator animator = animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }

      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      String propertyName = objectAnimator.getPropertyName();
      PropertyValuesHolder[] values = objectAnimator.getValues();
      spec.propertyValues.put(propertyName, values);
      String timingName = objectAnimator.getPropertyName();
      long startDelay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      TimeInterpolator interpolator = objectAnimator.getInterpolator();
      // Platform interpolators are replaced by AnimationUtils easings: AccelerateDecelerate or
      // none becomes STANDARD, Accelerate becomes ACCELERATE, Decelerate becomes DECELERATE, and
      // any other interpolator is kept unchanged.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        interpolator = AnimationUtils.STANDARD_INTERPOLATOR;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = AnimationUtils.ACCELERATE_INTERPOLATOR;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = AnimationUtils.DECELERATE_INTERPOLATOR;
      }

      MotionTiming timing = new MotionTiming();
      timing.repeatCount = 0;
      timing.repeatMode = 1;
      timing.startDelay = startDelay;
      timing.duration = duration;
      timing.interpolator = interpolator;
      // The animator's own repeat count and mode replace the 0 and 1 written above, so these are
      // the values the timing keeps.
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();

      spec.timings.put(timingName, timing);
    }
    return spec;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof MotionSpec == false) {
      return false;
    }
    MotionSpec compareToSpec = (MotionSpec) other;
    // Only the timings maps are compared, so propertyValues has no effect on equality.
    return timings.equals(compareToSpec.timings);
  }

  @Override
  public int hashCode() {
    // Hashes the same map that equals compares, which keeps hashCode consistent with equals.
    return timings.hashCode();
  }

  @Override
  public String toString() {
    // The text holds the class name, the identity hash in hex and the timings map, but not the
    // property values.
    return "\n"
        + getClass().getName()
        + '{'
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: "
        + timings
        + "}\n";
  }
}
