// Stand-in for com.google.android.exoplayer2.source.dash.manifest.DashManifest (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifest {
}
