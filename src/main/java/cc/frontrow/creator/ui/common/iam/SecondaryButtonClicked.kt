/*
 * IamUtils value for a secondary button click, with the same nullable URL and title fields as the
 * primary click. Because equals checks the exact class, a secondary and a primary click with equal
 * fields never compare equal.
 */
package cc.frontrow.creator.ui.common.iam

import java.net.URL

class SecondaryButtonClicked(url: URL?, title: String) : IamUtils() {
    val url: URL? = url
    val title: String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryButtonClicked) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing url contributes 0, and the title hash is then added after multiplying by 31.
        var result = url?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecondaryButtonClicked(url=$url, title=$title)"
    }


}
