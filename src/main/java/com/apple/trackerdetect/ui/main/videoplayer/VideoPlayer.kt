package com.apple.trackerdetect.ui.main.videoplayer

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ui.PlayerView
import videoplayer.ExoVideoPlayerController
import videoplayer.VideoPlayerDisposable

/**
 * Plays the video at [uri] in a loop. The view starts transparent and fades in once playback is
 * ready; the source is added when the lifecycle resumes, and the player is released when this
 * leaves the composition.
 */
@Composable
fun VideoPlayer(uri: Uri) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Not keyed on uri, so the same controller serves every uri this composable shows.
    val controller = remember { ExoVideoPlayerController(context) }
    AndroidView(
        factory = { viewContext ->
            PlayerView(viewContext).also { playerView ->
                playerView.alpha = 0f
                // The factory runs once per view, so the view is attached once.
                controller.attachView(playerView)
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
    // Keyed on uri: a new uri disposes the old effect and registers a new observer.
    DisposableEffect(uri) {
        val observer = VideoLifecycleObserver(controller, uri)
        lifecycleOwner.lifecycle.addObserver(observer)
        VideoPlayerDisposable(lifecycleOwner, observer, controller)
    }
}
