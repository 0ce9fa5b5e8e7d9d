/*
 * Holds every argument of one ShortComponents.ShortUI call so that the call can be run later
 * against whatever Composer the caller supplies. Construction only stores the values and computes
 * nothing. On invoke, each stored value goes to ShortUI as it was given, along with the composer
 * it receives and a change mask worked out from the stored changed value.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState
import cc.frontrow.creator.ui.player.entities.ShortOptions
import cc.frontrow.creator.ui.player.entities.ShortPlayerState

internal class ShortUIShortUIClosure3(
    private val columnScope: q_2,
    private val uiState: ShortPlayerState,
    private val likeStateHolder: ShortOptions,
    private val shouldHideContent: Boolean,
    private val commentCount: Int,
    private val lockedContentState: LockedContentState?,
    private val onAction: (ContentDetailsItem) -> Unit,
    private val bottomContent: @Composable () -> Unit,
    private val onShowDescription: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * Bit 0 of the stored mask is set before updateChangedFlags runs, so a stored 4 goes in as 5
     * and a stored 1 stays 1. defaultMask is passed on unchanged.
     */
    override fun invoke(it: Composer, changedFlags: Int) = ShortComponents.ShortUI(
        columnScope = columnScope,
        uiState = uiState,
        likeStateHolder = likeStateHolder,
        shouldHideContent = shouldHideContent,
        commentCount = commentCount,
        lockedContentState = lockedContentState,
        onAction = onAction,
        bottomContent = bottomContent,
        onShowDescription = onShowDescription,
        composer = it,
        changed = updateChangedFlags(changed or 1),
        defaultMask = defaultMask
    )
}
