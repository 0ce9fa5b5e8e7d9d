/*
 * Presets for the two card styles; the constructor itself still allows both flags true or both
 * false.
 */
package plans

/**
 * How a plan card is drawn: [Current] marks the user's plan, [Selectable] the plan being chosen (highlighted border).
 */
data class MembershipCardStyle(val isCurrent: Boolean, val isSelectable: Boolean) {
    companion object {
        val Current = MembershipCardStyle(isCurrent = true, isSelectable = false)
        val Selectable = MembershipCardStyle(isCurrent = false, isSelectable = true)
    }
}
