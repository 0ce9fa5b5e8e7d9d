/*
 * Draws a top bar with a hamburger icon at the left, a remotely loaded logo in the middle and a
 * circular profile badge at the right. Taps on the icon and the badge go straight to the caller's
 * two callbacks, and the composable keeps no state of its own. The badge shows one of three
 * things, depending on whether a profile and its image are present.
 */
package cc.frontrow.creator.ui.home.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.models.user.HomeUserProfile
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    logoUrl: String?,
    profile: HomeUserProfile?,
    onHamburgerClick: () -> Unit,
    onProfileClick: () -> Unit
) {
    // fillMaxWidth gives the two weighted spacers leftover width to share; without it they would
    // collapse.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes after size, so the touch target is the 24dp icon box.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = onHamburgerClick),
            painter = painterResource(id = R.drawable.ic_hamburger),
            contentDescription = "Drawer Icon"
        )
        // This spacer and the one after the logo both have weight 1f, so they split the leftover
        // width equally. The logo is therefore centred between the icon and the badge rather than
        // on the screen.
        Spacer(Modifier.weight(1f))
        // fillMaxHeight takes the height from the caller's modifier, minus small vertical padding.
        // The preview uses 60dp. ContentScale.Fit keeps the logo's aspect ratio within that box.
        // logoUrl may be null and is passed to bestFit unchanged.
        AsyncImage(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = MaterialTheme.spacing.small)
                .align(Alignment.CenterVertically),
            model = ResizableImageUrlProvider.bestFit(logoUrl, 38.dp),
            contentDescription = "Logo",
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.weight(1f))
        // The ring, the 28dp size and the click area all apply to the same box, so a tap anywhere
        // in the badge calls onProfileClick.
        Row(
            modifier = Modifier
                .border(width = 1.dp, color = MaterialTheme.colorScheme.neutral50, shape = CircleShape)
                .size(28.dp)
                .clickable(onClick = onProfileClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null profile shows a generic icon. A profile with an image shows the image cropped
            // to a circle. Otherwise the badge shows a letter.
            if (profile != null) {
                // In the letter case, a null or empty username becomes a single space, so only the
                // empty ring shows.
                if (profile.profileImage != null) {
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .align(Alignment.CenterVertically),
                        model = ResizableImageUrlProvider.bestFit(profile.profileImage, 28.dp),
                        contentDescription = "Profile Image",
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // No image: show the first letter of the username instead
                    Text(
                        text = profile.username?.takeIf { it.isNotEmpty() }?.substring(0, 1)?.uppercase() ?: " ",
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.neutral50
                    )
                }
            } else {
                // The icon is padded 2dp so it sits inside the 28dp ring.
                Icon(
                    modifier = Modifier
                        .padding(2.dp)
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.ic_user_solid),
                    contentDescription = "Profile Icon"
                )
            }
        }
    }
}

/**
 * The sample profile passes a null image, so the preview shows the letter badge "S".
 */
@Preview
@Composable
fun ToolbarPreview() {
    Toolbar(
        modifier = Modifier.height(60.dp),
        logoUrl = "https://brand.example/images/logo.png",
        profile = HomeUserProfile(username = "sampleuser", null, null),
        onHamburgerClick = { },
        onProfileClick = { }
    )
}
