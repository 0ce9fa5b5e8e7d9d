/*
 * A ValueKey that wraps a string, compares by that string and prints it bare.
 */
package keys

data class StringKey(override val value: String) : ValueKey {
    override fun toString(): String = value
}
