// Stand-in for com.google.android.exoplayer2.PlaybackInfo (ExoPlayer 2.15, not served): the playback state and positions.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
    public final int playbackState;
    public final Object periodId;
    public final Object loadingMediaPeriodId;
    public long bufferedPositionUs;
    public long positionUs;
    public long totalBufferedDurationUs;

    PlaybackInfo(int playbackState, Object periodId, Object loadingMediaPeriodId) {
        this.playbackState = playbackState;
        this.periodId = periodId;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return copy(new PlaybackInfo(playbackState, periodId, loadingMediaPeriodId));
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(Object loadingMediaPeriodId) {
        return copy(new PlaybackInfo(playbackState, periodId, loadingMediaPeriodId));
    }

    private PlaybackInfo copy(PlaybackInfo info) {
        info.bufferedPositionUs = bufferedPositionUs;
        info.positionUs = positionUs;
        info.totalBufferedDurationUs = totalBufferedDurationUs;
        return info;
    }
}
