/*
 * Composes the location-permission popup: it remembers a Boolean visibility state, logs the show
 * when logging is enabled, resolves the title, body, dismiss and settings strings, and draws
 * PermissionPopupContent inside AppTheme only while visible. The strings, the view model, the
 * context and the remembered state are all handed to PermissionPopupContent, whose callbacks can
 * clear that state.
 */
package app.permission.ui;

import android.content.Context;

import com.apple.trackerdetect.R;

import logging.LogConfig;
import theme.ThemeKt;
import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionPopup {
    public static final boolean show(AccessoryViewModel viewModel, Context context, boolean isVisible, Composer composer) {
        Intrinsics.checkNotNullParameter(context, "context");
        composer.startReplaceableGroup(2051269051);
        composer.startReplaceableGroup(-3687241);
        Object visibleStateRaw = composer.rememberedValue();
        // The state is created, starting at false, only when nothing is remembered yet, that is,
        // on first composition; later recompositions reuse the same object.
        if (visibleStateRaw == Composer.Companion.getEmpty()) {
            visibleStateRaw = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(visibleStateRaw);
        }
        composer.endReplaceableGroup();
        MutableState visibleState = (MutableState) visibleStateRaw;
        LogConfig.Logger logger = LogConfig.logger;
        // Only log when at least one logger is installed.
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "Showing the LocationPermissionPopup");
        }

        String titleText = StringResources_androidKt.stringResource(R.string.locationPermissionTitleText, composer, 0);
        String bodyText = StringResources_androidKt.stringResource(R.string.locationPermissionText, composer, 0);
        String dismissLabel = StringResources_androidKt.stringResource(R.string.dismissText, composer, 0);
        String settingsLabel = StringResources_androidKt.stringResource(R.string.settingsText, composer, 0);

        // The remembered state is overwritten from isVisible on every composition, so a callback
        // that clears it hides the popup only until show runs again with true.
        visibleState.setValue(Boolean.valueOf(isVisible));
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            // The content lambda is wrapped with a stable key so Compose can track and skip it
            // across recompositions.
            ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -819895876, true, new PermissionPopupContent(visibleState, viewModel, context, settingsLabel, dismissLabel, titleText, bodyText)), composer, 48, 1);
        }
        composer.endReplaceableGroup();

        // Returns the caller's flag unchanged, not the remembered state.
        return isVisible;
    }
}
