/*
 * Holds a version as integer components, taking major, minor and patch from the first three (or -1
 * when absent) and keeping any further ones as extra components; equality and hashing use these
 * derived fields, while the text form uses the raw numbers.
 */
package app.metadata

public abstract class BinaryVersion(vararg val numbers: Int) {
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1

    val extraComponents: List<Int> = when {
        numbers.size > 3 -> {
            // More than 1024 components make construction fail with IllegalArgumentException.
            require(numbers.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
            }
            numbers.drop(3)
        }
        else -> emptyList()
    }

    /**
     * Checks major, then minor, then patch, so 1.4.0 is at least 1.3.9; extra components play no
     * part.
     */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean = when {
        this.major > major -> true
        this.major < major -> false
        this.minor > minor -> true
        this.minor < minor -> false
        else -> this.patch >= patch
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || this::class != other::class) return false

        other as BinaryVersion

        return major == other.major && minor == other.minor && patch == other.patch &&
                extraComponents == other.extraComponents
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    override fun toString(): String =
        numbers.takeWhile { it != -1 }.takeIf { it.isNotEmpty() }?.joinToString(".") ?: "unknown"
}
