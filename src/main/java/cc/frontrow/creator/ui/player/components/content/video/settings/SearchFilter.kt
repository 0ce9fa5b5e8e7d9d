/*
 * SearchFilter is a String-to-Unit callback that rebuilds filteredItems from items each time a
 * query arrives. It keeps, in their original order, each PlayerListener for which B returns true
 * given its label, the query and the flag true. It then writes the new list to the MutableState so
 * that Compose readers recompose. An empty items list yields an empty result. Both variant
 * branches run the same loop.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import player.PlayerListener
import kotlin.text.B

class SearchFilter(
    val items: List<PlayerListener>,
    val filteredItems: MutableState<List<PlayerListener>>,
    val variant: Int,
) : (String) -> Unit {
    override fun invoke(
        searchQuery: String,
    ) {
        when (variant) {
            0 -> {
                val destination = ArrayList<PlayerListener>()
                for (element in items) {
                    if (B(element.label, searchQuery, true)) {
                        destination.add(element)
                    }
                }
                // A fresh list is assigned rather than the old one being mutated, so the state
                // sees a new value and notifies its readers.
                filteredItems.value = destination
            }
            else -> {
                val destination = ArrayList<PlayerListener>()
                for (element in items) {
                    if (B(element.label, searchQuery, true)) {
                        destination.add(element)
                    }
                }
                filteredItems.value = destination
            }
        }
    }
}
