// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2.15, not served): a FrameLayout holding the SurfaceView its player
// draws the video on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

/**
 * Holds only a SurfaceView, with no controller, subtitles or artwork as ExoPlayer's PlayerView
 * has, and setPlayer skips its main-looper checks.
 */
public class PlayerView extends FrameLayout {
    public final View surfaceView;
    private Player player;

    public PlayerView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.clearVideoSurfaceView((SurfaceView) surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView((SurfaceView) surfaceView);
        }
    }
}
