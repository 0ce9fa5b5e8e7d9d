package cc.frontrow.creator.ui.common.iam

import android.content.res.Configuration

import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.d1_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.k0_2

import cc.frontrow.creator.components.composable.SheetDataLambda
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonVariant
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonVariant
import cc.frontrow.creator.navigation.BottomSheetData
import cc.frontrow.creator.navigation.NavigationPredicates
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageFilters
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageMatcher

import clicks.ClickHandler
import inappmessages.ActionTrigger
import inappmessages.EventTrigger
import inappmessages.ImmediateTrigger
import inappmessages.InAppMessage
import inappmessages.InAppMessageTrigger
import inappmessages.LaunchTrigger
import inappmessages.ResumeTrigger
import inappmessages.ScreenTrigger
import inappmessages.TagTrigger
import messaging.InAppMessageDialog
import messaging.toBottomSheetData
import sheetcontent.BottomSheetContentLambda
import sheetevents.SheetEventHandler
import theme.Dimensions
import theme.FrontrowColors
import theme.LocalColors
import theme.LocalDimensions

import java.net.URL

import kotlin.collections.A_2
import kotlin.sequences.Sequence

fun LargeBottomSheetButtons(
    modifier: androidx.compose.ui.q_2,
    bottomSheetData: BottomSheetData,
    onAction: (Any?) -> Unit,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-162410127)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or
        (if (composerImpl.h(bottomSheetData)) 32 else 16) or
        (if (composerImpl.h(onAction)) 256 else 128)
    // The body is skipped only when the modifier, sheet data and callback are all unchanged and
    // the composer allows skipping.
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = androidx.compose.runtime.i_2.a
        val dimensions = LocalDimensions
        val measurePolicy = v_2.a(
            androidx.compose.foundation.layout.l_2.g((composerImpl.k(dimensions) as Dimensions).buttonColumnSpacing),
            androidx.compose.ui.b_2.z,
            composerImpl,
            48
        )
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val factory = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
            G.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
        composerImpl.Y(-1700575352)
        val showTopSpacer = bottomSheetData.showTopSpacer
        val modifierCompanion = androidx.compose.ui.n_2.a
        // The top spacer is one icon size tall, so it lines up with the height of a close icon
        // row.
        if (showTopSpacer) {
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                F0_2.q(modifierCompanion, (composerImpl.k(dimensions) as Dimensions).iconSize)
            )
        }
        composerImpl.q(false)
        composerImpl.Y(-1700570349)
        val primaryButton = bottomSheetData.primaryButton
        if (primaryButton != null) {
            val buttonModifier = k0_2.s(F0_2.f(modifierCompanion, 1.0f), "primary_button")
            val size = FrontrowButtonSize.Large
            composerImpl.Y(-1797588695)
            // The click handler is rebuilt when the callback or this button changes; otherwise the
            // remembered handler is reused.
            val invalid = ((dirty and 0x380) == 256) or composerImpl.h(primaryButton)
            var onClick = composerImpl.O()
            if (invalid || onClick === empty) {
                onClick = ButtonClickLambda(onAction, primaryButton, 0)
                composerImpl.i0(onClick)
            }
            composerImpl.q(false)
            FrontrowButton(
                buttonModifier,
                primaryButton.text,
                PrimaryButtonVariant,
                size,
                null,
                null,
                false,
                false,
                onClick as () -> Unit,
                null,
                null,
                composerImpl,
                3078,
                1776
            )
        }
        composerImpl.q(false)
        composerImpl.Y(-1700554999)
        val secondaryButton = bottomSheetData.secondaryButton
        if (secondaryButton != null) {
            val buttonModifier = k0_2.s(F0_2.f(modifierCompanion, 1.0f), "secondary_button")
            val size = FrontrowButtonSize.Large
            composerImpl.Y(-1797572725)
            val invalid = ((dirty and 0x380) == 256) or composerImpl.h(secondaryButton)
            var onClick = composerImpl.O()
            if (invalid || onClick === empty) {
                onClick = ButtonClickLambda(onAction, secondaryButton, 1)
                composerImpl.i0(onClick)
            }
            composerImpl.q(false)
            FrontrowButton(
                buttonModifier,
                secondaryButton.text,
                SecondaryButtonVariant,
                size,
                null,
                null,
                false,
                false,
                onClick as () -> Unit,
                null,
                null,
                composerImpl,
                3078,
                1776
            )
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            LargeBottomSheetButtons(
                modifier,
                bottomSheetData,
                onAction,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun MediumBottomSheetButtons(
    modifier: androidx.compose.ui.q_2,
    bottomSheetData: BottomSheetData,
    onAction: (Any?) -> Unit,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-781159295)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or
        (if (composerImpl.h(bottomSheetData)) 32 else 16) or
        (if (composerImpl.h(onAction)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = androidx.compose.runtime.i_2.a
        val measurePolicy = y0_2.b(
            androidx.compose.foundation.layout.l_2.g((composerImpl.k(LocalDimensions) as Dimensions).buttonRowSpacing),
            androidx.compose.ui.b_2.v,
            composerImpl,
            0
        )
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val factory = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
            G.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
        val rowScope = B0_2.a
        // In the row, the secondary button comes first and the primary second, the opposite of the
        // column order, yet their test tags keep the column order.
        val secondaryButton = bottomSheetData.secondaryButton
        composerImpl.Y(985400938)
        val modifierCompanion = androidx.compose.ui.n_2.a
        if (secondaryButton != null) {
            val buttonModifier = k0_2.s(rowScope.a(modifierCompanion, 1.0f), "primary_button")
            val size = FrontrowButtonSize.Medium
            composerImpl.Y(-1562780367)
            val invalid = ((dirty and 0x380) == 256) or composerImpl.h(secondaryButton)
            var onClick = composerImpl.O()
            if (invalid || onClick === empty) {
                onClick = ButtonClickLambda(onAction, secondaryButton, 2)
                composerImpl.i0(onClick)
            }
            composerImpl.q(false)
            FrontrowButton(
                buttonModifier,
                secondaryButton.text,
                SecondaryButtonVariant,
                size,
                null,
                null,
                false,
                false,
                onClick as () -> Unit,
                null,
                null,
                composerImpl,
                3072,
                1776
            )
        }
        composerImpl.q(false)
        composerImpl.Y(985416696)
        val primaryButton = bottomSheetData.primaryButton
        if (primaryButton != null) {
            val buttonModifier = k0_2.s(rowScope.a(modifierCompanion, 1.0f), "secondary_button")
            val size = FrontrowButtonSize.Medium
            composerImpl.Y(-1562765105)
            // Both buttons take weight 1, so a single present button fills the row and two share
            // it equally.
            val onActionChanged = (dirty and 0x380) == 256
            val invalid = composerImpl.h(primaryButton) or onActionChanged
            var onClick = composerImpl.O()
            if (invalid || onClick === empty) {
                onClick = ButtonClickLambda(onAction, primaryButton, 3)
                composerImpl.i0(onClick)
            }
            composerImpl.q(false)
            FrontrowButton(
                buttonModifier,
                primaryButton.text,
                PrimaryButtonVariant,
                size,
                null,
                null,
                false,
                false,
                onClick as () -> Unit,
                null,
                null,
                composerImpl,
                3072,
                1776
            )
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            MediumBottomSheetButtons(
                modifier,
                bottomSheetData,
                onAction,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun IamBottomSheet(
    modifier: androidx.compose.ui.q_2,
    onAction: (Any?) -> Unit,
    bottomSheetData: BottomSheetData,
    content: androidx.compose.runtime.internal.a_2,
    header: androidx.compose.runtime.internal.a_2,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-133414787)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(bottomSheetData)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
    }
    val fullDirty = if ((changed and 0x6000) == 0) {
        dirty or (if (composerImpl.h(header)) 16384 else 8192)
    } else {
        dirty
    }
    if ((fullDirty and 0x2493) == 9362 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = androidx.compose.runtime.i_2.a
        composerImpl.Y(1676253444)
        // Only a change in the action callback rebuilds the dismiss handler.
        val invalid = (fullDirty and 0x70) == 32
        var onDismiss = composerImpl.O()
        if (invalid || onDismiss === empty) {
            onDismiss = SheetEventHandler(onAction, 18)
            composerImpl.i0(onDismiss)
        }
        composerImpl.q(false)
        FrontrowBottomSheet(
            modifier,
            null,
            onDismiss as () -> Unit,
            InAppMessageComposableSingletons.dragHandle,
            false,
            androidx.compose.runtime.internal.b_2.c(
                -285858982,
                BottomSheetContentLambda(bottomSheetData, onAction, content, header, 2),
                composerImpl
            ),
            composerImpl,
            (fullDirty and 0xe) or 0x30c00,
            18
        )
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            IamBottomSheet(
                modifier,
                onAction,
                bottomSheetData,
                content,
                header,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun CloseButtonRow(
    modifier: androidx.compose.ui.n_2?,
    onClose: () -> Unit,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    var currentModifier = modifier
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-1255310178)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClose)) 32 else 16)
    }
    // The modifier is always treated as unchanged, since the row ignores it and uses the default
    // modifier.
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val modifierCompanion = androidx.compose.ui.n_2.a
        currentModifier = modifierCompanion
        val empty = androidx.compose.runtime.i_2.a
        val fullWidthModifier = F0_2.f(modifierCompanion, 1.0f)
        val dimensions = LocalDimensions
        val paddedModifier = androidx.compose.foundation.layout.b_2.w(
            fullWidthModifier,
            (composerImpl.k(dimensions) as Dimensions).edgePadding
        )
        val measurePolicy = y0_2.b(androidx.compose.foundation.layout.l_2.b, androidx.compose.ui.b_2.v, composerImpl, 6)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier)
        val factory = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
            G.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
        val painter = androidx.credentials.w_2.E(2131231316, composerImpl, 0)
        val contentDescription = com.google.firebase.b_2.X(composerImpl, 2131952114)
        val iconModifier = F0_2.q(modifierCompanion, (composerImpl.k(dimensions) as Dimensions).iconSize)
        composerImpl.Y(-1619682534)
        val invalid = (dirty and 0x70) == 32
        var onClick = composerImpl.O()
        if (invalid || onClick === empty) {
            onClick = ClickHandler(onClose, 10)
            composerImpl.i0(onClick)
        }
        composerImpl.q(false)
        d1_2.a(
            painter,
            contentDescription,
            androidx.compose.foundation.f.l(iconModifier, false, null, onClick as () -> Unit, 7),
            0L,
            composerImpl,
            0,
            8
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            CloseButtonRow(currentModifier, onClose, scopeComposer as androidx.compose.runtime.j_2, changed or 1)
        }
    }
}

fun ImageSheetLayout(
    modifier: androidx.compose.ui.q_2,
    url: URL?,
    onClose: () -> Unit,
    buttons: sa.n_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(544339029)
    val dirty = changed or (if (composerImpl.h(url)) 32 else 16) or
        (if (composerImpl.h(onClose)) 256 else 128) or
        (if (composerImpl.h(buttons)) 2048 else 1024) or
        (if (composerImpl.h(content)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = androidx.compose.runtime.i_2.a
        val scrollState = androidx.compose.foundation.f.t(composerImpl)
        composerImpl.Y(-1202489126)
        var rememberedAvailableHeight = composerImpl.O()
        if (rememberedAvailableHeight === empty) {
            rememberedAvailableHeight = androidx.compose.runtime.c_2.T(0)
            composerImpl.i0(rememberedAvailableHeight)
        }
        val availableHeight = rememberedAvailableHeight as Z_2
        var rememberedContentHeight = androidx.compose.ui.input.pointer.h_2.c(-1202487238, composerImpl, false)
        if (rememberedContentHeight === empty) {
            rememberedContentHeight = androidx.compose.runtime.c_2.T(0)
            composerImpl.i0(rememberedContentHeight)
        }
        val contentHeight = rememberedContentHeight as Z_2
        composerImpl.q(false)
        val availableHeightState = availableHeight as J0_2
        val availableHeightValue = availableHeightState.g()
        val contentHeightState = contentHeight as J0_2
        val contentHeightValue = contentHeightState.g()
        composerImpl.Y(-1202485177)
        val urlChanged = composerImpl.f(url)
        // The decision is recomputed when either measured height or the URL changes, so a resize
        // can hide or show the image.
        val invalid = composerImpl.d(availableHeightValue) or urlChanged or composerImpl.d(contentHeightValue)
        var rememberedShowImage = composerImpl.O()
        if (invalid || rememberedShowImage === empty) {
            // The image is only shown while the content leaves enough room for it
            rememberedShowImage = url != null && contentHeightState.g() < availableHeightState.g() * 0.9f
            composerImpl.i0(rememberedShowImage)
        }
        val showImage = rememberedShowImage as Boolean
        composerImpl.q(false)
        val colors = LocalColors
        val sheetColors = (composerImpl.k(colors) as FrontrowColors).backgrounds.sheet
        val rectangleShape = I_2.a_3
        val backgroundModifier = androidx.compose.foundation.f.f(modifier, sheetColors.color, rectangleShape)
        val verticalArrangement = androidx.compose.foundation.layout.l_2.c
        val horizontalAlignment = androidx.compose.ui.b_2.y
        val sheetMeasurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val sheetKeyHash = composerImpl.P
        val sheetLocalMap = composerImpl.m()
        val sheetModifier = androidx.compose.ui.a_2.c(composerImpl, backgroundModifier)
        val factory = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.g
        androidx.compose.runtime.c_2.f0(composerImpl, sheetMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.g.f
        androidx.compose.runtime.c_2.f0(composerImpl, sheetLocalMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != sheetKeyHash) {
            G.a_2.y(sheetKeyHash, composerImpl, sheetKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.f0(composerImpl, sheetModifier, setModifier)
        val columnScope = y_2.b
        val modifierCompanion = androidx.compose.ui.n_2.a
        val weightedModifier = F0_2.f(columnScope.b(modifierCompanion, true), 1.0f)
        composerImpl.Y(-1705517764)
        var rememberedAvailableCallback = composerImpl.O()
        if (rememberedAvailableCallback === empty) {
            rememberedAvailableCallback = HeightMeasureLambda(availableHeight, 0)
            composerImpl.i0(rememberedAvailableCallback)
        }
        composerImpl.q(false)
        val measuredModifier = androidx.compose.ui.layout.v_2.n(
            weightedModifier,
            rememberedAvailableCallback as (Any?) -> Unit
        )
        val imageBoxMeasurePolicy = androidx.compose.foundation.layout.p_2.e(androidx.compose.ui.b_2.a, false)
        val imageBoxKeyHash = composerImpl.P
        val imageBoxLocalMap = composerImpl.m()
        val imageBoxModifier = androidx.compose.ui.a_2.c(composerImpl, measuredModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, imageBoxMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, imageBoxLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.O() != imageBoxKeyHash) {
            G.a_2.y(imageBoxKeyHash, composerImpl, imageBoxKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, imageBoxModifier, setModifier)
        composerImpl.Y(1447445722)
        val defaultAlignment = androidx.compose.ui.b_2.c
        if (showImage) {
            val imageModifier = k0_2.s(F0_2.d(modifierCompanion, 1.0f), "full_sheet_image")
            coil.compose.b_2.a(
                url.toString(),
                com.google.firebase.b_2.X(composerImpl, 2131952115),
                imageModifier,
                androidx.compose.ui.layout.m_2.a,
                null,
                composerImpl,
                1769856,
                920
            )
            // While the image shows, a close button is drawn over it and a second one heads the
            // content column below, so two close buttons exist.
            CloseButtonRow(null, onClose, composerImpl, (dirty shr 3) and 0x70)
        }
        composerImpl.q(false)
        val fullWidthModifier = F0_2.f(modifierCompanion, 1.0f)
        val innerColumnMeasurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val innerColumnKeyHash = composerImpl.P
        val innerColumnLocalMap = composerImpl.m()
        val innerColumnModifier = androidx.compose.ui.a_2.c(composerImpl, fullWidthModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, innerColumnMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, innerColumnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.O() != innerColumnKeyHash) {
            G.a_2.y(innerColumnKeyHash, composerImpl, innerColumnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, innerColumnModifier, setModifier)
        CloseButtonRow(null, onClose, composerImpl, (dirty shr 3) and 0x70)
        val scrollModifier = androidx.compose.foundation.f.x(F0_2.d(modifierCompanion, 1.0f), scrollState)
        val scrollBoxMeasurePolicy = androidx.compose.foundation.layout.p_2.e(
            if (showImage) androidx.compose.ui.b_2.p else defaultAlignment,
            false
        )
        val scrollBoxKeyHash = composerImpl.P
        val scrollBoxLocalMap = composerImpl.m()
        val scrollBoxModifier = androidx.compose.ui.a_2.c(composerImpl, scrollModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, scrollBoxMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, scrollBoxLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.O() != scrollBoxKeyHash) {
            G.a_2.y(scrollBoxKeyHash, composerImpl, scrollBoxKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, scrollBoxModifier, setModifier)
        val contentWidthModifier = F0_2.f(modifierCompanion, 1.0f)
        composerImpl.Y(1427716407)
        var rememberedContentCallback = composerImpl.O()
        if (rememberedContentCallback === empty) {
            rememberedContentCallback = HeightMeasureLambda(contentHeight, 1)
            composerImpl.i0(rememberedContentCallback)
        }
        composerImpl.q(false)
        val measuredContentModifier = androidx.compose.ui.layout.v_2.n(
            contentWidthModifier,
            rememberedContentCallback as (Any?) -> Unit
        )
        composerImpl.Y(1427720407)
        val gradientModifier: androidx.compose.ui.q_2
        if (!showImage) {
            gradientModifier = modifierCompanion
        } else {
            // Fades the content background in over the image
            val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.y_2>(3)
            val transparent = androidx.compose.ui.graphics.y_2.f
            gradientColors[0] = androidx.compose.ui.graphics.y_2(transparent)
            val translucent = androidx.compose.ui.graphics.y_2.b(
                0.9f,
                (composerImpl.k(colors) as FrontrowColors).backgrounds.sheet.color
            )
            gradientColors[1] = androidx.compose.ui.graphics.y_2(translucent)
            val opaqueColors = (composerImpl.k(colors) as FrontrowColors).backgrounds.sheet
            gradientColors[2] = androidx.compose.ui.graphics.y_2(opaqueColors.color)
            gradientModifier = androidx.compose.foundation.f.e(
                modifierCompanion,
                q8.e_2.G(A_2.j(gradientColors), 600.0f, 10)
            )
        }
        composerImpl.q(false)
        val combinedModifier = measuredContentModifier.L(gradientModifier)
        val contentColumnMeasurePolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val contentColumnKeyHash = composerImpl.P
        val contentColumnLocalMap = composerImpl.m()
        val contentColumnModifier = androidx.compose.ui.a_2.c(composerImpl, combinedModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, contentColumnMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, contentColumnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.O() != contentColumnKeyHash) {
            G.a_2.y(contentColumnKeyHash, composerImpl, contentColumnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, contentColumnModifier, setModifier)
        composerImpl.Y(-1106691332)
        // The spacer above the content appears only with the image, leaving room for the gradient
        // to fade.
        if (showImage) {
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                F0_2.q(modifierCompanion, (composerImpl.k(LocalDimensions) as Dimensions).imageSpacerHeight)
            )
        }
        composerImpl.q(false)
        content.invoke(columnScope, composerImpl, ((dirty shr 9) and 0x70) or 6)
        // These four calls close, innermost first, the content column, the scroll box, the inner
        // column and the image box, in reverse order of opening; the buttons then go in the outer
        // column.
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        // The buttons sit outside the scrolling area, so they stay visible however long the
        // content is.
        buttons.invoke(columnScope, composerImpl, ((dirty shr 6) and 0x70) or 6)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            ImageSheetLayout(
                modifier,
                url,
                onClose,
                buttons,
                content,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun PlainSheetLayout(
    modifier: androidx.compose.ui.q_2,
    onClose: () -> Unit,
    buttons: sa.n_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(1338079830)
    val dirty = (if (composerImpl.h(onClose)) 32 else 16) or changed or
        (if (composerImpl.h(buttons)) 256 else 128) or
        (if (composerImpl.h(content)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val measurePolicy = v_2.a(
            androidx.compose.foundation.layout.l_2.g((composerImpl.k(LocalDimensions) as Dimensions).sectionSpacing),
            androidx.compose.ui.b_2.y,
            composerImpl,
            0
        )
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val factory = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
            G.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
        val columnScope = y_2.b
        // The close row always comes first, then content, then buttons, spaced by the section
        // spacing.
        CloseButtonRow(null, onClose, composerImpl, dirty and 0x70)
        content.invoke(columnScope, composerImpl, ((dirty shr 6) and 0x70) or 6)
        buttons.invoke(columnScope, composerImpl, 6 or ((dirty shr 3) and 0x70))
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            PlainSheetLayout(
                modifier,
                onClose,
                buttons,
                content,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun InAppMessageComposable(
    bottomSheetData: BottomSheetData,
    onAction: (Any?) -> Unit,
    configuration: Configuration,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-62801975)
    val dirty = changed or (if (composerImpl.h(bottomSheetData)) 4 else 2) or
        (if (composerImpl.h(onAction)) 32 else 16) or 0x80
    val currentConfiguration: Configuration
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
        currentConfiguration = configuration
    } else {
        composerImpl.U()
        val empty = androidx.compose.runtime.i_2.a
        val dirtyWithDefaults: Int
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.S()
            // Clearing bits 7 to 9 drops the change state of the configuration parameter, because
            // it is supplied by a default here.
            dirtyWithDefaults = dirty and 0x380.inv()
            currentConfiguration = configuration
        } else {
            // The configuration always follows the composition local here
            currentConfiguration = composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration
            dirtyWithDefaults = dirty and 0x380.inv()
        }
        composerImpl.r()
        val sheetId = bottomSheetData.id
        composerImpl.Y(-1637050449)
        // Bits 4 to 6 hold the change state of the action callback; a value of 32 means it differs
        // from the last composition.
        val onActionBits = dirtyWithDefaults and 0x70
        // The sheet effect is keyed on the sheet id but its closure is recreated whenever the data
        // or callback changes, so it always sees the latest values.
        val invalidSheetEffect = (onActionBits == 32) or composerImpl.h(bottomSheetData)
        var sheetEffect = composerImpl.O()
        if (invalidSheetEffect || sheetEffect === empty) {
            sheetEffect = InAppMessageComposableInAppMessageComposableClosure2x1(onAction, bottomSheetData)
            composerImpl.i0(sheetEffect)
        }
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(composerImpl, sheetId, sheetEffect as (Any?, Any?) -> Unit)
        composerImpl.Y(-1637047517)
        var rememberedDialogState = composerImpl.O()
        if (rememberedDialogState === empty) {
            // The dialog flag is remembered once from the first sheet data, so later data with a
            // different flag does not change it; only the configuration effect below updates the
            // state.
            rememberedDialogState = androidx.compose.runtime.c_2.V(bottomSheetData.showAsDialog, T_2.g)
            composerImpl.i0(rememberedDialogState)
        }
        val showAsDialogState = rememberedDialogState as c0_2
        composerImpl.q(false)
        composerImpl.Y(-1637044572)
        // The configuration effect is recreated and rerun whenever the configuration changes, for
        // example on rotation, and may switch between dialog and sheet.
        val configurationChanged = composerImpl.h(currentConfiguration)
        var configurationEffect = composerImpl.O()
        if (configurationChanged || configurationEffect === empty) {
            configurationEffect = InAppMessageComposableInAppMessageComposableClosure3x1(
                currentConfiguration,
                showAsDialogState
            )
            composerImpl.i0(configurationEffect)
        }
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(
            composerImpl,
            currentConfiguration,
            configurationEffect as (Any?, Any?) -> Unit
        )
        val showAsDialog = showAsDialogState.value as Boolean
        val modifierCompanion = androidx.compose.ui.n_2.a
        if (showAsDialog) {
            composerImpl.Y(791340336)
            val dialogProperties = androidx.compose.ui.window.l_2(3)
            val dialogModifier = k0_2.s(modifierCompanion, "iam_dialog")
            composerImpl.Y(-1637024951)
            val invalidDismiss = onActionBits == 32
            var onDismiss = composerImpl.O()
            if (invalidDismiss || onDismiss === empty) {
                onDismiss = SheetEventHandler(onAction, 17)
                composerImpl.i0(onDismiss)
            }
            composerImpl.q(false)
            val dialogContent = androidx.compose.runtime.internal.b_2.c(
                -1202783934,
                InAppMessageContentLambda(bottomSheetData, onAction, 0),
                composerImpl
            )
            InAppMessageDialog(
                dialogModifier,
                bottomSheetData.title,
                bottomSheetData.description,
                false,
                onDismiss as () -> Unit,
                true,
                5,
                dialogProperties,
                dialogContent,
                composerImpl,
                113442822,
                8
            )
            composerImpl.q(false)
        } else {
            composerImpl.Y(792132324)
            IamBottomSheet(
                k0_2.s(modifierCompanion, "iam_sheet"),
                onAction,
                bottomSheetData,
                androidx.compose.runtime.internal.b_2.c(
                    1421709385,
                    InAppMessageContentLambda(bottomSheetData, onAction, 1),
                    composerImpl
                ),
                androidx.compose.runtime.internal.b_2.c(-680744118, SheetDataLambda(bottomSheetData, 6), composerImpl),
                composerImpl,
                onActionBits or 0x6c06 or ((dirtyWithDefaults shl 6) and 0x380)
            )
            composerImpl.q(false)
        }
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            InAppMessageComposable(
                bottomSheetData,
                onAction,
                currentConfiguration,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}

fun InAppMessageObserver(
    viewModel: InAppMessageViewModel?,
    trigger: InAppMessageTrigger?,
    onSheetDataAvailable: (BottomSheetData) -> Unit,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    var currentViewModel = viewModel
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-861341484)
    // Bit 2 marks the view model parameter as static, so changes to it never force recomposition
    // of this observer.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(trigger)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onSheetDataAvailable)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        composerImpl.U()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.S()
        } else {
            composerImpl.Z(-1614864554)
            // Resolving the view model needs a ViewModelStoreOwner in composition; without one
            // this throws instead of composing.
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = x8.c_2.o(owner, composerImpl)
            val koinScope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
            val resolvedViewModel = V5.a_2.d0(
                InAppMessageViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                koinScope,
                null
            )
            composerImpl.q(false)
            currentViewModel = resolvedViewModel as InAppMessageViewModel
        }
        val activeViewModel = currentViewModel
        composerImpl.r()
        // A null trigger ends composition before the view model's messages are collected, so no
        // message is ever matched for it; the restart lambda is still registered so a later
        // non-null trigger recomposes.
        if (trigger == null) {
            val earlyScope = composerImpl.u()
            if (earlyScope != null) {
                earlyScope.d = { scopeComposer: Any?, _: Any? ->
                    InAppMessageObserver(
                        activeViewModel,
                        trigger,
                        onSheetDataAvailable,
                        scopeComposer as androidx.compose.runtime.j_2,
                        changed or 1
                    )
                }
                return
            }
            return
        }
        // The view model is resolved above whenever defaults are computed, which makes this
        // non-null on that path; a caller passing null while skipping defaults would fail here.
        val messagesState = androidx.lifecycle.compose.a_2.e(activeViewModel!!.messages, composerImpl)
        val messages = messagesState.value as List<*>
        composerImpl.Y(29802391)
        // The matcher is rebuilt only when the collected message list changes, so screen alias
        // changes alone do not rebuild it.
        val messagesChanged = composerImpl.f(messages)
        var rememberedMatcher = composerImpl.O()
        if (messagesChanged || rememberedMatcher === androidx.compose.runtime.i_2.a) {
            rememberedMatcher = InAppMessageMatcher(messagesState.value as List<*>, activeViewModel.screenAliases)
            composerImpl.i0(rememberedMatcher)
        }
        val matcher = rememberedMatcher as InAppMessageMatcher
        composerImpl.q(false)
        var sheetData: BottomSheetData? = null
        // When the matcher is disabled, nothing is delivered whatever the trigger or messages are.
        if (matcher.isEnabled) {
            val pendingMessages = matcher.messages
            // An empty message list skips all matching, including the immediate-trigger check.
            if (!pendingMessages.isEmpty()) {
                // A message with an immediate trigger is shown regardless of the given trigger
                val immediateMessage = pendingMessages.firstOrNull {
                    (it as InAppMessage).trigger is ImmediateTrigger
                } as InAppMessage?
                if (immediateMessage != null) {
                    sheetData = toBottomSheetData(immediateMessage)
                } else {
                    var key: Any? = trigger.key
                    val messageSequence = matcher.messageSequence
                    val match: InAppMessage?
                    if (trigger is ScreenTrigger) {
                        // A screen with an alias is matched by the alias instead of its own key; a
                        // screen with no alias falls back to the trigger's key.
                        val alias = matcher.screenAliases[trigger.screen] as String?
                        if (alias != null) {
                            key = alias
                        }
                        match = (messageSequence.value as Sequence<*>)
                            .filter(InAppMessageFilters.screenMessages as (Any?) -> Boolean)
                            .firstOrNull { (it as InAppMessage).trigger.key == key } as InAppMessage?
                    } else if (trigger is TagTrigger) {
                        // A tag message matches when it shares at least one tag with the trigger,
                        // so a trigger with no tags never matches.
                        match = (messageSequence.value as Sequence<*>)
                            .filter(NavigationPredicates(13) as (Any?) -> Boolean)
                            .firstOrNull { message ->
                                val messageTrigger = (message as InAppMessage).trigger as TagTrigger
                                (trigger.tags as Iterable<*>).any { tag ->
                                    messageTrigger.tags.contains(tag as String)
                                }
                            } as InAppMessage?
                    } else if (trigger is LaunchTrigger) {
                        // Launch and resume matching compare exact trigger classes, so a subclass
                        // of either trigger type on a message is never picked here.
                        match = pendingMessages.firstOrNull {
                            (it as InAppMessage).trigger.javaClass == LaunchTrigger::class.java
                        } as InAppMessage?
                    } else if (trigger is ResumeTrigger) {
                        match = pendingMessages.firstOrNull {
                            (it as InAppMessage).trigger.javaClass == ResumeTrigger::class.java
                        } as InAppMessage?
                    } else if (trigger is EventTrigger || trigger is ActionTrigger) {
                        // Event and action triggers both search the event-filtered messages by
                        // key, so the two kinds share one key space.
                        match = (messageSequence.value as Sequence<*>)
                            .filter(InAppMessageFilters.eventMessages as (Any?) -> Boolean)
                            .firstOrNull { (it as InAppMessage).trigger.key == key } as InAppMessage?
                    } else {
                        // Any other trigger type yields no match, leaving the sheet data null and
                        // the callback uncalled.
                        match = null
                    }
                    if (match != null) {
                        sheetData = toBottomSheetData(match)
                    }
                }
            }
        }
        // The callback runs during composition, so it fires on every recomposition that finds a
        // match, not once per message; callers must tolerate repeated delivery of the same sheet
        // data.
        if (sheetData != null) {
            onSheetDataAvailable.invoke(sheetData)
        }
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = { scopeComposer: Any?, _: Any? ->
            InAppMessageObserver(
                currentViewModel,
                trigger,
                onSheetDataAvailable,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}
