package app.image.transition;

import app.image.target.ImageTarget;

/**
 * An interface for animating between a placeholder and a successful or error result.
 */
public interface Transition {

    /** Return true if the transition was run. */
    boolean transition(Object resultDrawable, ImageTarget target);
}
