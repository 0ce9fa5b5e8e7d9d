package app.image.transition;

/**
 * Represents a transition from the [placeholder] [Drawable] to the success [Drawable]
 * or the error [Drawable].
 *
 * @see CrossfadeTransition
 * @see NoOpTransition
 */
public interface Transition {

    /**
     * Applies this transition for the stored target and result.
     */
    void transition();
}
