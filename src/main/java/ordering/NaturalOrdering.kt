/*
 * Compares Comparable values in natural order; reversed returns the ReverseOrdering singleton
 * instead of building a new comparator.
 */
package ordering

object NaturalOrdering : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrdering
    }
}
