/*
 * Holds one of two composable bodies behind a single three-argument invoke. Variant 0 draws a text
 * field with an optional label. Variant 1 draws a notification tab with a title and a count badge.
 * Each constructor fixes variant and stores its arguments in the shared untyped fields value,
 * stateHolder and source, which invoke casts back to that constructor's types, so each field means
 * something different per variant. Callers must pass p1 as a Function2 for variant 0 or an x_2 for
 * variant 1, followed by the composer and the changed flags.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.n3_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.text.input.B_2
import androidx.compose.ui.text.input.K_2
import androidx.compose.ui.text.w_2

import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

import cc.frontrow.creator.ui.activity.components.FieldCallback

import functional.ComposableFunction3
import notifications.NotificationTab
import shapes.Shapes
import support.NodeUtils
import tabs.TabLayoutState

/**
 * The variants share fields rather than using subclasses. Reading a field with the other variant's
 * cast fails with a ClassCastException at runtime.
 */
class TextFieldOrTabContent : ComposableFunction3 {
    // 0 renders the text field decoration, 1 renders a tab
    @JvmField val variant: Int
    /**
     * In variant 1 this is the tab's position, given to FieldCallback. In variant 0 it is passed
     * with the label to StyledTextLambda.
     */
    @JvmField val tabIndex: Int
    /**
     * Holds a TabLayoutState in variant 1 and a B_2 in variant 0; in variant 0, the nested a.a of
     * that B_2 becomes the field's text.
     */
    @JvmField val value: Any?
    @JvmField val stateHolder: Any?
    @JvmField val source: Any?
    @JvmField val selected: Boolean

    /**
     * This is the tab constructor. stateHolder keeps the snapshots.n_2 later given to
     * FieldCallback, and source keeps the NotificationTab whose title and count are shown.
     */
    constructor(
        tabIndex: Int,
        value: TabLayoutState?,
        stateHolder: androidx.compose.runtime.snapshots.n_2?,
        source: NotificationTab?,
        selected: Boolean
    ) {
        variant = 1
        this.tabIndex = tabIndex
        this.value = value
        this.stateHolder = stateHolder
        this.source = source
        this.selected = selected
    }

    /**
     * This is the text field constructor. stateHolder keeps the optional label string, and source
     * keeps the m_2 passed on to c.b.
     */
    constructor(
        value: B_2?,
        stateHolder: String?,
        selected: Boolean,
        source: m_2?,
        tabIndex: Int
    ) {
        variant = 0
        this.value = value
        this.stateHolder = stateHolder
        this.selected = selected
        this.source = source
        this.tabIndex = tabIndex
    }

    /**
     * Fields are copied into locals first, then the when on variant picks the body. Both branches
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val source = this.source
        val stateHolder = this.stateHolder
        val value = this.value
        val tabIndex = this.tabIndex
        when (variant) {
            0 -> {
                val function2 = p1 as Function2<*, *, *>
                val composer2 = p2 as n_2
                var changed = (p3 as Number).toInt()
                // When the caller left the bits in 6 empty, the function2 check fills them with 4
                // or 2. For example, changed 16 with a false check becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer2.h(function2)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16, so the body is skipped only for 18 with C() true.
                // For example, 18 and 0x13 stays 18, while 20 from a true check gives 16, so the
                // body renders.
                if ((changed and 0x13) == 18 && composer2.C()) {
                    composer2.S()
                } else {
                    val c = n3_2.a
                    val text = (value as B_2).a.a
                    val keyboardOptions = K_2.a
                    composer2.Y(1556463852)
                    val label = stateHolder as String?
                    val labelContent = if (label == null) {
                        null
                    } else {
                        androidx.compose.runtime.internal.b_2.c(
                            -537371536,
                            StyledTextLambda(
                                label,
                                tabIndex
                            ),
                            composer2
                        )
                    }
                    composer2.q(false)
                    val modifier = androidx.compose.foundation.layout.b_2.b(3, 0.0f)
                    val shape = I_2.a_3
                    val transparent = y_2.f
                    val family = ThemeLocals.colorTokens
                    val icon = (composer2.k(family) as ColorTokens).text
                    val duration = (composer2.k(family) as ColorTokens).text
                    val defaultColor = (composer2.k(family) as ColorTokens).background.accent.cursor
                    // Five of the color arguments are transparent, one is the accent cursor color
                    // and two are text.secondary. The rest are passed as 0L or null.
                    val location = n3_2.d(
                        0L,
                        0L,
                        0L,
                        transparent,
                        transparent,
                        defaultColor,
                        null,
                        transparent,
                        transparent,
                        transparent,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        icon.secondary,
                        duration.secondary,
                        0L,
                        composer2,
                        1744807631
                    )
                    // The last flag arguments shift changed left by 3 to move the function2 bits
                    // into the next pair. For example, changed 18 becomes 144, masking with 0x70
                    // leaves 16, and that is or-ed with 0x6180.
                    c.b(
                        text,
                        function2,
                        true,
                        selected,
                        keyboardOptions,
                        source as m_2?,
                        false,
                        null,
                        labelContent,
                        null,
                        null,
                        null,
                        null,
                        null,
                        shape,
                        location,
                        modifier,
                        null,
                        composer2,
                        ((changed shl 3) and 0x70) or 0x6180,
                        102260736,
                        147136
                    )
                }
                return Unit
            }
            else -> {
                val it = p1 as x_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // 0x11 keeps bits 1 and 16, so the tab is skipped only when the masked flags are
                // exactly 16 and C() is true. A masked 17 or 0 always renders.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val tabModifier = l_2.a
                    val spacingTokens = ThemeLocals.spacingTokens
                    // The small spacing token goes through l_2.g, and y0_2.b receives that value
                    // together with alignment b_2.w.
                    val paddingValues = l_2.g(
                        (composer.k(spacingTokens) as SpacingTokens).small
                    )
                    val columnAlignment = androidx.compose.ui.b_2.w
                    val tabCore = androidx.compose.ui.n_2.a
                    composer.Y(-1296111468)
                    // A new FieldCallback is built and stored with i0 when d(tabIndex) or
                    // f(isSelected) returns true, or when O() yields i_2.a. Otherwise the object
                    // from O() is reused, so it keeps the index and state it was built with.
                    val changedIndex = composer.d(tabIndex)
                    val isSelected = value as TabLayoutState?
                    val needsUpdate = changedIndex or composer.f(isSelected)
                    var callback = composer.O()
                    if (needsUpdate || callback == androidx.compose.runtime.i_2.a) {
                        // FieldCallback receives the snapshot holder, the tab index, the
                        // TabLayoutState and a constant 0.
                        callback = FieldCallback(
                            stateHolder as androidx.compose.runtime.snapshots.n_2?,
                            tabIndex,
                            isSelected,
                            0
                        )
                        composer.i0(callback)
                    }
                    val function = callback as Function1<*, *>
                    composer.q(false)
                    // The callback is attached through v_2.n to the tab's modifier before the tab
                    // block opens, so the whole tab carries it.
                    val tabEntry = v_2.n(tabCore, function)
                    val measurePolicy = y0_2.b(paddingValues, columnAlignment, composer, 48)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, tabEntry)
                    val spacingTokens2 = androidx.compose.ui.node.g.b
                    composer.c0()
                    // The tab block and the badge block below both follow the same open sequence:
                    // branch on O, feed c_2.f0 with g.g, g.f and g.d, and refresh the key hash
                    // when it changed.
                    if (composer.O) {
                        composer.l(spacingTokens2)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, locals, androidx.compose.ui.node.g.f)
                    if (composer.O || composer.O() != hash) {
                        NodeUtils.setCompositeKeyHash(hash, composer, hash, androidx.compose.ui.node.g.j)
                    }
                    androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)

                    // Tab title followed by its count badge
                    val tab = source as NotificationTab
                    val title = com.google.firebase.b_2.X(composer, tab.titleRes)
                    val typography = ThemeLocals.typography
                    val titleStyle = (composer.k(typography) as AppTypographyScheme).body.medium
                    val colorTokens = ThemeLocals.colorTokens
                    val textColors = (composer.k(colorTokens) as ColorTokens).text
                    // selected is fixed per instance and drives two colors. When true, the title
                    // uses primary and the badge selectedIndicator; when false, they use secondary
                    // and indicator.
                    val selected = selected
                    q3_2.b(
                        title,
                        null,
                        if (selected) textColors.primary else textColors.secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    val badgeColors = (composer.k(colorTokens) as ColorTokens).background.accent
                    val badgeColor = if (selected) badgeColors.selectedIndicator else badgeColors.indicator
                    y_2.h
                    val tabBadgeShape = Shapes.circle
                    // The badge background combines the circle shape with the chosen indicator
                    // color. b_2.x then receives 6f and the xxSmall spacing token.
                    val badgePadding = androidx.compose.foundation.layout.b_2.x(
                        androidx.compose.foundation.f.f(
                            tabCore,
                            badgeColor,
                            tabBadgeShape
                        ),
                        6f,
                        (composer.k(spacingTokens) as SpacingTokens).xxSmall
                    )
                    val badgeAlignment = androidx.compose.ui.b_2.f
                    val badgeTextColor = p_2.e(badgeAlignment, false)
                    val badgeHash = composer.P
                    val badgeTextStyle = composer.m()
                    val badgeBackgroundColor = androidx.compose.ui.a_2.c(composer, badgePadding)
                    composer.c0()
                    if (composer.O) {
                        composer.l(spacingTokens2)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, badgeTextColor, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, badgeTextStyle, androidx.compose.ui.node.g.f)
                    if (composer.O || composer.O() != badgeHash) {
                        NodeUtils.setCompositeKeyHash(badgeHash, composer, badgeHash, androidx.compose.ui.node.g.j)
                    }
                    androidx.compose.runtime.c_2.f0(composer, badgeBackgroundColor, androidx.compose.ui.node.g.d)
                    // The badge text is aligned with the same b_2.f alignment that the badge box
                    // was built with.
                    val alignedBadge = s.a.b(
                        tabCore,
                        badgeAlignment
                    )
                    // tab.count() is read on every run of this body. For example, 7 shows "7",
                    // while 12 or -1 shows the fixed label.
                    val count = tab.count()
                    composer.Y(1609354646)
                    // Counts from 0 to 9 are shown as digits, anything else as a fixed label
                    val text = if (count >= 0 && count < 10) count.toString() else com.google.firebase.b_2.X(composer, 2131952488)
                    // The Y and q(false) pair brackets only the choice of text, because one side
                    // of it reads a string resource and the other does not.
                    composer.q(false)
                    val badgeText = (composer.k(colorTokens) as ColorTokens).text
                    // The badge style starts from body.small through K_2.a, with a fresh w_2() and
                    // the other arguments as zero or null.
                    val badgeStyle = androidx.compose.ui.text.K_2.a(
                        (composer.k(typography) as AppTypographyScheme).body.small,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0L,
                        w_2(),
                        null,
                        16252927
                    )
                    q3_2.b(
                        text,
                        alignedBadge,
                        badgeText.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        badgeStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    // The first call closes the badge block and the second closes the tab block
                    // opened after the callback.
                    composer.q(true)
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
