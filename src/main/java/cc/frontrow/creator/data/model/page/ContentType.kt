/*
 * Names the kinds of page content by raw string; toString returns that string, and VIDEO and SHORT
 * together count as video.
 */
package cc.frontrow.creator.data.model.page

enum class ContentType(
    val rawValue: String
) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    PRODUCT("PRODUCT"),
    SHORT("SHORT"),
    EXTENSION("EXTENSION");

    fun isVideoOrShort(): Boolean {
        return this == VIDEO || this == SHORT
    }

    override fun toString(): String = rawValue
}
