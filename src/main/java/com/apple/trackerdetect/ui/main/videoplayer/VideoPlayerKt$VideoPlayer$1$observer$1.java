package com.apple.trackerdetect.ui.main.videoplayer;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;

import l2.Intrinsics;

import s4.h0_2;

import videoplayer.VideoPlayerController;

/** VideoPlayer 内的生命周期观察者，回调时把 uri 交给控制器 */
public final class VideoPlayerKt$VideoPlayer$1$observer$1 implements e_2 {
    public final VideoPlayerController $controller;
    public final Uri $uri;
    public VideoPlayerKt$VideoPlayer$1$observer$1(VideoPlayerController controller, Uri uri) {
        super();
        this.$controller = controller;
        this.$uri = uri;
    }
    @Override
    public void d(LifecycleOwner owner) {
        // A null owner throws here instead of failing later.
        Intrinsics.checkNotNullParameter(owner, "owner");
        g4.a_2.a_3 logger = g4.a_2.a;
        // Logs only when b holds at least one entry.
        if (g4.a_2.b.length > 0) {
            logger.a(null, "videoPlayerController created");
        }
        VideoPlayerController videoPlayerController = this.$controller;
        // Each call to d adds the captured uri as a new source, so repeated callbacks add it
        // again.
        h0_2.c_2 builder = new h0_2.c_2();
        builder.b = this.$uri;
        videoPlayerController.addSource(builder.a());
    }
}
