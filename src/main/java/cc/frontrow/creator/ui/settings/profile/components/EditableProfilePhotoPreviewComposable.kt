/*
 * Draws a circular profile photo with an optional edit badge in its bottom-right corner. The
 * public composable sizes an outer box and hands the photo to a private renderer. That renderer
 * shows a placeholder or progress spinner, a remote image loaded from a size-fitted URL, or a
 * local bitmap. The badge is drawn afterwards, on top of the photo.
 */
package cc.frontrow.creator.ui.settings.profile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing
import coil.compose.AsyncImage

/**
 * Extra dp added to the outer box when the edit badge shows, so the badge can sit past the photo's
 * edge; for example, a size of 80 gives an 88dp box.
 */
private const val EDIT_ICON_OFFSET = 8

@Composable
fun EditableProfilePhotoPreviewComposable(
    modifier: Modifier = Modifier,
    photoUrl: String? = null,
    localPhoto: ImageBitmap? = null,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    showEditIcon: Boolean = true,
    size: Dp = 80.dp,
    showProgress: Boolean = false
) {
    // The photo is centered inside this box, so the extra EDIT_ICON_OFFSET space is split around
    // it while the badge is pinned to the corner.
    Box(
        modifier = modifier
            .size(if (showEditIcon) size + EDIT_ICON_OFFSET.dp else size),
        contentAlignment = Alignment.TopStart
    ) {
        PhotoIconComposable(
            photoUrl = photoUrl,
            localPhoto = localPhoto,
            enabled = enabled,
            size = size,
            onClick = onClick,
            showProgress = showProgress
        )

        // The badge is declared after the photo, so it draws over it; it has no click handler of
        // its own.
        if (showEditIcon) {
            // Size is applied before padding, so the 32dp circle holds a 16dp icon (32 minus 8 on
            // each side).
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(MaterialTheme.colorScheme.background, shape = CircleShape)
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.neutral1500, CircleShape)
                    .size(32.dp)
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
        }
    }
}

/**
 * The BoxScope receiver lets the shared modifier call align(Alignment.Center) within the parent
 * box.
 */
@Composable
private fun BoxScope.PhotoIconComposable(
    photoUrl: String?,
    localPhoto: ImageBitmap?,
    enabled: Boolean,
    size: Dp,
    onClick: () -> Unit = {},
    showProgress: Boolean
) {
    // The placeholder, the image and the border overlay all use this modifier, so they fill the
    // same centered circle of the given size.
    val modifier = Modifier
        .padding(MaterialTheme.spacing.small)
        .align(Alignment.Center)
        .size(size)

    // && binds tighter than ||, so the placeholder branch runs when both sources are null or
    // whenever showProgress is true, even if a photo is present.
    if (photoUrl == null && localPhoto == null || showProgress) {
        Box(
            modifier = modifier
                .background(color = MaterialTheme.colorScheme.neutral500, shape = CircleShape)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.neutral1500, CircleShape)
                .clickable(enabled = enabled, onClick = onClick)
        ) {
            // While loading, the spinner replaces the default profile icon in the same grey
            // circle.
            if (showProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    color = MaterialTheme.colorScheme.onBackground,
                    strokeWidth = 2.dp
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_profile_fill),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    } else {
        // Clipping before clickable keeps the touch ripple inside the circle.
        val clickableModifier = modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
        
        // A local bitmap wins over a URL when both are given, so a just-picked photo shows before
        // any upload.
        if (localPhoto == null) {
            // photoUrl is non-null here because the outer check ruled out both sources being null.
            AsyncImage(
                model = ResizableImageUrlProvider.bestFit(photoUrl, size),
                contentDescription = "Profile Image",
                modifier = clickableModifier,
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                bitmap = localPhoto,
                contentDescription = "Profile image",
                modifier = clickableModifier,
                contentScale = ContentScale.Crop,
            )
        }
        
        // Border overlay
        Box(
            modifier = modifier
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.neutral50.copy(alpha = 0.15f), CircleShape)
        )
    }
}

/**
 * No photo is passed, so this renders the grey placeholder with the edit badge.
 */
@Composable
fun ProfilePhotoSettingsComposablePreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showEditIcon defaults to true, so this box is 88dp.
        EditableProfilePhotoPreviewComposable(size = 80.dp)
    }
}
