/*
 * Selectable resolution option with a label, pixel dimensions and selection flag.
 */
package player

data class Resolution(
    override val id: String,
    val label: String,
    val width: Int,
    val height: Int,
    override val isSelected: Boolean
) : ResolutionOption(id)
