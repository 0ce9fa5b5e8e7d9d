/*
 * Exposes a static max for Comparable values; on a tie it returns the first argument.
 */
package ordering

open class MaxOrdering : OrderingBase(0) {

    companion object {
        @JvmStatic
        fun <T : Comparable<T>> max(a: T, b: T): T {
            if (a.compareTo(b) >= 0) {
                return a
            }
            return b
        }
    }
}
