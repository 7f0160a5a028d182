/*
 * Controller contract: add a media item, bind a PlayerView, and reset playback.
 */
package videoplayer;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.MediaItem;

public interface VideoPlayerController {
    void addSource(MediaItem mediaSource);

    void attachView(PlayerView playerView);

    void reset();
}
