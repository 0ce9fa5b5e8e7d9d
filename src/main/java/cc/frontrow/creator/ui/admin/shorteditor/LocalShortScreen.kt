package cc.frontrow.creator.ui.admin.shorteditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import app.player.VideoPlayerViewModel
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.player.components.LocalPlayer

/**
 * The short's own video, recorded or picked and not uploaded yet, played full screen from the editor; back (or the
 * close button) returns to the editor.
 */
@Composable
fun LocalShortScreen(viewModel: VideoPlayerViewModel, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        LocalPlayer(Modifier.fillMaxSize(), lifecycle = Lifecycle.Event.ON_RESUME, player = viewModel.getPlayer(), isLandscape = false)
        IconButton(onClick = onBack) {
            Icon(painterResource(R.drawable.ic_close_filled), stringResource(R.string.cancelEdit), tint = Color.White)
        }
    }
}
