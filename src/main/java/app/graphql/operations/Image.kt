/*
 * Wraps a single image URL: two images are equal exactly when their url strings match, and the
 * hash is the url's own hash.
 */
package app.graphql.operations

class Image(val url: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false
        if (this.url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        return result
    }

    override fun toString(): String {
        return "Image(" +
                ("url=$url)")
    }
}
