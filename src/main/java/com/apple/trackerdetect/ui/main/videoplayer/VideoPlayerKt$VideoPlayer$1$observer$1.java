package com.apple.trackerdetect.ui.main.videoplayer;

import android.net.Uri;

import s4.h0_2;

import videoplayer.VideoPlayerController;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** VideoPlayer 内的生命周期观察者，回调时把 uri 交给控制器 */
public final class VideoPlayerKt$VideoPlayer$1$observer$1 implements DefaultLifecycleObserver {
    public final VideoPlayerController $controller;
    public final Uri $uri;
    public VideoPlayerKt$VideoPlayer$1$observer$1(VideoPlayerController controller, Uri uri) {
        super();
        this.$controller = controller;
        this.$uri = uri;
    }
    @Override
    public void onResume(LifecycleOwner owner) {
        // A null owner throws here instead of failing later.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Timber.Forest logger = Timber.Forest;
        // Logs only when b holds at least one entry.
        if (Timber.treeCount() > 0) {
            logger.d((Throwable) null, "videoPlayerController created");
        }
        VideoPlayerController videoPlayerController = this.$controller;
        // Each call to d adds the captured uri as a new source, so repeated callbacks add it
        // again.
        h0_2.c_2 builder = new h0_2.c_2();
        builder.b = this.$uri;
        videoPlayerController.addSource(builder.a());
    }
}
