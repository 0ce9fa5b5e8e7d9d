/*
 * Wraps a single Livestream and passes equality, hashing and printing through to it, so two
 * results are equal exactly when their livestreams are.
 */
package app.data.graphql

class OnPageItemLivestreamResult(val livestream: Livestream) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPageItemLivestreamResult) return false
        if (livestream != other.livestream) return false
        return true
    }

    override fun hashCode(): Int {
        return livestream.hashCode()
    }

    override fun toString(): String {
        return "OnPageItemLivestreamResult(livestream=$livestream)"
    }
}
