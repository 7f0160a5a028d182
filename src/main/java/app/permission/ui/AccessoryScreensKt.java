/*
 * Builds a Compose screen that explains the selected device. showLearnMoreScreen reads the view
 * model's selected device and keeps three remembered flags: a serial fetch is running, all
 * characteristic data has arrived, or the serial payload has an unexpected length. It passes those
 * flags to showLearnMoreContent. That layout puts a scrolling column with a header, a device
 * visual from showAccessoryContent and instructions above a bottom column whose action
 * showDeviceStatus chooses. The continue action builds a query URL from the device's
 * characteristic values and opens it with a VIEW intent, and each composable re-registers itself
 * for restart when the composer returns a scope.
 */
package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.apple.trackerdetect.R;
import com.apple.trackerdetect.activities.MainActivity;
import com.apple.trackerdetect.app.App;
import com.apple.trackerdetect.ui.main.videoplayer.VideoPlayerKt;

import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import labels.DeviceNames;
import logging.LogConfig;
import viewmodel.AccessoryViewModel;
import x3.CharacteristicData;

import app.tracker.ui.ButtonsKt;
import app.tracker.ui.DoneButtonKt;
import app.tracker.ui.SafetyAtRiskTextKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerDetectScreens;
import app.tracker.ui.WaitingScreenKt;

import java.util.Objects;

import org.json.JSONObject;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import foundation.Sizes;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;

/**
 * Holds only static composable functions and keeps no fields. Screen state lives in the view
 * model, in the device object, or in slots remembered by the composer.
 */
public final class AccessoryScreensKt {
    /**
     * Reads an icon key from the device's metadataJson, looks it up in the view model's icon cache
     * and draws the result with showBitmapImage. When no bitmap comes back it draws the generic
     * image from showUnknownDevice instead. The try/catch passes any throwable on unchanged
     * through sneakyThrow.
     */
    public static final void showLearnMoreIcon(AccessoryDevice accessoryDevice, Composer composer, int changed) {
        try {
            Composer group = composer.startRestartGroup(1889952888);
            // Stays null when the device, its metadata or the assets object is missing. Each of
            // those cases reaches the cache lookup with a null key.
            String iconKey = null;
            if (accessoryDevice != null) {
                JSONObject metadata = accessoryDevice.metadataJson;
                if (metadata != null) {
                    // optJSONObject and optString give null when the key is absent, so a device
                    // with metadata but no assets or icon key shows the fallback.
                    JSONObject assets = metadata.optJSONObject("assets");
                    if (assets != null) {
                        iconKey = assets.optString("learnMoreIcon3x", null);
                    }
                }
            }
            // Only a non-null bitmap from the cache is drawn as is. Any null result, whatever the
            // key, selects the generic image.
            Bitmap bitmap = MainActivity.getViewModel().getIconCache().getBitmap(iconKey);
            if (bitmap != null) {
                // The two branches use different replaceable-group keys. This lets the composer
                // swap one image for the other when the cache result changes, without mixing their
                // slots.
                group.startReplaceableGroup(1889953161);
                showBitmapImage(bitmap, accessoryDevice, group, 72);
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(1889953237);
                showUnknownDevice(group, 0);
                group.endReplaceableGroup();
            }
            // endRestartGroup hands back a scope only when this group can be recomposed on its
            // own. The lambda stored in that scope re-runs the function with the captured
            // arguments.
            ScopeUpdateScope scope = group.endRestartGroup();
            if (scope != null) {
                // The local Lambda subclass with arity 2 acts as the composer-and-int callback
                // that Compose expects. It reads the int it receives and drops it, then passes the
                // captured changed value with its lowest bit set.
                final class RestartLearnMoreIcon extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        Composer restartComposer = (Composer) composerArg;
                        ((Number) changedArg).intValue();
                        AccessoryScreensKt.showLearnMoreIcon(accessoryDevice, restartComposer, changed | 1);
                        return Unit.INSTANCE;
                    }

                    public RestartLearnMoreIcon() {
                        super(2);
                    }
                }
                scope.updateScope(new RestartLearnMoreIcon());
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached. It exists only so
            // the catch block ends in a throw for Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plays the NFC demonstration video, picking the dark or light raw resource from the system
     * theme. The function takes no arguments besides the composer, so when changed is 0 and the
     * composer is skipping, the body is skipped and the previous output is kept.
     */
    public static final void showNfcVideo(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1544058061);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            group.startReplaceableGroup(-354758988);
            // The theme is read during composition, so a theme switch recomposes this code and
            // rebuilds the URI with the other resource.
            int videoRes = DarkThemeKt.isSystemInDarkTheme(group, 0) ? R.raw.nfc_android_dark : R.raw.nfc_android_light;
            StringBuilder builder = new StringBuilder().append("android.resource://");
            ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Uri uri = Uri.parse(builder.append(group.consume(localContext).getPackageName()).append('/').append(videoRes).toString());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"android.resource:\u2026.packageName}/$videoRes\")");
            group.endReplaceableGroup();
            // VideoPlayer is called outside the replaceable group, so only the theme read and the
            // URI derivation sit inside that group.
            VideoPlayerKt.VideoPlayer(uri, group, 8);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart simply repeats the theme check and the URI build, because the function has
            // no captured arguments other than changed.
            final class RestartNfcVideo extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showNfcVideo(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNfcVideo() {
                    super(2);
                }
            }
            scope.updateScope(new RestartNfcVideo());
        }
    }

    /**
     * Draws a button labelled with the continueOnWebsite string; its click handler opens a lookup
     * page for the device in whatever app handles the VIEW intent. No state is read here, and the
     * click lambda holds the device reference captured at composition time.
     */
    public static final void showContinueButton(AccessoryDevice accessoryDevice, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-485613532);
        // Runs on click, not during composition. Each click rebuilds the URL from the device's
        // characteristic values as they are at that moment.
        final class OpenWebsiteAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LogConfig.Logger logger = LogConfig.logger;
                Objects.requireNonNull(logger);
                // Each log line is written only when LogConfig.getTrees() has at least one entry.
                // With an empty array nothing is logged, but the URL is still built and opened.
                int outputCount = LogConfig.getTrees().length;
                if (outputCount > 0) {
                    logger.log(null, "Processing Continue On Website Button");
                }
                if (LogConfig.getTrees().length > 0) {
                    logger.log(null, "Should be opening website");
                }
                // Query parameters are appended in a fixed order: pid, b, pt, fv, e, then the
                // literal op=tap. A null device or null characteristic gives a null value, which
                // StringBuilder.append writes as the four letters null.
                StringBuilder builder = new StringBuilder().append("https://accessory-lookup.example/accessory?pid=");
                CharacteristicData productData;
                String productValue;
                if (accessoryDevice != null && (productData = accessoryDevice.productData) != null) {
                    productValue = productData.value;
                } else {
                    productValue = null;
                }
                StringBuilder withProduct = builder.append(productValue).append("&b=");
                CharacteristicData batteryInfo;
                String batteryLevel;
                if (accessoryDevice != null && (batteryInfo = accessoryDevice.batteryLevel) != null) {
                    batteryLevel = batteryInfo.value;
                } else {
                    batteryLevel = null;
                }
                StringBuilder withBattery = withProduct.append(batteryLevel).append("&pt=");
                CharacteristicData typeData;
                String typeValue;
                String productType;
                if (accessoryDevice != null && (typeData = accessoryDevice.productData) != null && (typeValue = typeData.value) != null) {
                    // pt carries the first eight characters of the product data value. For
                    // example, a value of ABCDEFGH1234 gives pid=ABCDEFGH1234 and pt=ABCDEFGH. The
                    // null checks read productData again instead of reusing productValue.
                    productType = typeValue.substring(0, 8);
                    Intrinsics.checkNotNullExpressionValue(productType, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                } else {
                    productType = null;
                }
                StringBuilder withType = withBattery.append(productType).append("&fv=");
                CharacteristicData firmwareData;
                String firmwareVersion;
                if (accessoryDevice != null && (firmwareData = accessoryDevice.firmwareVersion) != null) {
                    firmwareVersion = firmwareData.value;
                } else {
                    firmwareVersion = null;
                }
                StringBuilder withFirmware = withType.append(firmwareVersion).append("&e=");
                // e is the device's encryptedSerialNumber field. Like every other value here, it
                // is appended as is with no encoding step before Uri.parse reads the whole string.
                String url = withFirmware.append(accessoryDevice != null ? accessoryDevice.encryptedSerialNumber : null).append("&op=tap").toString();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.appContext().startActivity(intent);
                return Unit.INSTANCE;
            }

            public OpenWebsiteAction() {
                super(0);
            }
        }
        // A new OpenWebsiteAction is created on each composition and passed to resourceButton
        // together with the string resource id for the label.
        ButtonsKt.resourceButton(R.string.continueOnWebsite, false, new OpenWebsiteAction(), group, 0, 2);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart rebuilds the button around the same captured device reference, so the
            // click handler reads whatever that object holds when clicked.
            final class RestartContinueButton extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showContinueButton(accessoryDevice, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartContinueButton() {
                    super(2);
                }
            }
            scope.updateScope(new RestartContinueButton());
        }
    }

    /**
     * Draws the default accessory drawable, centred, with a content description made by formatting
     * unknownDeviceFormattedText with the nameAccessory string. The function has no parameters, so
     * like showNfcVideo it skips entirely when changed is 0 and the composer is skipping.
     */
    public static final void showUnknownDevice(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(966207299);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_default_accessory, group, 0);
            group.startReplaceableGroup(2114836490);
            // The inner stringResource result is the only format argument. Any translation of
            // unknownDeviceFormattedText must therefore use at most one placeholder, or formatting
            // fails for lack of arguments.
            String description = StringResources_androidKt.stringResource(R.string.unknownDeviceFormattedText,
                    new Object[]{StringResources_androidKt.stringResource(R.string.nameAccessory, group, 0)}, group, 0);
            group.endReplaceableGroup();
            androidx.compose.foundation.ImageKt.Image(painter, description, null, Alignment.Companion.getCenter(), null, 0.0F, null, group, 3080, 116);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart recomposes the image and re-resolves both strings, so a locale change
            // reaches the description through recomposition.
            final class RestartUnknownDevice extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showUnknownDevice(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartUnknownDevice() {
                    super(2);
                }
            }
            scope.updateScope(new RestartUnknownDevice());
        }
    }

    /**
     * Lays out a full-width box with its content centred and fills it by device type. It shows the
     * NFC video for the type tested first, the learn-more icon for DeviceType.Accessory, and
     * nothing for any other type or a null device. The box is emitted in every case, so its fixed
     * height is kept even when it is empty.
     */
    public static final void showAccessoryContent(AccessoryDevice accessoryDevice, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(2056097867);
        Alignment alignment = Alignment.Companion.getCenter();
        // Sizes.height is applied after fillMaxWidth, so the box spans the parent's width and
        // takes the height of 300 passed to the helper.
        Modifier boxModifier = Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 300);
        group.startReplaceableGroup(-1990474327);
        // rememberBoxMeasurePolicy keeps the policy in a remembered slot, so the same object is
        // reused across recompositions while the alignment stays centred.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, group, 6);
        group.startReplaceableGroup(1376089394);
        Density density = group.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(boxModifier);
        // The layout node can be attached only through a Compose UI applier. Any other applier
        // fails here before a node is created.
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.startReusableNode();
        // On first composition a new ComposeUiNode is built from the factory. Later compositions
        // reuse the node already in this slot, and Updater.set pushes only values that have
        // changed.
        if (group.getInserting()) {
            group.createNode(nodeFactory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        // The measure policy, density, layout direction and view configuration are set between
        // disableReusing and enableReusing, always in the same order, because the slot table
        // matches them by position.
        Updater.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, density, ComposeUiNode.Companion.getSetDensity());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(group);
        // The modifier's content function runs after the node exists and before the child groups
        // open, so the node has its modifier before any child is added.
        content.invoke(skippableUpdater, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(-1253629305);
        // deviceType is read only when the device is non-null. A null device therefore falls
        // through both comparisons to the empty branch.
        if ((accessoryDevice == null ? null : accessoryDevice.deviceType) == DeviceType.AirTag) {
            group.startReplaceableGroup(-1036795403);
            showNfcVideo(group, 0);
            group.endReplaceableGroup();
        } else if ((accessoryDevice != null ? accessoryDevice.deviceType : null) == DeviceType.Accessory) {
            group.startReplaceableGroup(-1036795313);
            showLearnMoreIcon(accessoryDevice, group, 8);
            group.endReplaceableGroup();
        } else {
            // The empty branch still opens and closes its own group. Switching between types
            // therefore always swaps whole groups rather than shifting slots.
            group.startReplaceableGroup(-1036795257);
            group.endReplaceableGroup();
        }
        // These closings mirror the openings above in reverse: two content groups, the node, then
        // the two layout groups. Changing one side without the other breaks the composer's group
        // balance.
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart reads deviceType again from the captured device, so a type change on that
            // same object shows up when this scope recomposes.
            final class RestartAccessoryContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showAccessoryContent(accessoryDevice, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartAccessoryContent() {
                    super(2);
                }
            }
            scope.updateScope(new RestartAccessoryContent());
        }
    }

    /**
     * Records the screen name on the view model, installs the back handler, marks the selected
     * device not visible, and derives three flags before passing them to showLearnMoreContent.
     * These side effects run on every composition of this function, not only the first.
     */
    public static final void showLearnMoreScreen(AccessoryViewModel viewModel, Function0<Unit> onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer group = composer.startRestartGroup(2132942779);
        viewModel.setCurrentScreen("learnMoreAboutThisItemScreen");
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        boolean allDataReceived = true;
        // The leading true enables the back handler, and onBack is the callback it invokes. The
        // masked changed bits forward how onBack itself has changed.
        ScreenHost.HandleBackPress(true, onBack, group, changed & 0x70 | 6, 0);
        if (accessoryDevice != null) {
            accessoryDevice.setVisible(false);
        }
        // The three remember blocks share one group key and are told apart only by position. They
        // must keep this order and always run, or stored values would be handed to the wrong flag.
        group.startReplaceableGroup(-3687241);
        Object fetchingSlot = group.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // rememberedValue returns the Empty marker only for a slot that has never been written.
        // Each flag is therefore a false mutable state created once and kept across
        // recompositions.
        if (fetchingSlot == empty) {
            fetchingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(fetchingSlot);
        }
        group.endReplaceableGroup();
        MutableState fetchingState = (MutableState) fetchingSlot;
        group.startReplaceableGroup(-3687241);
        Object readySlot = group.rememberedValue();
        if (readySlot == empty) {
            readySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(readySlot);
        }
        group.endReplaceableGroup();
        MutableState readyState = (MutableState) readySlot;
        group.startReplaceableGroup(-3687241);
        Object failedSlot = group.rememberedValue();
        if (failedSlot == empty) {
            failedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(failedSlot);
        }
        group.endReplaceableGroup();
        MutableState failedState = (MutableState) failedSlot;
        // Only DeviceType.Accessory updates the flags. For any other type, or a null device, all
        // three keep their current values, which are false unless something set them earlier.
        if ((accessoryDevice == null ? null : accessoryDevice.deviceType) == DeviceType.Accessory) {
            // While the view model reports a serial fetch in progress, only the fetching flag
            // changes; ready and failed keep their earlier values.
            if (viewModel.isFetchingSerial.getValue().booleanValue()) {
                fetchingState.setValue(Boolean.TRUE);
            } else {
                fetchingState.setValue(Boolean.FALSE);
                // Only a serial payload of the expected length is checked further
                if (accessoryDevice.encryptedSerialNumber.length() == 282) {
                    // The three received checks form an else-if chain, so only the first missing
                    // item is logged and the rest are not checked. For example, product data
                    // received but battery level missing logs the battery message, skips the
                    // firmware check and sets ready to false.
                    if (!accessoryDevice.productData.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "Product Data not received");
                        }
                        allDataReceived = false;
                    } else if (!accessoryDevice.batteryLevel.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "Battery Level not received");
                        }
                        allDataReceived = false;
                    } else if (!accessoryDevice.firmwareVersion.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "Firmware Version not received");
                        }
                        allDataReceived = false;
                    }
                    // readyState becomes true only when all three characteristics report received.
                    // It is recomputed each time this branch runs, so it can return to false.
                    readyState.setValue(allDataReceived);
                } else {
                    // failedState is only ever set to true in this method. Once a serial of
                    // another length is seen, it stays true for as long as the remembered state
                    // lives, even if a later serial has 282 characters.
                    failedState.setValue(Boolean.TRUE);
                }
            }
        }
        // The flags are passed in the order fetching, ready, failed. Reading them here subscribes
        // this composition to their changes.
        showLearnMoreContent(viewModel, new LearnMoreContentState((Boolean) fetchingState.getValue(), (Boolean) readyState.getValue(), (Boolean) failedState.getValue()), group, 8);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart re-runs the whole screen with the captured view model and onBack,
            // including its side effects and the flag derivation.
            final class RestartLearnMoreScreen extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showLearnMoreScreen(viewModel, onBack, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartLearnMoreScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLearnMoreScreen());
        }
    }

    /**
     * Builds an outer column with three children. The first is a weighted scrolling column holding
     * the header, the device visual and the instructions; the second is a spacer; the third is a
     * bottom column holding the safety text, a small spacer and the action from showDeviceStatus.
     * The state argument is only forwarded to showDeviceStatus, and the device always comes from
     * the view model.
     */
    public static final void showLearnMoreContent(AccessoryViewModel viewModel, LearnMoreContentState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer group = composer.startRestartGroup(1040068458);
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        Modifier.Companion baseModifier = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxSize(baseModifier, 1.0F);
        // One padding value serves the outer edges, the gap under the scroll area and the spacer
        // above the bottom column, so changing it moves all of them together.
        float padding = 24;
        // ComposeSupport.paddingEdges receives the padding for three edge arguments and 0 for the
        // second edge argument.
        Modifier outerModifier = ComposeSupport.paddingEdges(fillWidth, padding, 0.0F, padding, padding, 2);
        group.startReplaceableGroup(-1113030915);
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        // The same top arrangement and start alignment are reused for all three columns, so each
        // stacks its children from the top against the start edge.
        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, group, 0);
        group.startReplaceableGroup(1376089394);
        // The composition-local handles are fetched once here and consumed again for each nested
        // column, so all three nodes get the same density, direction and view configuration.
        ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
        Density outerDensity = group.consume(localDensity);
        ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection outerLayoutDirection = group.consume(localLayoutDirection);
        ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration outerViewConfiguration = group.consume(localViewConfiguration);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        // One node factory and the setter functions fetched just below are shared by all three
        // column nodes.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.materializerOf(outerModifier);
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(nodeFactory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(group, outerPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set(group, outerDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set(group, outerLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set(group, outerViewConfiguration, setViewConfiguration); group.enableReusing(); SkippableUpdater outerUpdater = NodeUpdates.skippableUpdater(group);
        outerContent.invoke(outerUpdater, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(276693625);
        // The scroll area fills the available size and scrolls vertically with remembered state
        // that starts at offset 0. Padding reaches it only through the fourth edge argument of
        // paddingEdges.
        Modifier scrollModifier = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(baseModifier, 1.0F), ScrollKt.rememberScrollState(0, group, 0, 1), true, null, false), 0.0F, 0.0F,
                0.0F, padding, 7);
        Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
        // Layout weights must be above zero, and the constant 1.0 used here satisfies that rule.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message);
        }
        // With weight 1 and fill false, the outer column measures the spacer and the bottom column
        // first and gives the scroll area at most the height left over. This keeps the bottom
        // action on screen while the upper content scrolls.
        Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(1.0F, false));
        group.startReplaceableGroup(-1113030915);
        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, group, 0);
        group.startReplaceableGroup(1376089394);
        Density scrollDensity = group.consume(localDensity);
        LayoutDirection scrollLayoutDirection = group.consume(localLayoutDirection);
        ViewConfiguration scrollViewConfiguration = group.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.materializerOf(weightedModifier);
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(nodeFactory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, scrollPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, scrollDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, scrollLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, scrollViewConfiguration, setViewConfiguration);
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        SkippableUpdater scrollUpdater = NodeUpdates.skippableUpdater(group);
        scrollContent.invoke(scrollUpdater, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(276693625);
        // The header, the device visual and the instructions are composed in this order, from top
        // to bottom inside the scroll area.
        ScreenComposablesKt.LearnAboutItemHeader(group, 0);
        showAccessoryContent(accessoryDevice, group, 8);
        TrackerDetectScreens.showLearnMoreInstructions(accessoryDevice, group, 8);
        // Closes the scroll column: its two content groups, its node, then its two layout groups.
        // The outer column stays open until the final closings.
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        // This spacer is a direct child of the outer column and sits between the scroll area and
        // the bottom column.
        SpacerKt.Spacer(Sizes.height(baseModifier, padding), group, 6);
        // wrapContentHeight lets the bottom column take only the height its children need, which
        // leaves the rest for the weighted area.
        Modifier bottomModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(baseModifier, Alignment.Companion.getCenterVertically(), false), 1.0F);
        group.startReplaceableGroup(-1113030915);
        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, group, 0);
        group.startReplaceableGroup(1376089394);
        Density bottomDensity = group.consume(localDensity);
        LayoutDirection bottomLayoutDirection = group.consume(localLayoutDirection);
        ViewConfiguration bottomViewConfiguration = group.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bottomContent = LayoutKt.materializerOf(bottomModifier);
        if (!(group.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(nodeFactory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, bottomPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, bottomDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, bottomLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(group, bottomViewConfiguration, setViewConfiguration);
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        SkippableUpdater bottomUpdater = NodeUpdates.skippableUpdater(group);
        bottomContent.invoke(bottomUpdater, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(276693625);
        SafetyAtRiskTextKt.SafetyAtRiskText(group, 0);
        SpacerKt.Spacer(Sizes.height(baseModifier, 8), group, 6);
        // The status action is the last child, below the safety text and the 8-unit spacer.
        showDeviceStatus(state, accessoryDevice, group, changed >> 3 & 0xe | 0x40);
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        // These five closings end the outer column in the same order used for the inner columns,
        // matching the groups opened at the start of this method.
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart reuses the captured state object. New flag values therefore arrive only
            // when showLearnMoreScreen calls this method again with a new LearnMoreContentState.
            final class RestartLearnMoreContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showLearnMoreContent(viewModel, state, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartLearnMoreContent() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLearnMoreContent());
        }
    }

    /**
     * Picks the bottom action by flag priority: a waiting indicator while the serial fetch runs,
     * then the continue button, then a done button with a failure log, and otherwise a plain done
     * button. Only the first true flag counts, so with fetching false and both continue and failed
     * true, the continue button is shown.
     */
    public static final void showDeviceStatus(LearnMoreContentState state, AccessoryDevice accessoryDevice, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1080842131);
        // Each branch has its own replaceable-group key, so moving from waiting to a button
        // replaces the whole subtree.
        if (state.fetchingSerialNumberRunning) {
            group.startReplaceableGroup(1080842259);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "Fetching Serial Number, Waiting");
            }
            WaitingScreenKt.waitingScreen(group, 0);
            group.endReplaceableGroup();
        } else if (state.showContinueOnWebsiteButton) {
            group.startReplaceableGroup(1080842384);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "Continue to Website");
            }
            showContinueButton(accessoryDevice, group, 8);
            group.endReplaceableGroup();
        } else if (state.fetchingSerialNumberFailed) {
            group.startReplaceableGroup(1080842528);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "Failed to fetch serial number");
            }
            // The failed branch and the default branch draw the same done button and differ only
            // in the log line and their group key.
            DoneButtonKt.doneButton(null, group, 0, 1);
            group.endReplaceableGroup();
        } else {
            group.startReplaceableGroup(1080842615);
            DoneButtonKt.doneButton(null, group, 0, 1);
            group.endReplaceableGroup();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart shows the same branch again, because it reuses the captured state object
            // and that object's flags.
            final class RestartDeviceStatus extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showDeviceStatus(state, accessoryDevice, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartDeviceStatus() {
                    super(2);
                }
            }
            scope.updateScope(new RestartDeviceStatus());
        }
    }

    /**
     * Converts the Android bitmap to an ImageBitmap and draws it centred, with the device's
     * display name from DeviceNames.displayName as its content description.
     */
    public static final void showBitmapImage(Bitmap bitmap, AccessoryDevice accessoryDevice, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(606035856);
        foundation.ImageKt.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), DeviceNames.displayName(accessoryDevice, group, 0), null, Alignment.Companion.getCenter(), null, 0.0F, null, 0, group, 3080, 244);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A restart redraws the same captured bitmap and resolves the display name again for
            // the captured device.
            final class RestartBitmapImage extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showBitmapImage(bitmap, accessoryDevice, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartBitmapImage() {
                    super(2);
                }
            }
            scope.updateScope(new RestartBitmapImage());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves as
        // is, whether checked or not. The RuntimeException return type exists only so callers can
        // write throw in front of the call.
        throw (T) thrown;
    }
}
