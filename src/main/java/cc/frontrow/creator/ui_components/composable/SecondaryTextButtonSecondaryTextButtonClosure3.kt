/*
 * Renders a 48dp-tall Material3 text button with a bold labelMedium label as a restartable
 * composable body. Each bit of default marks a parameter the caller left out (1 modifier, 2
 * onClick, 4 colors, 8 text, 0x10 shape, 0x20 border, 0x40 enabled). Omitted parameters get
 * fallback values, and the rest are compared through the composer to build dirty bits that decide
 * whether drawing can be skipped. After drawing, a new copy of this body goes to the restart
 * scope, so a later recomposition repeats the same call.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.white

/**
 * Holds one call's arguments; changed and default are the caller's change-bit and
 * omitted-parameter masks.
 */
internal class SecondaryTextButtonSecondaryTextButtonClosure3(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val colors: ButtonColors,
    private val text: String,
    private val shape: Shape,
    private val borderStroke: BorderStroke?,
    private val enabled: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignoredChanged: Int) {
        var modifier = this.modifier
        var onClick = this.onClick
        var colors = this.colors
        val text = this.text
        var shape = this.shape
        var borderStroke = this.borderStroke
        var enabled = this.enabled
        // Bit 0 is forced on before the flags are normalized, and the defaults step below reads
        // bit 0 again.
        val changedFlags = updateChangedFlags(changed or 1)
        val default = this.default
        composer.startRestartGroup(778600150)

        // Dirty bits track which parameters changed since the last composition.
        val modifierDefaulted = default and 1 != 0
        // Each parameter has its own 3-bit slot (modifier 0xe, onClick 0x70, then shifted left by
        // 3 each time). An omitted parameter fills its slot with both bits (6 here). If the caller
        // left the slot blank, the composer is asked instead, giving 4 for changed or 2 for
        // unchanged.
        var dirty = if (modifierDefaulted) {
            changedFlags or 6
        } else if (changedFlags and 0xe == 0) {
            changedFlags or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changedFlags
        }
        val onClickDefaulted = default and 2 != 0
        if (onClickDefaulted) {
            dirty = dirty or 0x30
        } else if (changedFlags and 0x70 == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if (changedFlags and 0x380 == 0) {
            // Colors and shape are compared only when they are supplied. An omitted one is
            // recorded as unchanged (128 here), since its value is read from the theme further
            // down.
            dirty = dirty or (if (default and 4 == 0 && composer.changed(colors)) 256 else 128)
        }
        if (default and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changedFlags and 0x1c00 == 0) {
            dirty = dirty or (if (composer.changed(text)) 2048 else 1024)
        }
        if (changedFlags and 0xe000 == 0) {
            dirty = dirty or (if (default and 0x10 == 0 && composer.changed(shape)) 16384 else 8192)
        }
        val borderStrokeDefaulted = default and 0x20 != 0
        if (borderStrokeDefaulted) {
            dirty = dirty or 196608
        } else if (changedFlags and 0x70000 == 0) {
            dirty = dirty or (if (composer.changed(borderStroke)) 131072 else 65536)
        }
        val enabledDefaulted = default and 0x40 != 0
        if (enabledDefaulted) {
            dirty = dirty or 1572864
        } else if (changedFlags and 0x380000 == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
        }

        // Skips only when bit 0 is clear and every slot reads unchanged: 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 = 599186. The test uses a mask of the low two bits of each slot
        // plus bit 0.
        if (dirty and 0x2db6db == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // With bit 0 set and valid stored defaults, last pass's defaults are reused. The
            // colors and shape slots are cleared because their theme-based values were not
            // compared.
            if (changedFlags and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if (default and 4 != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if (default and 0x10 != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (modifierDefaulted) {
                    modifier = Modifier
                }
                if (onClickDefaulted) {
                    onClick = {}
                }
                if (default and 4 != 0) {
                    // Fallback colors are a transparent container with the theme's white as the
                    // content color; the slot is then cleared because this value was never
                    // compared.
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.colorScheme.white,
                    )
                    dirty = dirty and 0x380.inv()
                }
                if (default and 0x10 != 0) {
                    shape = MaterialTheme.shapes.small
                    dirty = dirty and 0xe000.inv()
                }
                if (borderStrokeDefaulted) {
                    borderStroke = null
                }
                if (enabledDefaulted) {
                    enabled = true
                }
            }
            composer.endDefaults()
            // The 48dp height is appended after the caller's modifier, not before it.
            TextButton(
                onClick = onClick,
                modifier = modifier.height(48.dp),
                enabled = enabled,
                shape = shape,
                colors = colors,
                border = borderStroke,
            ) {
                Text(
                    text = text,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // endRestartGroup returns null when nothing needs restarting. Otherwise the copy, holding
        // the resolved values and the current flags, is what the composer calls to redraw.
        composer.endRestartGroup()?.updateScope(
            SecondaryTextButtonSecondaryTextButtonClosure3(
                modifier,
                onClick,
                colors,
                text,
                shape,
                borderStroke,
                enabled,
                changedFlags,
                default,
            )
        )
    }
}
