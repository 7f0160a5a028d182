// Stand-in for com.google.android.exoplayer2.MediaItem (ExoPlayer 2.15, not served): an item with its uri, built by MediaItem.Builder.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(Uri uri) {
        this.playbackProperties = new PlaybackProperties(uri);
    }

    public static final class PlaybackProperties {
        public final Uri uri;

        PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }

    public static final class Builder {
        private Uri uri;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Without a uri this still makes PlaybackProperties, with a null uri, while ExoPlayer's
         * builder leaves playbackProperties null.
         */
        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
