/*
 * Renders the home header as a carousel of image slides that advances on its own. HeaderCarousel
 * gives a HorizontalPager a huge virtual page count and maps each virtual page back to a header by
 * modulo. It also restarts a five-second advance timer every time the current page changes.
 * HeaderSlideContent draws a single slide: a cropped image, an optional dark gradient, then text
 * and buttons placed by the overlay format, with a content header on top. The private helpers turn
 * that format into alignments and gradients. PageIndicator shows the real position as a row of
 * pills.
 */
package cc.frontrow.creator.ui.home.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import analytics.LocalAnalyticsTracker
import app.header.HeaderOverlayButton
import badges.ContentHeaderData
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.ButtonStyleFilled
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.ButtonUrlAction
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeader
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize
import cc.frontrow.creator.components.designsystem.theme.FrontrowTheme
import cc.frontrow.creator.data.model.header.HeaderOverlay
import cc.frontrow.creator.data.model.header.HeaderOverlayFormat
import cc.frontrow.creator.data.model.user.UserRole
import coil.compose.AsyncImage
import kotlinx.coroutines.delay

@Composable
fun HeaderCarousel(
    modifier: Modifier,
    headers: List<HeaderOverlay>,
    role: UserRole,
) {
    // With two or more headers the pager gets Int.MAX_VALUE virtual pages so it can wrap without
    // end; with one header it gets 1 page and with none it gets 0, so the page lambda below never
    // runs for an empty list and its modulo by zero is never reached.
    val startIndex = if (headers.size > 1) Int.MAX_VALUE else headers.size
    // Start in the middle of the virtual page range so the carousel can scroll both ways
    val startPage = if (headers.isEmpty()) 0 else Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % headers.size
    // startPage is rounded down to a multiple of headers.size so the first visible slide is
    // headers[0]: for 3 headers, 1073741823 is already a multiple of 3 and is used as is; for 2
    // headers the remainder 1 is subtracted, giving 1073741822.
    val pagerState = rememberPagerState(
        initialPage = startPage,
        pageCount = { startIndex },
    )
    val currentPage = pagerState.currentPage
    // Keyed on currentPage, so every page change cancels the running timer and starts a new one;
    // the five seconds always count from the latest change, whether a swipe or the timer itself
    // caused it.
    LaunchedEffect(key1 = currentPage) {
        snapshotFlow { pagerState.isScrollInProgress }
            .collect {
                // The first false value enters a loop that never returns, so collect handles no
                // later values; if the effect starts mid-scroll, it waits for that scroll to stop
                // before the loop begins.
                if (!it) {
                    while (true) {
                        delay(5000)
                        // Reads currentPage afresh instead of the captured value; once the
                        // animation lands on the next page, the key changes and this effect
                        // restarts.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
    }

    ConstraintLayout {
        val (pager, indicator, tag) = createRefs()
        HorizontalPager(
            modifier = modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            state = pagerState,
        ) {
            // Maps the virtual page back to a real header, e.g. with 3 headers page 1073741825
            // becomes index 2.
            val headerOverlay = headers[it % headers.size]
            HeaderSlideContent(
                imageUrl = headerOverlay.image,
                overlayFormat = headerOverlay.format,
                title = headerOverlay.title,
                label = headerOverlay.label,
                description = headerOverlay.description,
                buttons = headerOverlay.actionButtons,
                topItems = headerOverlay.contentBadge,
            )
        }
        // Centred on the pager's bottom edge; the selected index uses the same modulo as the
        // slides, so with 3 headers page 1073741824 lights pill 1, and an empty list selects 0
        // with no pills drawn.
        PageIndicator(
            modifier = Modifier
                .constrainAs(indicator) {
                    bottom.linkTo(pager.bottom)
                    start.linkTo(pager.start)
                    end.linkTo(pager.end)
                }
                .padding(
                    bottom = FrontrowTheme.spacing.spacing4,
                ),
            selectedIndex = if (headers.isEmpty()) 0 else currentPage % headers.size,
            count = headers.size,
        )
        // Pinned to the pager's top-end corner, showing the creator role string with the role's
        // icon, black on cyan.
        VisibleTextTagComponent(
            modifier = Modifier
                .constrainAs(tag) {
                    top.linkTo(pager.top)
                    end.linkTo(pager.end)
                },
            tagContent = VisibleTextTagContent(
                text = stringResource(id = R.string.role_creator),
                icon = role.icon
            ),
            colors = VisibleTextTagColors(
                backgroundColor = SwatchColor.cyan,
                contentColor = SwatchColor.black,
            )
        )
    }
}

/**
 * Draws one pill per item, with the selected one wider and brighter.
 */
@Composable
fun PageIndicator(
    modifier: Modifier,
    selectedIndex: Int,
    count: Int,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until count) {
            // With 3 pills the row is 15 + 4 + 4 dp plus two 4 dp gaps, 31 dp wide whichever is
            // selected; a selectedIndex outside 0 until count leaves every pill narrow and dim.
            val width = if (i == selectedIndex) 15.dp else 4.dp
            val color = if (i == selectedIndex) FrontrowTheme.colors.text.alwaysWhite else FrontrowTheme.colors.text.alwaysWhite60
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(width = width, height = 4.dp)
                    .background(color),
            )
            // Gaps go only between pills, never after the last one.
            if (i != count - 1) {
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * Layers one slide inside a Box; later children draw over earlier ones.
 */
@Composable
fun HeaderSlideContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    overlayFormat: HeaderOverlayFormat,
    title: String?,
    label: String?,
    description: String?,
    buttons: List<HeaderOverlayButton>,
    topItems: ContentHeaderData,
) {
    val tracker = LocalAnalyticsTracker.current
    Box(
        modifier
    ) {
        val context = LocalContext.current
        // Fills and crops to the slide; the description appends the label when present, and a
        // failed load shows the error drawable.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize(),
            model = imageUrl,
            contentDescription = stringResource(id = R.string.header_image_content_description) + (label ?: ""),
            contentScale = ContentScale.Crop,
            error = painterResource(id = R.drawable.image_error)
        )
        // The scrim appears only when some text is non-empty or there is at least one button, so a
        // bare image stays undarkened.
        if (titleAvailable(title) || descriptionAvailable(description) || labelAvailable(label) || buttons.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(
                        brush = verticalGradientBrush(overlayFormat)
                    )
            )
        }
        // Takes 70% of the width on the side the format picks; since the column fills the height,
        // the Bottom arrangement is what keeps the text at the lower edge.
        Column(
            modifier = Modifier
                .padding(horizontal = FrontrowTheme.spacing.spacing8, vertical = FrontrowTheme.spacing.spacing16)
                .fillMaxHeight()
                .fillMaxWidth(0.7f)
                .align(headerOverlayCanvasAlignment(overlayFormat)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = verticalAlignment(overlayFormat),
        ) {
            // Text blocks render on non-null, so an empty label still gets a Text even though it
            // alone would not trigger the scrim.
            if (label != null) {
                Text(
                    text = label,
                    style = FrontrowTheme.typography.body.bold,
                    letterSpacing = 1.2.sp,
                    color = FrontrowTheme.colors.text.alwaysWhite,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (title != null) {
                Text(
                    text = title,
                    style = FrontrowTheme.typography.heading.bold,
                    lineHeight = 30.8.sp,
                    color = FrontrowTheme.colors.text.alwaysWhite,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Both spacers stay even when the texts around them are absent, so the buttons keep
            // the same offset from the bottom.
            Spacer(modifier = Modifier.height(FrontrowTheme.spacing.spacing4))
            if (description != null) {
                Text(
                    text = description,
                    style = FrontrowTheme.typography.body.regular,
                    lineHeight = 19.2.sp,
                    color = FrontrowTheme.colors.text.alwaysWhite,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.height(FrontrowTheme.spacing.spacing12))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(FrontrowTheme.spacing.spacing8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                buttons.forEach {
                    // A missing button title becomes an empty string; the click passes the button
                    // with the tracker and context read above to trackCtaButtonClicked.
                    FrontrowButton(
                        text = it.title ?: "",
                        size = FrontrowButtonSize.Small,
                        style = when (it.buttonType) {
                            HeaderOverlayButton.ButtonType.PRIMARY -> ButtonStyleOutlined
                            HeaderOverlayButton.ButtonType.SECONDARY -> ButtonStyleFilled
                        },
                        action = ButtonUrlAction(it.icon),
                        onClick = {
                            trackCtaButtonClicked(tracker, it, context)
                        }
                    )
                }
            }
        }
        // Composed last, so it draws above the image, scrim and text at the top-start corner.
        FrontrowContentHeader(
            modifier = Modifier
                .align(Alignment.TopStart),
            size = FrontrowContentHeaderSize.LARGE,
            data = topItems,
        )
    }
}

/**
 * LEFT_ALIGN and RIGHT_ALIGN pin the text column to a side, while CENTER pins it to the bottom
 * middle.
 */
private fun headerOverlayCanvasAlignment(format: HeaderOverlayFormat) = when (format) {
    HeaderOverlayFormat.LEFT_ALIGN -> Alignment.CenterStart
    HeaderOverlayFormat.CENTER -> Alignment.BottomCenter
    HeaderOverlayFormat.RIGHT_ALIGN -> Alignment.CenterEnd
}

/**
 * Returns the horizontal alignment for the column's children, matching the side chosen for the
 * column itself.
 */
private fun verticalAlignment(format: HeaderOverlayFormat) = when (format) {
    HeaderOverlayFormat.LEFT_ALIGN -> Alignment.Start
    HeaderOverlayFormat.CENTER -> Alignment.CenterHorizontally
    HeaderOverlayFormat.RIGHT_ALIGN -> Alignment.End
}

/**
 * Each gradient is darkest where the text sits. For LEFT_ALIGN it runs 0.65 → 0.25 → 0 opacity
 * from left to right, and RIGHT_ALIGN mirrors it. For CENTER it runs 0 → 0.9 opacity from the top
 * down.
 */
private fun verticalGradientBrush(format: HeaderOverlayFormat) = when (format) {
    // With startY 0 and the default end, the gradient spans the full height, reaching 0.9 opacity
    // at the bottom where the centred text sits.
    HeaderOverlayFormat.CENTER -> Brush.verticalGradient(
        colors = listOf(
            Color.Black.copy(0f),
            Color.Black.copy(0.9f)
        ),
        startY = 0f,
    )
    // Three colours with no stops are spread evenly, so the 0.25 opacity falls at mid-width.
    HeaderOverlayFormat.LEFT_ALIGN -> Brush.horizontalGradient(
        colors = listOf(
            Color.Black.copy(0.65f),
            Color.Black.copy(0.25f),
            Color.Black.copy(0f),
        )
    )
    HeaderOverlayFormat.RIGHT_ALIGN -> Brush.horizontalGradient(
        colors = listOf(
            Color.Black.copy(0f),
            Color.Black.copy(0.25f),
            Color.Black.copy(0.65f),
        )
    )
}

/**
 * Null and empty strings both count as absent; these checks only decide whether the scrim is
 * drawn.
 */
private fun titleAvailable(title: String?) = title != null && title.isNotEmpty()
private fun descriptionAvailable(description: String?) = description != null && description.isNotEmpty()
private fun labelAvailable(label: String?) = label != null && label.isNotEmpty()
