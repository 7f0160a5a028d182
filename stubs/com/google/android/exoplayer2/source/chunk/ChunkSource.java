// Stand-in for com.google.android.exoplayer2.source.chunk.ChunkSource (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2.source.chunk;

public interface ChunkSource {
}
