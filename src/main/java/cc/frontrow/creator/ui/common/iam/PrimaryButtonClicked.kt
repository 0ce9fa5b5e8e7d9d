/*
 * IamUtils value for a primary button click that holds a nullable URL and a title. equals,
 * hashCode and toString cover both fields in data-class style.
 */
package cc.frontrow.creator.ui.common.iam

import java.net.URL

class PrimaryButtonClicked(url: URL?, title: String) : IamUtils() {
    val title: String = title
    val url: URL? = url


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryButtonClicked) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url hashes as 0, so url null with title t gives 31 * 0 + t.hashCode().
        var result = url?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrimaryButtonClicked(url=$url, title=$title)"
    }
}
