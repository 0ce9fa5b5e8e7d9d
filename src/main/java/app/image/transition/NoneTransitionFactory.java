/*
 * Stateless factory that always returns a NoOpTransition; every instance equals every other and
 * all share the class's hash code, so equals and hashCode agree.
 */
package app.image.transition;

import coil.compose.n_2;
import coil.request.i_2;

public final class NoneTransitionFactory implements TransitionFactory {
    @Override
    public Transition createTransition(n_2 target, i_2 result) {
        return new NoOpTransition(target, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoneTransitionFactory;
    }

    @Override
    public int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
