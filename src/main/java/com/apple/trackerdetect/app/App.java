package com.apple.trackerdetect.app;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class App extends Application {
   // set when the system creates the application
   public static App instance;
   public App() {
      // Set in the constructor, so instance is available before onCreate runs.
      instance = this;
   }
   @Override public void onCreate() {
      super.onCreate();
   }
   // gives code without its own Context the application context of the running instance
   public static final Context appContext() {
      // requireNonNull throws a NullPointerException if this runs before the system has
      // constructed App.
      return Objects.requireNonNull(instance).getApplicationContext();
   }
   
}
