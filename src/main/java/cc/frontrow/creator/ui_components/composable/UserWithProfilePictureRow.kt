/*
 * Renders a user row: a circular avatar, a gap, then the display name, which gets a tinted rounded
 * background when the row is the current user. The avatar composable loads the thumbnail through
 * Coil when the URL is non-blank and otherwise shows the uppercased first character of the name.
 * The preview calls the row with an empty URL, so it shows the letter path.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.opacity30
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import java.util.Locale

@Composable
fun UserWithProfilePictureRow(
    modifier: Modifier = Modifier,
    profilePicture: String?,
    profileName: String,
    isMe: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The avatar's fixed size comes from the theme, so the row's height follows the larger of
        // the avatar and the text.
        ProfilePictureWithFirstLetter(
            modifier = Modifier.size(MaterialTheme.sizing.large),
            thumbnailUrl = profilePicture,
            userName = profileName
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
        Text(
            text = profileName,
            modifier = if (isMe) {
                Modifier
                    .clip(RoundedCornerShape(MaterialTheme.sizing.small))
                    .background(MaterialTheme.colorScheme.opacity30)
                    .padding(
                        horizontal = MaterialTheme.spacing.small,
                        vertical = MaterialTheme.spacing.xSmall
                    )
            } else {
                // Other users' names get no tint and no inset.
                Modifier
            },
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun ProfilePictureWithFirstLetter(
    modifier: Modifier,
    thumbnailUrl: String? = null,
    userName: String
) {
    // The clip keeps the image inside the circle, and the border is drawn along the same circle,
    // so both the image and the letter get a one-dp ring.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .border(1.dp, MaterialTheme.colorScheme.neutral50, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Null, empty and whitespace-only URLs all take the letter path.
        if (!thumbnailUrl.isNullOrBlank()) {
            // Scale.FILL and ContentScale.Crop together fill the whole circle, cutting off
            // whatever overflows instead of leaving empty bands.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnailUrl)
                    .crossfade(true)
                    .scale(Scale.FILL)
                    .build(),
                contentDescription = "user profile picture",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop,
            )
        } else {
            // For example, "testUserName" shows "T", while a blank name shows an empty ringed
            // circle. Locale.ROOT keeps the case mapping the same on every device locale, and
            // turning off font padding centers the glyph vertically in the small circle.
            Text(
                text = userName.takeIf { it.isNotBlank() }?.substring(startIndex = 0, endIndex = 1)?.uppercase(Locale.ROOT).orEmpty(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.labelSmall.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = MaterialTheme.colorScheme.neutral50,
            )
        }
    }
}

@Preview
@Composable
fun UserWithProfilePictureRowPreview() {
    // The empty profilePicture makes the avatar show the letter "T" on a black background.
    UserWithProfilePictureRow(
        modifier = Modifier
            .contentModifier()
            .background(Color.Black),
        profilePicture = "",
        profileName = "TestUserName",
        isMe = false
    )
}
