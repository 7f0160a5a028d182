// Stand-in for com.google.android.exoplayer2.Format (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2;

public final class Format {
}
