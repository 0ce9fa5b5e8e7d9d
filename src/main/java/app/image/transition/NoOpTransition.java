/*
 * Transition that changes nothing on screen: transition() only reads the stored target and result,
 * and no drawable is created or applied.
 */
package app.image.transition;

import coil.compose.n_2;
import coil.request.i_2;
import coil.request.m_2;

/** A no-op [Transition]. */

public final class NoOpTransition implements Transition {

    public final n_2 target;
    public final i_2 result;

    public NoOpTransition(n_2 target, i_2 result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {

        i_2 result = this.result;
        n_2 target = this.target;

        // target.getClass() throws NullPointerException on a null target, so for m_2 and d_2
        // results a missing target fails here; any other result type returns without checks.
        if (result instanceof m_2) {
            var unused = ((m_2) result).a;
            target.getClass();
        }
        else if (result instanceof coil.request.d_2) {
            result.getClass();
            target.getClass();
        }
    }
}
