/*
 * Defines the design-system buttons as Compose functions: a plain icon button, a text link, and a
 * full text button that can show icons or a loading spinner. Each button first maps its size enum
 * to a metrics object and its style enum to colors and a shape, using exhaustive `when` blocks. It
 * then builds one modifier chain that paints the background, clips, adds an optional border and
 * makes the area clickable. The full button sends each optional icon through iconSlot, which skips
 * null or invisible painters. drawPainterIcon then draws a resource painter with Icon or a URL
 * painter with AsyncImage. The link button alone keeps local remembered state, for its press color
 * and click callback.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import modifiers.enabledAlpha
import theme.FrontrowTheme

/**
 * Draws an icon given a [painter] that points either to a drawable resource or to an image URL.
 */
@Composable
fun drawPainterIcon(
    modifier: Modifier,
    painter: ButtonPainter,
    tint: Color?,
    contentDescription: String?,
) {
    // A ResourceButtonPainter with a null resId falls through both branches and draws nothing, as
    // does any painter that is neither subtype. A null tint falls back to the ambient
    // LocalContentColor.
    if (painter is ResourceButtonPainter && painter.resId != null) {
        Icon(
            painter = painterResource(painter.resId),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint ?: LocalContentColor.current,
        )
    } else if (painter is UrlButtonPainter) {
        // The smart cast from the `is` check gives access to url, which may be null.
        val imageUrl = painter.url
        // Blank URLs render nothing.
        if (!imageUrl.isNullOrBlank()) {
            // With a null tint, colorFilter is null and the image keeps its own colors. A non-null
            // tint recolors the image through ColorFilter.tint.
            AsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                modifier = modifier,
                colorFilter = tint?.let { ColorFilter.tint(it) },
            )
        }
    }
}

/**
 * Renders a clickable icon inside a shaped, optionally bordered container.
 */
@Composable
fun iconButton(
    modifier: Modifier = Modifier,
    iconIndex: Int,
    style: FrontrowIconButtonStyle,
    size: FrontrowButtonSize,
    enabled: Boolean,
    label: String? = null,
    onClick: () -> Unit,
) {
    // The chain starts from the caller's modifier, so anything the caller adds is applied before
    // the size, background and click handling below.
    val buttonModifier = modifier
    // Each size pairs an outer container size with a smaller icon size. The gap between them
    // becomes the padding that centers the icon.
    val iconMetrics = when (size) {
        FrontrowButtonSize.Large -> FrontrowIconButtonMetrics(
            containerSize = FrontrowTheme.spacing.xxxLarge,
            iconSize = FrontrowTheme.spacing.large,
        )
        FrontrowButtonSize.Medium -> FrontrowIconButtonMetrics(
            containerSize = FrontrowTheme.spacing.xxLarge,
            iconSize = FrontrowTheme.spacing.medium,
        )
        FrontrowButtonSize.Small -> FrontrowIconButtonMetrics(
            containerSize = FrontrowTheme.spacing.large,
            iconSize = FrontrowTheme.spacing.small,
        )
    }

    // Only OutlineRadiusS sets a border, and it takes its content color from the text palette
    // rather than the icon palette. The Compact styles pass Color.Unspecified as background, so no
    // fill is painted behind the icon.
    val styleData = when (style) {
        FrontrowIconButtonStyle.PrimaryCircle -> FrontrowIconButtonStyleData(
            background = FrontrowTheme.colors.background.base.primary,
            contentColor = FrontrowTheme.colors.icon.primary,
            shape = CircleShape,
            border = null,
        )
        FrontrowIconButtonStyle.NeutralCircle -> FrontrowIconButtonStyleData(
            background = FrontrowTheme.colors.background.base.neutral10,
            contentColor = FrontrowTheme.colors.icon.defaultColor,
            shape = CircleShape,
            border = null,
        )
        FrontrowIconButtonStyle.PrimaryRadiusS -> FrontrowIconButtonStyleData(
            background = FrontrowTheme.colors.background.base.primary,
            contentColor = FrontrowTheme.colors.icon.primary,
            shape = FrontrowTheme.shapes.radiusS,
            border = null,
        )
        FrontrowIconButtonStyle.OutlineRadiusS -> FrontrowIconButtonStyleData(
            background = FrontrowTheme.colors.background.base.defaultColor,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            shape = FrontrowTheme.shapes.radiusS,
            border = FrontrowTheme.colors.stroke.defaultColor,
        )
        FrontrowIconButtonStyle.CompactDefault -> FrontrowIconButtonStyleData(
            background = Color.Unspecified,
            contentColor = FrontrowTheme.colors.icon.defaultColor,
            shape = CircleShape,
            border = null,
        )
        FrontrowIconButtonStyle.CompactAlwaysBlack -> FrontrowIconButtonStyleData(
            background = Color.Unspecified,
            contentColor = FrontrowTheme.colors.icon.alwaysBlack,
            shape = CircleShape,
            border = null,
        )
        FrontrowIconButtonStyle.CompactAlwaysWhite -> FrontrowIconButtonStyleData(
            background = Color.Unspecified,
            contentColor = FrontrowTheme.colors.icon.alwaysWhite,
            shape = CircleShape,
            border = null,
        )
    }

    // A single Icon acts as the whole button, so the modifier order matters. Background comes
    // before clip so the fill follows the shape. The border and clickable come after clip, so both
    // are confined to the shape. Clickable comes before padding, so the full container is the
    // touch target. For example, a 40.dp container with a 24.dp icon gives (40 − 24) / 2 = 8.dp of
    // padding on every side.
    Icon(
        painter = painterResource(iconIndex),
        contentDescription = label,
        modifier = buttonModifier
            .size(iconMetrics.containerSize)
            .background(styleData.background, styleData.shape)
            .clip(styleData.shape)
            .let { modifier ->
                val borderColor = styleData.border
                // The border is 1.dp wide and reuses the style's shape so it lines up with the
                // clipped background. With no border color, the chain passes through unchanged.
                if (borderColor != null) {
                    modifier.then(Modifier.border(1.dp, borderColor, styleData.shape))
                } else {
                    modifier
                }
            }
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            // Centers the icon inside the container.
            .padding((iconMetrics.containerSize - iconMetrics.iconSize) / 2)
            .enabledAlpha(enabled),
        tint = styleData.contentColor,
    )
}

/**
 * Renders a text link with optional start and end icons.
 */
@Composable
fun FrontrowLinkButton(
    modifier: Modifier = Modifier,
    text: String,
    style: FrontrowLinkButtonStyle = FrontrowLinkButtonStyle.Primary,
    size: FrontrowButtonSize = FrontrowButtonSize.Large,
    startIconIndex: Int? = null,
    endIconIndex: Int? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Medium and Small share the xSmall icon size and differ only in text style.
    val linkMetrics = when (size) {
        FrontrowButtonSize.Large -> FrontrowLinkButtonMetrics(
            textStyle = FrontrowTheme.typography.button.large,
            iconSize = FrontrowTheme.spacing.small,
        )
        FrontrowButtonSize.Medium -> FrontrowLinkButtonMetrics(
            textStyle = FrontrowTheme.typography.button.medium,
            iconSize = FrontrowTheme.spacing.xSmall,
        )
        FrontrowButtonSize.Small -> FrontrowLinkButtonMetrics(
            textStyle = FrontrowTheme.typography.button.small,
            iconSize = FrontrowTheme.spacing.xSmall,
        )
    }
    // Each link style supplies one color, used for the text and for both icons.
    val linkColors = when (style) {
        FrontrowLinkButtonStyle.Primary -> FrontrowLinkButtonColors(FrontrowTheme.colors.text.primary)
        FrontrowLinkButtonStyle.Neutral -> FrontrowLinkButtonColors(FrontrowTheme.colors.text.defaultColor)
        FrontrowLinkButtonStyle.AlwaysBlack -> FrontrowLinkButtonColors(FrontrowTheme.colors.text.alwaysBlack)
        FrontrowLinkButtonStyle.Error -> FrontrowLinkButtonColors(FrontrowTheme.colors.text.error)
    }
    // This interaction source is handed to the Row's clickable below, which is what lets isPressed
    // track touches on the link.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    var clicked by remember { mutableStateOf(false) }
    // While pressed, the text and icons draw at half alpha (0.5f) of the style color. Otherwise
    // they use the style color as is. derivedStateOf lets this value change only when isPressed
    // flips, and the key rebuilds it when the style or theme gives another color.
    val contentColor by remember(linkColors) {
        derivedStateOf {
            if (isPressed) linkColors.contentColor.copy(alpha = 0.5f) else linkColors.contentColor
        }
    }
    LaunchedEffect(Unit) {
        clicked = false
    }
    // Keying remember on onClick rebuilds the wrapper only when the caller passes a different
    // lambda. Across other recompositions, clickable receives the same callback instance.
    val onLinkClick = remember(onClick) {
        {
            clicked = true
            onClick()
        }
    }

    // The whole Row is one click target, so taps on either icon count as taps on the text. With
    // indication = null there is no ripple, and the only press feedback is the half-alpha
    // contentColor.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onLinkClick,
            )
            .enabledAlpha(enabled),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons are drawn only when an index is given, with xxSmall spacing on the side facing the
        // text. contentDescription is null on both icons, so the Text alone gives the link its
        // readable label.
        if (startIconIndex != null) {
            Icon(
                painter = painterResource(startIconIndex),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = FrontrowTheme.spacing.xxSmall)
                    .size(linkMetrics.iconSize)
                    .enabledAlpha(enabled),
                tint = contentColor,
            )
        }
        Text(
            text = text,
            modifier = Modifier.enabledAlpha(enabled),
            color = contentColor,
            style = linkMetrics.textStyle,
        )
        // Mirrors the start icon, with the padding on the start side so the gap again falls
        // between text and icon.
        if (endIconIndex != null) {
            Icon(
                painter = painterResource(endIconIndex),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = FrontrowTheme.spacing.xxSmall)
                    .size(linkMetrics.iconSize)
                    .enabledAlpha(enabled),
                tint = contentColor,
            )
        }
    }
}

/**
 * Renders a text button with optional leading and trailing icons, or a progress indicator while loading.
 */
@Composable
fun FrontrowButton(
    modifier: Modifier = Modifier,
    text: String,
    style: FrontrowButtonStyle = FrontrowButtonStyle.Primary,
    size: FrontrowButtonSize = FrontrowButtonSize.Large,
    leadingIcon: ButtonPainter? = null,
    trailingIcon: ResourceButtonPainter? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    leadingLabel: String? = null,
    trailingLabel: String? = null,
) {
    // All three sizes share the small icon spacing. The size changes only the padding, minimum
    // height and text style.
    val textButtonMetrics = when (size) {
        FrontrowButtonSize.Large -> FrontrowButtonMetrics(
            horizontalPadding = FrontrowTheme.spacing.medium,
            minHeight = FrontrowTheme.spacing.xxxLarge,
            textStyle = FrontrowTheme.typography.button.large,
            iconSpacing = FrontrowTheme.spacing.small,
        )
        FrontrowButtonSize.Medium -> FrontrowButtonMetrics(
            horizontalPadding = FrontrowTheme.spacing.small,
            minHeight = FrontrowTheme.spacing.xxLarge,
            textStyle = FrontrowTheme.typography.button.medium,
            iconSpacing = FrontrowTheme.spacing.small,
        )
        FrontrowButtonSize.Small -> FrontrowButtonMetrics(
            horizontalPadding = FrontrowTheme.spacing.small,
            minHeight = FrontrowTheme.spacing.xLarge,
            textStyle = FrontrowTheme.typography.button.small,
            iconSpacing = FrontrowTheme.spacing.small,
        )
    }
    // Named arguments left out here, such as loaderColor in most styles and borderColor in
    // Neutral, Secondary and Tertiary, take the FrontrowButtonColors constructor defaults. The
    // Custom style sets iconColor to null. Its resource icons then use LocalContentColor, and its
    // URL icons get no color filter.
    val buttonColors = when (style) {
        FrontrowButtonStyle.Primary -> FrontrowButtonColors(
            containerColor = FrontrowTheme.colors.background.base.primary,
            contentColor = FrontrowTheme.colors.text.onPrimary,
            iconColor = FrontrowTheme.colors.text.onPrimary,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = null,
        )
        FrontrowButtonStyle.Outline -> FrontrowButtonColors(
            containerColor = Color.Unspecified,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            iconColor = FrontrowTheme.colors.text.defaultColor,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = FrontrowTheme.colors.stroke.neutral,
        )
        FrontrowButtonStyle.OutlineStrong -> FrontrowButtonColors(
            containerColor = Color.Unspecified,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            iconColor = FrontrowTheme.colors.text.defaultColor,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = FrontrowTheme.colors.stroke.strong,
        )
        FrontrowButtonStyle.OutlineError -> FrontrowButtonColors(
            containerColor = Color.Unspecified,
            contentColor = FrontrowTheme.colors.text.error,
            iconColor = FrontrowTheme.colors.text.error,
            loaderColor = FrontrowTheme.colors.background.base.secondary,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = FrontrowTheme.colors.stroke.error,
        )
        FrontrowButtonStyle.OutlineSubtle -> FrontrowButtonColors(
            containerColor = Color.Unspecified,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            iconColor = FrontrowTheme.colors.text.defaultColor,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = FrontrowTheme.colors.stroke.subtle,
        )
        // SubtleError colors its text and icons from the stroke palette's error color, not the
        // text palette's.
        FrontrowButtonStyle.SubtleError -> FrontrowButtonColors(
            containerColor = Color.Unspecified,
            contentColor = FrontrowTheme.colors.stroke.error,
            iconColor = FrontrowTheme.colors.stroke.error,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = FrontrowTheme.colors.stroke.subtle,
        )
        FrontrowButtonStyle.Neutral -> FrontrowButtonColors(
            containerColor = FrontrowTheme.colors.background.base.neutral10,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            iconColor = FrontrowTheme.colors.text.defaultColor,
            shape = FrontrowTheme.shapes.radiusS,
        )
        FrontrowButtonStyle.Secondary -> FrontrowButtonColors(
            containerColor = FrontrowTheme.colors.background.base.secondary,
            contentColor = FrontrowTheme.colors.text.onSecondary,
            iconColor = FrontrowTheme.colors.text.onSecondary,
            shape = FrontrowTheme.shapes.radiusS,
        )
        FrontrowButtonStyle.Accent -> FrontrowButtonColors(
            containerColor = FrontrowTheme.colors.background.accent.defaultColor,
            contentColor = FrontrowTheme.colors.text.onAccent,
            iconColor = FrontrowTheme.colors.text.onAccent,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = null,
        )
        FrontrowButtonStyle.Tertiary -> FrontrowButtonColors(
            containerColor = FrontrowTheme.colors.background.base.tertiary,
            contentColor = FrontrowTheme.colors.text.defaultColor,
            iconColor = FrontrowTheme.colors.text.defaultColor,
            loaderColor = FrontrowTheme.colors.background.base.secondary,
            shape = FrontrowTheme.shapes.radiusS,
        )
        is FrontrowButtonStyle.Custom -> FrontrowButtonColors(
            containerColor = style.containerColor,
            contentColor = style.contentColor,
            iconColor = null,
            shape = FrontrowTheme.shapes.radiusS,
            borderColor = style.borderColor,
        )
    }

    // Background and clip give the fill its shape. The border is appended only when borderColor is
    // non-null, with a bare Modifier otherwise. Clickable sits outside defaultMinSize and the
    // horizontal padding, so the padded area is also tappable. defaultMinSize sets only a floor on
    // height, so taller content still grows the button.
    Row(
        modifier = modifier
            .background(buttonColors.containerColor, buttonColors.shape)
            .clip(buttonColors.shape)
            .then(
                buttonColors.borderColor?.let { Modifier.border(1.dp, it, buttonColors.shape) } ?: Modifier,
            )
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .defaultMinSize(minHeight = textButtonMetrics.minHeight)
            .padding(horizontal = textButtonMetrics.horizontalPadding)
            .enabledAlpha(enabled),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading swaps the text and both icons for a fixed 24.dp spinner in loaderColor. Clicks
        // stay governed by enabled alone, so loading by itself does not turn off onClick.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = buttonColors.loaderColor,
                strokeWidth = 2.dp,
            )
        } else {
            // The leading slot accepts any ButtonPainter, resource or URL. The trailing slot is
            // typed to ResourceButtonPainter, so only drawable resources can appear there. The
            // spacing padding sits on the side facing the text.
            iconSlot(leadingIcon) { icon ->
                drawPainterIcon(
                    modifier = Modifier
                        .padding(end = textButtonMetrics.iconSpacing)
                        .enabledAlpha(enabled),
                    painter = icon,
                    tint = buttonColors.iconColor,
                    contentDescription = leadingLabel,
                )
            }
            // The text is limited to one line and ends in an ellipsis. When the caller constrains
            // the width, long labels are cut off rather than wrapping and growing the button's
            // height.
            Text(
                text = text,
                color = buttonColors.contentColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textButtonMetrics.textStyle,
            )
            // Uses the trailing label as the icon's content description. A null label leaves the
            // icon without one.
            iconSlot(trailingIcon) { icon ->
                drawPainterIcon(
                    modifier = Modifier
                        .padding(start = textButtonMetrics.iconSpacing)
                        .enabledAlpha(enabled),
                    painter = icon,
                    tint = buttonColors.iconColor,
                    contentDescription = trailingLabel,
                )
            }
        }
    }
}

/**
 * Shows [content] only when a visible [painter] is present.
 */
@Composable
fun iconSlot(
    painter: ButtonPainter?,
    content: @Composable (ButtonPainter) -> Unit,
) {
    // Both checks must pass. A null painter or one whose isVisible() returns false leaves no slot
    // at all, so the icon's spacing padding is not added either.
    if (painter != null && painter.isVisible()) {
        content(painter)
    }
}
