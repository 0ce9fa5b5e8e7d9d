/*
 * Maps a target and result to a Transition; NONE is a shared factory that always yields
 * NoOpTransition.
 */
package app.image.transition;

import coil.compose.n_2;
import coil.request.i_2;

public interface TransitionFactory {

    Transition createTransition(n_2 target, i_2 result);

    public static final NoneTransitionFactory NONE = new NoneTransitionFactory();
}
