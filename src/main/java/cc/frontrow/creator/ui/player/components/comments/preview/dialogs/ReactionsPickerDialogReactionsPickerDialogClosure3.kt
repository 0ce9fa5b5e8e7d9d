/*
 * Builds the reactions picker in two steps. It first sets bottom gravity on the window it can
 * reach from the current View's parent, then hands z2_2.a a theme-styled modifier, shape, colors,
 * border and a content lambda. That lambda embeds an EmojiPickerView made by a factory, whose
 * listener is built from the onSelectedReaction and onDismiss callbacks held in the constructor.
 * The factory is kept through the content composer and rebuilt only on the conditions checked
 * below.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import android.content.Context
import android.view.View
import androidx.compose.foundation.g
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.l_2
import androidx.compose.ui.platform.H_2
import androidx.compose.ui.window.k_2
import androidx.emoji2.emojipicker.EmojiPickerView
import cc.frontrow.creator.ui_components.composable.fullWidth
import cc.frontrow.creator.ui_components.design_system.theme.AppShapes
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ReactionsPickerDialogReactionsPickerDialogClosure3(
    internal val onSelectedReaction: (String) -> Unit,
    internal val onDismiss: () -> Unit,
    internal val dirty: Int,
) : (Composer, Int) -> Unit {

    /**
     * The unchecked cast is of the stored factory, which composerImpl.I() returns as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val composerImpl = composer as ComposerImpl
        // Anchor the dialog window to the bottom of the screen
        val parent = (composerImpl.l(H_2.f) as View).parent
        // Only a parent of type k_2 can supply a window. Any other parent, including null, leaves
        // the gravity untouched, as does a null result from a().
        val windowProvider: k_2? = if (parent is k_2) {
            parent
        } else {
            null
        }
        if (windowProvider != null) {
            val window = windowProvider.a()
            if (window != null) {
                window.setGravity(80)
            }
        }
        val modifier = n0_2.d(l_2.a, 1.0f)
        val dimensLocal = ThemeLocals.localDimens
        val paddedModifier = androidx.compose.foundation.layout.a_2.z(modifier,
                (composerImpl.l(dimensLocal) as ThemeDimens).spacingMedium)
        val borderWidth = (composerImpl.l(dimensLocal) as ThemeDimens).borderWidth
        val colorsLocal = ThemeLocals.localColors
        val border = g.a((composerImpl.l(colorsLocal) as ThemeColors).border.color, borderWidth)
        val containerColor = (composerImpl.l(colorsLocal) as ThemeColors).surfaces.primary.background
        // The content lambda is wrapped by p_2.n under a fixed key before z2_2.a receives it.
        z2_2.a(paddedModifier, (composerImpl.l(ThemeLocals.localShapes) as AppShapes).dialogShape, containerColor, 0L,
                0.0f, 0.0f, border,
                com.google.android.gms.internal.cast.p_2.n(composer, -568927413,
                content@{ contentComposer: Composer, contentChanged: Int ->
                    if ((contentChanged and 0xb) == 2) {
                        val contentComposerImpl = contentComposer as ComposerImpl
                        if (contentComposerImpl.D()) {
                            contentComposerImpl.a0()
                            return@content
                        }
                    }
                    val contentModifier = fullWidth(l_2.a)
                    val contentComposerImpl = contentComposer as ComposerImpl
                    contentComposerImpl.g0(511388516)
                    // or is Kotlin's eager Boolean operator, so f runs for both callbacks on every
                    // pass, even when the first already returns true.
                    val inputsChanged = contentComposerImpl.f(onSelectedReaction) or contentComposerImpl.f(onDismiss)
                    var factory: Any? = contentComposerImpl.I()
                    // A new factory is made when either callback is flagged or the stored value
                    // equals i_2.a. Otherwise the stored factory, still holding the earlier
                    // callbacks, is reused.
                    if (inputsChanged || factory == androidx.compose.runtime.i_2.a) {
                        factory = { context: Context ->
                            val view = EmojiPickerView(context)
                            view.emojiGridColumns = 9
                            view.emojiGridRows = 6.0f
                            view.setOnEmojiPickedListener(ReactionPickedListener(onSelectedReaction, onDismiss))
                            view
                        }
                        contentComposerImpl.s0(factory)
                    }
                    contentComposerImpl.v(false)
                    androidx.compose.ui.viewinterop.g.a(factory as (Context) -> EmojiPickerView, contentModifier, null,
                            contentComposerImpl, 0, 4)
                }), composer,
                12582912, 56)
    }
}
