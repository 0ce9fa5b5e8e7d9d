/*
 * Single-field value that names a page by its ID. Equality, hash and text form all rest on pageID,
 * so two instances with the same pageID are interchangeable as map keys.
 */
package app.graphql.operations

class OnTriggerPage(
    val pageID: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnTriggerPage) {
            return false
        }
        return this.pageID == other.pageID
    }

    override fun hashCode(): Int {
        return this.pageID.hashCode()
    }

    override fun toString(): String {
        return "OnTriggerPage(pageID=" + this.pageID + ")"
    }
}
