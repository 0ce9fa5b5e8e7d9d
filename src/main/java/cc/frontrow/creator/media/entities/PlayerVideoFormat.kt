/*
 * Models video quality choices: an automatic option or a fixed resolution, each carrying an id and
 * a selection flag.
 */
package cc.frontrow.creator.media.entities

sealed class PlayerVideoFormat(
    open val id: String,
    open val isSelected: Boolean,
) {
    /**
     * Auto's id is always "auto", and it defaults to selected.
     */
    data class Auto(
        override val isSelected: Boolean = true,
    ) : PlayerVideoFormat(id = "auto", isSelected = isSelected)

    data class Resolution(
        override val id: String,
        val label: String,
        val width: Int,
        val height: Int,
        override val isSelected: Boolean = false,
    ) : PlayerVideoFormat(id, isSelected)
}
