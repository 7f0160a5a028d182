package com.google.android.exoplayer2.source.dash;

import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

public interface a_2 extends ChunkSource {

  /**
   * Creates instances of {@link a_2}.
   */
  interface a_3 {

    /**
     * periodIndex selects the period in manifest; adaptationSetIndices select adaptation sets
     * within that period.
     */
    a_2 a(
        LoaderErrorThrower manifestLoaderErrorThrower,
        DashManifest manifest,
        BaseUrlExclusionList baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        ExoTrackSelection trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<Format> closedCaptionFormats,
        PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
        TransferListener playerId);
  }

  void c(ExoTrackSelection trackSelection);

  /**
   * periodIndex refers to a period inside newManifest.
   */
  void e(DashManifest newManifest, int periodIndex);

}
