/*
 * Suspend block that passes true to the callback when an expanded item is held and false when it
 * is null.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.runtime.State
import cc.frontrow.creator.ui.details.common.ItemHolder
import kotlinx.coroutines.CoroutineScope

/** Reports whether any expandable section is currently open. */
internal class SingleShortComposableSingleShortComposableClosure5x1(
    private val onContentExpanded: (Boolean) -> Unit,
    private val expandedSection: State<ItemHolder?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once, so each call reports only the value current at that moment.
        onContentExpanded(expandedSection.value != null)
    }
}
