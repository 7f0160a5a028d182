// Stand-in for com.google.android.exoplayer2.upstream.LoaderErrorThrower (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2.upstream;

public interface LoaderErrorThrower {
}
