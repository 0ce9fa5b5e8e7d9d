/*
 * Holds one page header button: an optional title, link and icon, and a required type. equals and
 * hashCode cover all four properties, with null ones hashing as 0, and toString labels the value
 * Button.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageHeaderButtonType

class PageHeaderButton(
    val title: String?,
    val type: PageHeaderButtonType,
    val link: String?,
    val icon: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageHeaderButton) return false

        if (title != other.title) return false
        if (type != other.type) return false
        if (link != other.link) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Button(title=$title, type=$type, link=$link, icon=$icon)"
    }
}
