/*
 * Declares a chunk source for a DASH manifest period, which a nested factory builds and which is
 * later given new track selections and manifests.
 */
package com.google.android.exoplayer2.source.dash;

import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

public interface DashChunkSource extends ChunkSource {

  /**
   * Creates instances of {@link DashChunkSource}.
   */
  interface Factory {

    /**
     * Builds a source from the manifest, period index, adaptation sets, track selection and type,
     * clock offset, caption formats and listeners.
     */
    DashChunkSource createDashChunkSource(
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
        TransferListener transferListener);
  }

  /**
   * Replaces the track selection the source was created with.
   */
  void updateTrackSelection(ExoTrackSelection trackSelection);

  /**
   * Passes a newer manifest along with the period index to use within it.
   */
  void updateManifest(DashManifest newManifest, int periodIndex);

}
