/*
 * IamUtils value carrying a message id, for example the one a launched effect reports as shown.
 * Equality and hash depend only on that id, so instances with the same id compare equal.
 */
package cc.frontrow.creator.ui.common.iam

class MessageShow(id: String) : IamUtils() {
    val id: String = id

    override
    fun toString(): String {
        return "MessageShow(id=${id})"
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageShow) return false
        if (id != other.id) return false
        return true
    }

    override
    fun hashCode(): Int {
        return id.hashCode()
    }
}
