/*
 * Draws a preview of the content header in its LARGE size: a box with a solid background holds
 * FrontrowContentHeader with two badges, an icon badge coloured from the theme and an "Upcoming"
 * badge. invoke opens a restart group and emits the box node and its content unless it may skip.
 * It then closes the group and, if the runtime returns a scope, registers a fresh instance
 * carrying the updated flags so the preview can be redrawn later. Groups and the node must be
 * started and ended in matching order on every path.
 */
package cc.frontrow.creator.ui_components.design_system.header

import androidx.compose.foundation.background
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.node.h

import cc.frontrow.creator.ui_components.design_system.badge.BadgeItem
import cc.frontrow.creator.ui_components.design_system.badge.BadgeModel
import cc.frontrow.creator.ui_components.design_system.badge.frontrowBadge
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import helpers.ComposeNodeHelpers

/**
 * Restart block of the large draft header preview; it draws the preview and re-registers itself for recomposition.
 */
@OptIn(InternalComposeApi::class)
internal class FrontrowContentHeaderContentStateHeaderComposableLargeDraftPreviewClosure2(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on before the flags are updated, so a stored changed of 0 becomes 1 here
        // and a stored 4 becomes 5.
        val updatedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1734596598)
        // Skipping needs both zero flags and a composer that reports nothing to redraw; otherwise
        // the whole box and header are emitted again.
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box with a solid background that hosts the header
            val modifier = Modifier.background(r_2.e, RectangleShape)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = h.b
            val materializer = androidx.compose.ui.layout.r_2.q(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, so its state survives.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            w_2.X(composer, measurePolicy, h.g)
            w_2.X(composer, localMap, h.f)
            val setCompositeKeyHash = h.j
            // The key hash is pushed to the node when it is new or when the remembered value no
            // longer matches, so an unchanged node is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.compose.b_2.y(
                0,
                materializer,
                androidx.activity.compose.b_2.m(composer, "composer", composer),
                composer,
                2058660585,
            )
            val size = FrontrowContentHeaderSize.LARGE
            composer.startReplaceableGroup(280176921)
            val colorsLocal = ThemeLocals.LocalColors
            // Both badge colours come from the same LocalColors read, so the preview follows
            // whatever theme colours are provided around it.
            val backgroundColor = (composer.consume(colorsLocal) as ThemeColors).background.primary.blue
            val textColor = (composer.consume(colorsLocal) as ThemeColors).content.invertForGrayscaleInDarkMode
            val iconBadge = BadgeItem(
                iconId = 2131231445,
                backgroundColor = backgroundColor,
                textColor = textColor,
                text = "",
            )
            composer.endReplaceableGroup()
            // List order sets the badge order: the icon badge comes first, then the "Upcoming"
            // badge.
            val badges = listOf<BadgeModel>(
                iconBadge,
                frontrowBadge(null, "Upcoming", composer, 1),
            )
            // Apart from the size, this call differs from the small preview only by passing true
            // as the second ContentHeaderData argument.
            FrontrowContentHeader(null, size, ContentHeaderData(badges, true), composer, 560, 1)
            // Runs only on the non-skipping branch because the groups and node it ends were opened
            // only there.
            ComposeNodeHelpers.endNodeGroups(composer, false, true, false, false)
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; then no scope
        // is registered and the preview is never restarted on its own.
        composer.endRestartGroup()?.updateScope(
            FrontrowContentHeaderContentStateHeaderComposableLargeDraftPreviewClosure2(updatedFlags),
        )
    }
}
