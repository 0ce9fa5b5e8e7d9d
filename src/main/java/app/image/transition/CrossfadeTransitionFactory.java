/*
 * Chooses how an image result is shown: only an m_2 result whose c field is not
 * DataSource.MEMORY_CACHE gets a CrossfadeTransition with the configured duration, and every other
 * result gets a NoOpTransition. Factories are equal and hash alike whenever their durations match.
 */
package app.image.transition;

import coil.compose.n_2;
import coil.decode.DataSource;
import coil.request.i_2;
import coil.request.m_2;

/**
 * A [TransitionFactory] that uses a [CrossfadeTransition].
 *
 * @param durationMillis The duration of the crossfade animation in milliseconds.
 */
public final class CrossfadeTransitionFactory  implements TransitionFactory {

    public final int durationMillis;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // The field is set before the check, but a zero or negative duration such as 0 still
        // throws, so no factory with it is returned.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Transition createTransition (n_2 target, i_2 result) {
        if (!(result instanceof m_2)) {
            return new NoOpTransition(target, result);
        }

        // A memory-cache hit skips the crossfade even for an m_2 result.
        if (((m_2) result).c == DataSource.MEMORY_CACHE) {
            return new NoOpTransition(target, result);
        }

        return new CrossfadeTransition(target, result, durationMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof CrossfadeTransitionFactory) && this.durationMillis == ((CrossfadeTransitionFactory) other).durationMillis;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so a 300 ms factory hashes to 300 * 31 + 1237 = 10537,
        // matching any other 300 ms factory as equals requires.
        return (durationMillis * 31) + Boolean.hashCode(false);
    }
}
