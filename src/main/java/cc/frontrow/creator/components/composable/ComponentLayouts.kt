/*
 * Builds themed Compose layouts: a titled row over a content slot, a fixed-ratio card for
 * short-form content, an action bar row whose buttons appear by flag, and a single-line search
 * field. Sizes, colors, shapes and type styles come from the `ThemeLocals` composition locals, so
 * they follow whatever theme is provided above the call site. The card is the most involved piece.
 * It derives its size from the device screen width, then stacks an image, a lock overlay, a
 * caption strip and a header in one `Box`. Later children in that `Box` draw over earlier ones.
 * Every composable here is stateless: each callback and value comes from the caller.
 */
package cc.frontrow.creator.components.composable

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.credentials.w_2
import androidx.work.t
import badges.ContentHeaderData
import cc.frontrow.creator.components.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonColors
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonIcon
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowIconButtonStyle
import cc.frontrow.creator.components.designsystem.button.iconButton
import cc.frontrow.creator.components.designsystem.button.textButton
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize
import cc.frontrow.creator.components.designsystem.lock.ContentLockType
import coil.compose.AsyncImage
import image.resizedImageModel
import org.joda.convert.j_2
import org.slf4j.helpers.c_2
import overlay.OverlayPadding
import app.ui.theme.ThemeLocals

/**
 * The background and container shape are applied to the whole `Column`, so the header row and the
 * `content` below it share one surface.
 */
@Composable
fun LabeledWeightedRow(
    modifier: Modifier,
    text: String,
    leading: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
    trailing: @Composable () -> Unit
) {
    Column(
        modifier = modifier.background(
            ThemeLocals.colors.current.surface.container.secondary,
            ThemeLocals.shapes.current.container
        )
    ) {
        Row(
            modifier = Modifier
                .padding(ThemeLocals.spacing.current.md)
                .fillMaxWidth(),
            verticalAlignment = androidx.compose.ui.b_2.w
        ) {
            Text(
                text = text,
                style = ThemeLocals.typography.current.heading.title.copy(
                    color = ThemeLocals.colors.current.content.primary
                )
            )
            Spacer(modifier = Modifier.width(ThemeLocals.spacing.current.xs))
            leading()
            // This weighted spacer takes all leftover width and pushes `trailing` to the end edge.
            // If the title and `leading` already fill the row, it gets zero width.
            Spacer(modifier = Modifier.weight(1f))
            trailing()
        }
        // `content` sits outside the padded `Row`, so it gets none of the `md` padding and must
        // add its own.
        content()
    }
}

@Composable
fun ShortsCardContent(
    modifier: Modifier,
    size: ShortsCardSize,
    title: String?,
    headerData: ContentHeaderData,
    imageUrl: String,
    type: ContentLockType,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val density = LocalDensity.current
    // `SMALL` and `MEDIUM` currently differ only in the divisor. Both subtract the same 48dp
    // before dividing.
    val (widthFactor, padding) = when (size) {
        ShortsCardSize.SMALL -> 2.5f to 48.dp
        ShortsCardSize.MEDIUM -> 2.0f to 48.dp
    }
    // Card width is a share of the screen width; height keeps a fixed aspect ratio.
    val screenWidthDp = with(density) { Resources.getSystem().displayMetrics.widthPixels.toDp() }
    // Worked example on a 360dp-wide screen: `SMALL` gives (360 − 48) / 2.5 = 124.8dp wide, and
    // 124.8 × 1.64 ≈ 204.7dp tall. `MEDIUM` gives 312 / 2 = 156dp wide and about 255.8dp tall.
    val width = (screenWidthDp - padding) / widthFactor
    val height = width * 1.64f
    Box(
        modifier = modifier
            .padding(horizontal = t.C().xs)
            .size(width, height)
            .border(t.C().hairline, t.y().surface.outline.subtle, t.A().card)
            .clip(t.A().card)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
    ) {
        // The image is requested at the computed card width. `matchParentSize` fills the `Box`
        // without affecting how the `Box` measures.
        AsyncImage(
            model = resizedImageModel(width, imageUrl),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = androidx.compose.ui.layout.m_2.a
        )
        // Each card size gets its own pair of overlay padding values. These are passed, together
        // with the lock type, to the call below.
        val lockPadding = when (size) {
            ShortsCardSize.SMALL -> OverlayPadding(
                ThemeLocals.spacing.current.xxl,
                ThemeLocals.spacing.current.spacing_8
            )
            ShortsCardSize.MEDIUM -> OverlayPadding(
                ThemeLocals.spacing.current.xxxl,
                ThemeLocals.spacing.current.lg
            )
        }
        j_2.i(Modifier.matchParentSize(), lockPadding, type)
        // The `MEDIUM` caption uses a larger body style and roomier padding than `SMALL`.
        val caption = when (size) {
            ShortsCardSize.SMALL -> ShortsCardCaption(
                style = ThemeLocals.typography.current.body.small,
                horizontalPadding = ThemeLocals.spacing.current.xs,
                bottomPadding = ThemeLocals.spacing.current.md
            )
            ShortsCardSize.MEDIUM -> ShortsCardCaption(
                style = ThemeLocals.typography.current.body.medium,
                horizontalPadding = ThemeLocals.spacing.current.sm,
                bottomPadding = ThemeLocals.spacing.current.spacing_8
            )
        }
        // A null title becomes an empty string, so the scrim strip and its `xl` top padding still
        // draw at the bottom. Long titles are cut to one ellipsized line.
        Text(
            text = title ?: "",
            modifier = Modifier
                .align(androidx.compose.ui.b_2.i)
                .fillMaxWidth()
                .background(w_2.Q(t.y().surface.overlay.scrim))
                .padding(horizontal = caption.horizontalPadding)
                .padding(top = t.C().xl, bottom = caption.bottomPadding),
            color = t.y().content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = caption.style
        )
        // Card sizes map one-to-one onto header sizes. A new `ShortsCardSize` entry must be added
        // to all four `when` blocks, or the exhaustive `when` will not compile.
        val headerSize = when (size) {
            ShortsCardSize.SMALL -> FrontrowContentHeaderSize.SMALL
            ShortsCardSize.MEDIUM -> FrontrowContentHeaderSize.MEDIUM
        }
        c_2.d(
            Modifier
                .fillMaxWidth()
                .align(androidx.compose.ui.b_2.c),
            headerSize,
            headerData
        )
    }
}

/**
 * The flags only decide which children exist; they do not disable anything. `enabled` adds a
 * leading back icon that calls `onFirst`. `visible` adds a text button that calls `onSecond`. The
 * trailing more icon is always present and calls `onThird`.
 */
@Composable
fun ActionBarRow(
    modifier: Modifier,
    title: String,
    titleModifier: Modifier = Modifier,
    enabled: Boolean = false,
    checked: Boolean = false,
    onFirst: () -> Unit = {},
    visible: Boolean = false,
    caption: String? = null,
    onSecond: () -> Unit = {},
    onThird: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier) {
        // When `checked` is true, an extra element is placed above the row, aligned inside the
        // `Column`.
        if (checked) {
            t.c(Modifier.align(androidx.compose.ui.b_2.z))
        }
        Row(
            modifier = titleModifier,
            verticalAlignment = androidx.compose.ui.b_2.w
        ) {
            if (enabled) {
                iconButton(
                    modifier = Modifier.padding(end = ThemeLocals.spacing.current.spacing_8),
                    iconRes = R.drawable.frontrow_ic_chevron_left_24dp,
                    style = FrontrowIconButtonStyle.NeutralCircle,
                    size = FrontrowButtonSize.Small,
                    contentDescription = com.google.firebase.b_2.X(2131951729),
                    onClick = onFirst
                )
            }
            // The weighted title absorbs the free width, so the optional text button and the more
            // icon stay pinned to the end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = ThemeLocals.typography.current.body.medium.copy(
                    color = ThemeLocals.colors.current.content.primary
                )
            )
            if (visible) {
                // The `xs` spacer and the button's `spacing_8` start padding add together, so this
                // gap is wider than the gap before the more icon.
                Spacer(modifier = Modifier.width(ThemeLocals.spacing.current.xs))
                // A null `caption` shows an empty label but keeps the button and its icon.
                textButton(
                    modifier = Modifier.padding(start = ThemeLocals.spacing.current.spacing_8),
                    text = caption ?: "",
                    colors = FrontrowButtonColors,
                    size = FrontrowButtonSize.Small,
                    icon = FrontrowButtonIcon(2131231588),
                    onClick = onSecond,
                    contentDescription = com.google.firebase.b_2.X(2131951893)
                )
            }
            iconButton(
                modifier = Modifier.padding(start = ThemeLocals.spacing.current.spacing_8),
                iconRes = R.drawable.frontrow_ic_more_vertical_24dp,
                style = FrontrowIconButtonStyle.NeutralCircle,
                size = FrontrowButtonSize.Small,
                contentDescription = com.google.firebase.b_2.X(2131951853),
                onClick = onThird
            )
        }
        content()
    }
}

/**
 * The input is hoisted: the field shows only the `text` the caller passes, so typing has no
 * visible effect unless `onValueChange` updates that state. By default the focused and unfocused
 * borders use the same color, so focus does not change the outline.
 */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    shape: RoundedCornerShape = CircleShape,
    text: String,
    onValueChange: (String) -> Unit,
    placeholderRes: Int,
    fieldColors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = androidx.compose.ui.graphics.y_2.b(0.5f, androidx.compose.ui.graphics.y_2.c),
        unfocusedBorderColor = androidx.compose.ui.graphics.y_2.b(0.5f, androidx.compose.ui.graphics.y_2.c)
    ),
    enabled: Boolean = true
) {
    // The controller can be null when no software keyboard is available, which is why it is hidden
    // through `?.`.
    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = ThemeLocals.typography.current.body.large,
        placeholder = { Text(text = com.google.firebase.b_2.X(placeholderRes)) },
        leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            // Clears the current input.
            if (text.isNotEmpty()) {
                // Clearing goes through `onValueChange`, like typing does. Once the caller's text
                // becomes empty, this icon is removed.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true,
        maxLines = 1,
        shape = shape,
        colors = fieldColors
    )
}
