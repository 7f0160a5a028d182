package com.apple.trackerdetect;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: starts App and MainActivity as Android does, lets the main looper settle, writes the
 * screen to target/screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() {
        AppDriver app = AppDriver.start();
        // The buildDir system property picks the folder; without it the file goes to target.
        File png = new File(System.getProperty("buildDir", "target"), "screen.png");
        app.host().renderToPng(png);
        System.out.println("Screen written to " + png);
        System.out.println("Texts on screen:");
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
    }
}
