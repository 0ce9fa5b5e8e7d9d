/*
 * Chooses the active search state, preferring the background refresh state over the default.
 */
package cc.frontrow.creator.ui.search

data class SearchScreenStateHolder(
    val defaultState: SearchScreenState,
    val backgroundRefreshState: SearchScreenState?,
) {
    val activeState: SearchScreenState
        get() = backgroundRefreshState ?: defaultState
}
