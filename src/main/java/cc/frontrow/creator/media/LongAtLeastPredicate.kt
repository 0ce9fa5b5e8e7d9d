/*
 * Returns true for durations at or below threshold, e.g. threshold 5000 accepts 3000 and 5000 but
 * rejects 6000.
 */
package cc.frontrow.creator.media

class LongAtLeastPredicate(
    @JvmField val threshold: Long
) : (Long) -> Boolean {

    override fun invoke(duration: Long): Boolean = threshold >= duration
}
