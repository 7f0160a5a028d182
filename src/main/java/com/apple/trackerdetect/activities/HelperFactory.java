/*
 * A Kotlin function object that takes no arguments and returns BleHelper.instance; LazyKt.lazy
 * calls its single shared instance on the first read of helperLazy.
 */
package com.apple.trackerdetect.activities;

import app.bluetooth.BleHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the shared BleHelper to MainActivity's lazy property
public final class HelperFactory extends Lambda implements Function0 {
    public static final HelperFactory instance = new HelperFactory();
    public HelperFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BleHelper.instance;
    }
}
