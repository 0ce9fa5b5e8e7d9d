/*
 * A ValueKey for a type, keyed by the name ClassNameCache returns, with equality and hashing based
 * only on that name.
 */
package keys

import app.reflect.ClassNameCache
import kotlin.reflect.d_2

class TypeKey(type: d_2<*>) : ValueKey {
    /**
     * Resolved once, when the key is constructed.
     */
    override val value = ClassNameCache.getClassName(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeKey) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
