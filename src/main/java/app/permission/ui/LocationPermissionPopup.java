package app.permission.ui;

import android.content.Context;

import com.apple.trackerdetect.R;

import functions.Function2;
import helpers.ComposeSupport;
import helpers.StateSupport;
import intrinsics.Intrinsics;
import logging.LogConfig;
import resources.StringResources;
import runtime.Composer;
import runtime.MutableState;
import theme.ThemeKt;
import viewmodel.AccessoryViewModel;

/**
 * Shows the location permission popup when isVisible is true and returns isVisible unchanged.
 */
public final class LocationPermissionPopup {
    public static final boolean show(AccessoryViewModel viewModel, Context context, boolean isVisible, Composer composer) {
        Intrinsics.d(context, "context");
        composer.h(2051269051);
        composer.h(-3687241);
        // Visibility state is created once on first composition and reused after that.
        Object visibleStateRaw = composer.i();
        if (visibleStateRaw == Composer.Companion.b) {
            visibleStateRaw = StateSupport.mutableStateOf(Boolean.FALSE, null, 2, null);
            composer.x(visibleStateRaw);
        }
        composer.D();
        MutableState visibleState = (MutableState) visibleStateRaw;
        LogConfig.Logger logger = LogConfig.logger;
        // Only log when at least one logger is installed.
        if (LogConfig.loggers.length > 0) {
            logger.log(null, "Showing the LocationPermissionPopup");
        }

        String titleText = StringResources.stringResource(R.string.locationPermissionTitleText, composer);
        String bodyText = StringResources.stringResource(R.string.locationPermissionText, composer);
        String dismissLabel = StringResources.stringResource(R.string.dismissText, composer);
        String settingsLabel = StringResources.stringResource(R.string.settingsText, composer);

        // Visibility is overwritten from the argument on every composition, so the caller controls
        // it.
        visibleState.setValue(Boolean.valueOf(isVisible));
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            ThemeKt.AppTheme(false, (Function2) ComposeSupport.composableLambda(composer, -819895876, true, new PermissionPopupContent(visibleState, viewModel, context, settingsLabel, dismissLabel, titleText, bodyText)), composer, 48, 1);
        }
        // Closes the outer group opened at the start; must pair with that call.
        composer.D();

        return isVisible;
    }
}
