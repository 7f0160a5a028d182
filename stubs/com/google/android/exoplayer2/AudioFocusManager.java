// Stand-in for com.google.android.exoplayer2.AudioFocusManager (ExoPlayer 2.15, not served): the player never asks for audio focus (the
// videos play muted), so there is none to give up.
package com.google.android.exoplayer2;

public final class AudioFocusManager {
    public Object playerControl;

    public void abandonAudioFocus() {
    }
}
