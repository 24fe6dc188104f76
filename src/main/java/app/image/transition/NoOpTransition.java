package app.image.transition;

import app.image.target.ImageTarget;

/**
 * A [Transition] that does not animate between a placeholder and a successful or error result.
 */
public final class NoOpTransition implements Transition {

    /** A reusable [NoOpTransition] instance. */
    public static final NoOpTransition INSTANCE = new NoOpTransition();

    /** A reusable [CrossFadeTransition] instance. */
    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();

    /**
     * Always reports that no transition ran, so the caller is left to show the result itself
     * without animating.
     */
    @Override
    public final boolean transition(Object resultDrawable, final ImageTarget target) {
        final boolean isSuccess = false;
        return isSuccess;
    }
}
