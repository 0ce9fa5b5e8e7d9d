/*
 * Compares in descending order by swapping the arguments; reversed returns NaturalOrdering, so
 * reversing twice restores the original order.
 */
package ordering

object ReverseOrdering : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrdering
    }
}
