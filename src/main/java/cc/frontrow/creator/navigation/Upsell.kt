/*
 * Navigation UI state identified by a single id. toString prints only that id.
 */
package cc.frontrow.creator.navigation

data class Upsell(
    val id: String,
) : NavigationUiState {
    override fun toString(): String {
        return "Upsell(id=$id)"
    }
}
