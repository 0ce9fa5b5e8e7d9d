/*
 * Renders the SMALL variant of the content header preview inside a box with a solid background,
 * with the same two badges: a theme-coloured icon badge followed by an "Upcoming" badge. A call
 * opens a restart group, emits the box node and header when it can't skip, closes the node groups,
 * then hands the runtime a new instance holding the updated flags. That new instance is what the
 * runtime calls when this preview must recompose. Opening and closing calls have to stay paired in
 * the same order.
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
 * Restart block of the small header preview; it draws the preview and re-registers itself for recomposition.
 */
@OptIn(InternalComposeApi::class)
internal class FrontrowContentHeaderContentStateHeaderComposableSmallPreviewClosure2(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 0 means a stored changed of 2 becomes 3 before updateChangedFlags runs; the
        // changedFlags argument itself is not used.
        val updatedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1510883095)
        // With non-zero flags, or when the composer can't skip, the box, badges and header are all
        // emitted again.
        if (updatedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box with a solid background that hosts the header
            val modifier = Modifier.background(r_2.d, RectangleShape)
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
            // When inserting, a new node is built from factory; when recomposing, useNode keeps
            // the node already in the tree.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            w_2.X(composer, measurePolicy, h.g)
            w_2.X(composer, localMap, h.f)
            val setCompositeKeyHash = h.j
            // Writes the key hash only for a new node or when the remembered hash differs,
            // avoiding redundant updates.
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
            val size = FrontrowContentHeaderSize.SMALL
            composer.startReplaceableGroup(280176921)
            val colorsLocal = ThemeLocals.LocalColors
            // Colours are read from LocalColors inside their own replaceable group, so they change
            // with the provided theme.
            val iconBadge = BadgeItem(
                iconId = 2131231445,
                backgroundColor = (composer.consume(colorsLocal) as ThemeColors).background.primary.blue,
                textColor = (composer.consume(colorsLocal) as ThemeColors).content.invertForGrayscaleInDarkMode,
                text = "",
            )
            composer.endReplaceableGroup()
            // The icon badge is listed before the "Upcoming" badge, and the header shows them in
            // that order.
            val badges = listOf<BadgeModel>(
                iconBadge,
                frontrowBadge(null, "Upcoming", composer, 1),
            )
            // Passes false as the second ContentHeaderData argument, where the large draft preview
            // passes true.
            FrontrowContentHeader(null, size, ContentHeaderData(badges, false), composer, 560, 1)
            // Ends the node and groups opened on this branch, so it must stay inside the else
            // block.
            ComposeNodeHelpers.endNodeGroups(composer, false, true, false, false)
        }
        // Stores updatedFlags in the new instance; if endRestartGroup yields null, no
        // recomposition scope is kept.
        composer.endRestartGroup()?.updateScope(
            FrontrowContentHeaderContentStateHeaderComposableSmallPreviewClosure2(updatedFlags),
        )
    }
}
