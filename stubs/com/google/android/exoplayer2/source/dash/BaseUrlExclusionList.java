// Stand-in for com.google.android.exoplayer2.source.dash.BaseUrlExclusionList (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2.source.dash;

public final class BaseUrlExclusionList {
}
