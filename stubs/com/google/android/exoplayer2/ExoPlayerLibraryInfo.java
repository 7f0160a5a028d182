// Stand-in for com.google.android.exoplayer2.ExoPlayerLibraryInfo (ExoPlayer 2.15, not served): the registered module names.
package com.google.android.exoplayer2;

import java.util.HashSet;

public final class ExoPlayerLibraryInfo {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "goog.exo.core";

    static {
        registeredModules.add("goog.exo.core");
    }
}
