package app.image.transition;

/**
 * A [Transition] factory.
 */
public interface TransitionFactory {

    /** Create an instance of [Transition] for [dataSource]. */
    Transition getTransition(final int dataSource);
}
