package com.apple.trackerdetect.ui.main.videoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import videoplayer.VideoPlayerController;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** VideoPlayer 内的生命周期观察者，回调时把 uri 交给控制器 */
public final class VideoLifecycleObserver implements DefaultLifecycleObserver {
    public final VideoPlayerController controller;
    public final Uri uri;
    /**
     * VideoPlayer builds one observer per uri, and the field is final, so uri never changes for an
     * instance.
     */
    public VideoLifecycleObserver(VideoPlayerController controller, Uri uri) {
        super();
        this.controller = controller;
        this.uri = uri;
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        // A null owner throws here instead of failing later.
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Logs only when at least one tree is planted.
        if (Timber.treeCount() > 0) {
            // Logged at debug level with no throwable attached, on every resume.
            Timber.Forest.d((Throwable) null, "videoPlayerController created");
        }
        // Each onResume offers the captured uri as the source; the controller adds it only while
        // its playlist is empty.
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(this.uri);
        this.controller.addSource(builder.build());
    }
}
