/*
 * Wraps a string value whose text form is just that value.
 */
package app.identifiers

data class Identifier(val value: String) {
    override fun toString() = value
}
