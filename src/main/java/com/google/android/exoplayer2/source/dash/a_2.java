package com.google.android.exoplayer2.source.dash;

import java.util.List;

import q6.c0_2;
import q6.g0_2;

import s4.e0_2;

import w5.i_2;

public interface a_2 extends i_2 {

  /**
   * Creates instances of {@link a_2}.
   */
  interface a_3 {

    /**
     * periodIndex selects the period in manifest; adaptationSetIndices select adaptation sets
     * within that period.
     */
    a_2 a(
        c0_2 manifestLoaderErrorThrower,
        y5.c_2 manifest,
        x5.a_2 baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        o6.d_2 trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<e0_2> closedCaptionFormats,
        d_2.c_2 playerEmsgCallback,
        g0_2 playerId);
  }

  void c(o6.d_2 trackSelection);

  /**
   * periodIndex refers to a period inside newManifest.
   */
  void e(y5.c_2 newManifest, int periodIndex);

}
