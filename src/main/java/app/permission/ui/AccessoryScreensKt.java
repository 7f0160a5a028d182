package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import com.apple.trackerdetect.R;
import com.apple.trackerdetect.activities.MainActivity;
import com.apple.trackerdetect.app.App;
import com.apple.trackerdetect.ui.main.videoplayer.VideoPlayerKt;

import accessory.BatteryInfo;
import accessory.FirmwareData;
import accessory.ProductData;
import device.AccessoryDevice;
import device.DeviceType;
import logging.LogConfig;
import naming.DeviceNameKt;
import viewmodel.AccessoryViewModel;

import app.tracker.ui.ButtonsKt;
import app.tracker.ui.DoneButtonKt;
import app.tracker.ui.SafetyAtRiskTextKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerDetectScreens;
import app.tracker.ui.WaitingScreenKt;

import java.util.Objects;

import org.json.JSONObject;

public final class AccessoryScreensKt {
    /**
     * Shows the cached learn-more icon for an accessory, or the generic unknown-device image when
     * no bitmap is found.
     */
    public static final void showLearnMoreIcon(AccessoryDevice accessoryDevice, c0.g_2 composer, int changed) {
        try {
            c0.g_2 group = composer.v(1889952888);
            String iconKey = null;
            if (accessoryDevice != null) {
                JSONObject metadata = accessoryDevice.metadata;
                if (metadata != null) {
                    // getJSONObject and getString throw JSONException when the key is absent
                    // rather than returning null. The outer catch rethrows that unchecked, so a
                    // device with metadata but no assets or icon key fails composition instead of
                    // showing the fallback.
                    JSONObject assets = metadata.getJSONObject("assets");
                    if (assets != null) {
                        iconKey = assets.getString("learnMoreIcon3x");
                    }
                }
            }
            // iconKey stays null for a null device or null metadata. The fallback unknown-device
            // image is then used only if the cache returns null for that key.
            Bitmap bitmap = MainActivity.getInstance().getImageCache().getBitmap(iconKey);
            if (bitmap != null) {
                group.h(1889953161);
                showBitmapImage(bitmap, accessoryDevice, group, 72);
                group.D();
            } else {
                group.h(1889953237);
                showUnknownDevice(group, 0);
                group.D();
            }
            v1_2 scope = group.L();
            if (scope != null) {
                final class RestartLearnMoreIcon extends j8.j_2 implements i8.p_2 {
                    @Override
                    public Object N(Object composerArg, Object changedArg) {
                        c0.g_2 restartComposer = (c0.g_2) composerArg;
                        ((Number) changedArg).intValue();
                        // On restart, the original changed flags are reused with bit 0 set, which
                        // forces this call to recompose instead of being skipped.
                        AccessoryScreensKt.showLearnMoreIcon(accessoryDevice, restartComposer, changed | 1);
                        return y7.o_2.a;
                    }

                    public RestartLearnMoreIcon() {
                        super(2);
                    }
                }
                scope.a(new RestartLearnMoreIcon());
            }
        } catch (Throwable thrown) {
            // Rethrows any exception unchanged, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final void showNfcVideo(c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(-1544058061);
        // With no changed parameters and a composer able to skip, the previous output is kept as
        // it is.
        if (changed == 0 && group.z()) {
            group.g();
        } else {
            group.h(-354758988);
            // Picks the dark or light clip according to the theme check, so the video matches the
            // current theme.
            int videoRes = e.d_2.D(group) ? R.raw.nfc_android_dark : R.raw.nfc_android_light;
            StringBuilder builder = android.support.v4.media.b_2.a("android.resource://");
            c0.f1_2<Context> localContext = androidx.compose.ui.platform.x_2.b_4;
            Uri uri = Uri.parse(builder.append(group.M(localContext).getPackageName()).append('/').append(videoRes).toString());
            l2.d_2.c(uri, "parse(\"android.resource:\u2026.packageName}/$videoRes\")");
            group.D();
            VideoPlayerKt.videoPlayer(uri, group, 8);
        }
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartNfcVideo extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showNfcVideo(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartNfcVideo() {
                    super(2);
                }
            }
            scope.a(new RestartNfcVideo());
        }
    }

    public static final void showContinueButton(AccessoryDevice accessoryDevice, c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(-485613532);
        // Runs on tap, not during composition, so it reads the device fields at click time. It
        // builds a lookup URL from product id, battery level, product type prefix, firmware
        // version and serial, then opens it in a browser.
        final class OpenWebsiteAction extends j8.j_2 implements i8.a_2 {
            @Override
            public Object r() {
                LogConfig.Logger logger = LogConfig.logger;
                Objects.requireNonNull(logger);
                int outputCount = LogConfig.outputs.length;
                if (outputCount > 0) {
                    logger.log(null, "Processing Continue On Website Button");
                }
                if (LogConfig.outputs.length > 0) {
                    logger.log(null, "Should be opening website");
                }
                StringBuilder builder = android.support.v4.media.b_2.a("https://accessory-lookup.example/accessory?pid=");
                ProductData productData;
                String productValue;
                if (accessoryDevice != null && (productData = accessoryDevice.productData) != null) {
                    productValue = productData.value;
                } else {
                    productValue = null;
                }
                // A null field is appended as the literal text "null", because
                // StringBuilder.append(String) does that. The query then carries pid=null and
                // similar values rather than omitting the parameter.
                StringBuilder withProduct = builder.append(productValue).append("&b=");
                BatteryInfo batteryInfo;
                String batteryLevel;
                if (accessoryDevice != null && (batteryInfo = accessoryDevice.batteryInfo) != null) {
                    batteryLevel = batteryInfo.level;
                } else {
                    batteryLevel = null;
                }
                StringBuilder withBattery = withProduct.append(batteryLevel).append("&pt=");
                ProductData typeData;
                String typeValue;
                String productType;
                if (accessoryDevice != null && (typeData = accessoryDevice.productData) != null && (typeValue = typeData.value) != null) {
                    // This assumes the product value has at least 8 characters. A shorter value
                    // throws StringIndexOutOfBoundsException when the button is tapped.
                    productType = typeValue.substring(0, 8);
                    l2.d_2.c(productType, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                } else {
                    productType = null;
                }
                StringBuilder withType = withBattery.append(productType).append("&fv=");
                FirmwareData firmwareData;
                String firmwareVersion;
                if (accessoryDevice != null && (firmwareData = accessoryDevice.firmwareData) != null) {
                    firmwareVersion = firmwareData.version;
                } else {
                    firmwareVersion = null;
                }
                StringBuilder withFirmware = withType.append(firmwareVersion).append("&e=");
                // Field values are appended without URL encoding, so any reserved characters in
                // them go into the query as-is.
                String url = withFirmware.append(accessoryDevice != null ? accessoryDevice.serialData : null).append("&op=tap").toString();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required because the activity
                // is started from the application context, not from an Activity.
                intent.addFlags(268435456);
                App.getInstance().startActivity(intent);
                return y7.o_2.a;
            }

            public OpenWebsiteAction() {
                super(0);
            }
        }
        ButtonsKt.actionButton(R.string.continueOnWebsite, false, new OpenWebsiteAction(), group, 0, 2);
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartContinueButton extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showContinueButton(accessoryDevice, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartContinueButton() {
                    super(2);
                }
            }
            scope.a(new RestartContinueButton());
        }
    }

    public static final void showUnknownDevice(c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(966207299);
        if (changed == 0 && group.z()) {
            group.g();
        } else {
            // The description inserts the generic accessory name into the unknown-device format
            // string.
            v0.b_2 painter = q0.h_2.z(R.drawable.ic_default_accessory, group, 0);
            group.h(2114836490);
            String description = r0.g_2.X(R.string.unknownDeviceFormattedText,
                    new Object[]{r0.g_2.W(R.string.nameAccessory, group)}, group);
            group.D();
            q.s0_2.a(painter, description, null, n0.a_2.a_3.d, null, 0.0F, null, group, 3080, 116);
        }
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartUnknownDevice extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showUnknownDevice(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartUnknownDevice() {
                    super(2);
                }
            }
            scope.a(new RestartUnknownDevice());
        }
    }

    public static final void showAccessoryContent(AccessoryDevice accessoryDevice, c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(2056097867);
        n0.a_2 alignment = n0.a_2.a_3.d;
        // The box is full width with a fixed height of 300, so the video and the icon get the same
        // space.
        n0.g_2 boxModifier = t.c1_2.j(t.c1_2.i(n0.g_2.a_2.l, 0.0F, 1), 300);
        group.h(-1990474327);
        e1.s_2 measurePolicy = t.f_2.d(alignment, false, group, 6);
        group.h(1376089394);
        x1.b_2 density = group.M(androidx.compose.ui.platform.q0_2.e_4);
        x1.j_2 layoutDirection = group.M(androidx.compose.ui.platform.q0_2.j_3);
        w1_2 viewConfiguration = group.M(androidx.compose.ui.platform.q0_2.n_3);
        g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
        Objects.requireNonNull(nodeCompanion);
        i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(boxModifier);
        // A layout node can only be emitted into a composer whose applier is the expected type.
        // Anything else is a programming error and aborts here.
        if (!(group.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        group.y();
        // While inserting, a new layout node is created. Otherwise the existing node is reused and
        // only its properties are updated below.
        if (group.q()) {
            group.c(nodeFactory);
        } else {
            group.t();
        }
        group.F();
        l2.d_2.d(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, measurePolicy, g1.a_2.a_3.e_4);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, density, g1.a_2.a_3.d_4);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, layoutDirection, g1.a_2.a_3.f);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, viewConfiguration, g1.a_2.a_3.g);
        group.k();
        l2.d_2.d(group, "composer");
        x1_2 skippableUpdater = new x1_2<>(group);
        ((j0.b_2) (Object) content).M(skippableUpdater, group, 0);
        group.h(2058660585);
        group.h(-1253629305);
        // Only AirTag shows the NFC video and only Accessory shows the icon. A null device or any
        // other type leaves the box empty, but the group is still opened and closed so the slot
        // layout stays stable.
        if ((accessoryDevice == null ? null : accessoryDevice.type) == DeviceType.AirTag) {
            group.h(-1036795403);
            showNfcVideo(group, 0);
            group.D();
        } else if ((accessoryDevice != null ? accessoryDevice.type : null) == DeviceType.Accessory) {
            group.h(-1036795313);
            showLearnMoreIcon(accessoryDevice, group, 8);
            group.D();
        } else {
            group.h(-1036795257);
            group.D();
        }
        // These close calls must mirror the groups and node opened above, one for one and in
        // reverse order. A mismatch corrupts the composition.
        group.D();
        group.D();
        group.E();
        group.D();
        group.D();
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartAccessoryContent extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showAccessoryContent(accessoryDevice, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartAccessoryContent() {
                    super(2);
                }
            }
            scope.a(new RestartAccessoryContent());
        }
    }

    /**
     * The Learn More screen for the selected device. It derives fetching, ready and failed flags
     * from the view model and the device's received data, then renders the content. onBack is
     * wired to the system back handler.
     */
    public static final void showLearnMoreScreen(AccessoryViewModel viewModel, i8.a_2<y7.o_2> onBack, c0.g_2 composer, int changed) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(onBack, "onBack");
        c0.g_2 group = composer.v(2132942779);
        // This is written on every composition, not only on first entry.
        viewModel.currentScreen = "learnMoreAboutThisItemScreen";
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        boolean allDataReceived = true;
        // (changed & 0x70) carries the stability bits of onBack through to the back handler. The
        // constant 6 marks the first argument as static.
        BackHandlerKt.backHandler(true, onBack, group, changed & 0x70 | 6, 0);
        if (accessoryDevice != null) {
            // This runs on every recomposition of this screen, not once.
            accessoryDevice.setActive(false);
        }
        group.h(-3687241);
        // Each flag is created once and remembered in the composition slot table, so it keeps its
        // value across recompositions. The three slots must stay in this order, because slots are
        // matched by position.
        Object fetchingSlot = group.i();
        Object empty = c0.g_2.a_2.b;
        if (fetchingSlot == empty) {
            fetchingSlot = e.a_2.l(Boolean.FALSE, null, 2, null);
            group.x(fetchingSlot);
        }
        group.D();
        c0.w0_2 fetchingState = (c0.w0_2) fetchingSlot;
        group.h(-3687241);
        Object readySlot = group.i();
        if (readySlot == empty) {
            readySlot = e.a_2.l(Boolean.FALSE, null, 2, null);
            group.x(readySlot);
        }
        group.D();
        c0.w0_2 readyState = (c0.w0_2) readySlot;
        group.h(-3687241);
        Object failedSlot = group.i();
        if (failedSlot == empty) {
            failedSlot = e.a_2.l(Boolean.FALSE, null, 2, null);
            group.x(failedSlot);
        }
        group.D();
        c0.w0_2 failedState = (c0.w0_2) failedSlot;
        // Only Accessory devices drive the three flags. For AirTag, null or other types they stay
        // at their initial FALSE, and showDeviceStatus falls through to the plain done button.
        if ((accessoryDevice == null ? null : accessoryDevice.type) == DeviceType.Accessory) {
            // While the serial is still being fetched, the ready and failed flags keep their last
            // values. showDeviceStatus checks fetchingSerial first, so the waiting screen wins
            // over them.
            if (viewModel.isFetchingSerial.getValue().booleanValue()) {
                fetchingState.setValue(Boolean.TRUE);
            } else {
                fetchingState.setValue(Boolean.FALSE);
                // Only a serial payload of the expected length is checked further
                if (accessoryDevice.serialData.length() == 282) {
                    // Each missing field is logged on its own and, in this order, product data is
                    // checked first, then battery, then firmware; the first one missing clears
                    // allDataReceived, so at most one message is logged per pass.
                    if (!accessoryDevice.productData.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.outputs.length > 0) {
                            logger.log(null, "Product Data not received");
                        }
                        allDataReceived = false;
                    } else if (!accessoryDevice.batteryInfo.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.outputs.length > 0) {
                            logger.log(null, "Battery Level not received");
                        }
                        allDataReceived = false;
                    } else if (!accessoryDevice.firmwareData.received) {
                        LogConfig.Logger logger = LogConfig.logger;
                        Objects.requireNonNull(logger);
                        if (LogConfig.outputs.length > 0) {
                            logger.log(null, "Firmware Version not received");
                        }
                        allDataReceived = false;
                    }
                    // readyState can go back to false on a later pass if a field stops being
                    // received. failedState is only ever set to TRUE here and never cleared in
                    // this method, so a short payload seen once keeps the failure state until the
                    // remembered slot is dropped.
                    readyState.setValue(allDataReceived);
                } else {
                    failedState.setValue(Boolean.TRUE);
                }
            }
        }
        // A new state object is built on each pass from the current flag values. It is passed down
        // as plain Booleans, so showDeviceStatus sees a snapshot.
        showLearnMoreContent(viewModel, new LearnMoreContentState((Boolean) fetchingState.getValue(), (Boolean) readyState.getValue(), (Boolean) failedState.getValue()), group, 8);
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartLearnMoreScreen extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showLearnMoreScreen(viewModel, onBack, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartLearnMoreScreen() {
                    super(2);
                }
            }
            scope.a(new RestartLearnMoreScreen());
        }
    }

    /**
     * Lays out a column with a scrollable, weighted upper part (title, device image and details),
     * then a fixed spacer, then the bottom part with the safety text and status action. Side and
     * bottom padding are 24.
     */
    public static final void showLearnMoreContent(AccessoryViewModel viewModel, LearnMoreContentState state, c0.g_2 composer, int changed) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(state, "state");
        c0.g_2 group = composer.v(1040068458);
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        n0.g_2.a_2 baseModifier = n0.g_2.a_2.l;
        n0.g_2 fillWidth = t.c1_2.g(baseModifier, 0.0F, 1);
        float padding = 24;
        n0.g_2 outerModifier = e.d_2.K(fillWidth, padding, 0.0F, padding, padding, 2);
        group.h(-1113030915);
        t.d_2.k_2 arrangement = t.d_2.c;
        n0.a_2.b_2 alignment = n0.a_2.a_3.h;
        e1.s_2 outerPolicy = t.l_2.a(arrangement, alignment, group, 0);
        group.h(1376089394);
        c0.f1_2<x1.b_2> localDensity = androidx.compose.ui.platform.q0_2.e_4;
        x1.b_2 outerDensity = group.M(localDensity);
        c0.f1_2<x1.j_2> localLayoutDirection = androidx.compose.ui.platform.q0_2.j_3;
        x1.j_2 outerLayoutDirection = group.M(localLayoutDirection);
        c0.f1_2<w1_2> localViewConfiguration = androidx.compose.ui.platform.q0_2.n_3;
        w1_2 outerViewConfiguration = group.M(localViewConfiguration);
        g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
        Objects.requireNonNull(nodeCompanion);
        i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> outerContent = e1.p_2.b(outerModifier);
        if (!(group.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        group.y();
        if (group.q()) {
            group.c(nodeFactory);
        } else {
            group.t();
        }
        ((o.g_2) null).a(group, group, "composer", nodeCompanion);
        i8.p_2<g1.a_2, e1.s_2, y7.o_2> setMeasurePolicy = g1.a_2.a_3.e_4;
        n2_2.b(group, outerPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, x1.b_2, y7.o_2> setDensity = g1.a_2.a_3.d_4;
        n2_2.b(group, outerDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, x1.j_2, y7.o_2> setLayoutDirection = g1.a_2.a_3.f;
        n2_2.b(group, outerLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        i8.p_2<g1.a_2, w1_2, y7.o_2> setViewConfiguration = g1.a_2.a_3.g;
        x1_2 outerUpdater = y.b_2.a(group, outerViewConfiguration, setViewConfiguration, group, "composer", group);
        ((j0.b_2) (Object) outerContent).M(outerUpdater, group, 0);
        group.h(2058660585);
        group.h(276693625);
        n0.g_2 scrollModifier = e.d_2.K(q.c1_2.b(t.c1_2.g(baseModifier, 0.0F, 1), q.c1_2.a(0, group, 1), false, null, false, 14), 0.0F, 0.0F,
                0.0F, padding, 7);
        l2.d_2.d(scrollModifier, "<this>");
        // The weight is the constant 1.0, so this check always passes. It mirrors the weight API's
        // requirement that weights be positive.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message);
        }
        // The weight makes the scrolling part take the space left after the bottom section is
        // measured, so the action buttons stay on screen.
        n0.g_2 weightedModifier = scrollModifier.c(new t.m0_2(1.0F, false, androidx.compose.ui.platform.c1_2.m));
        group.h(-1113030915);
        e1.s_2 scrollPolicy = t.l_2.a(arrangement, alignment, group, 0);
        group.h(1376089394);
        x1.b_2 scrollDensity = group.M(localDensity);
        x1.j_2 scrollLayoutDirection = group.M(localLayoutDirection);
        w1_2 scrollViewConfiguration = group.M(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> scrollContent = e1.p_2.b(weightedModifier);
        if (!(group.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        group.y();
        if (group.q()) {
            group.c(nodeFactory);
        } else {
            group.t();
        }
        group.F();
        l2.d_2.d(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, scrollPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, scrollDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, scrollLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, scrollViewConfiguration, setViewConfiguration);
        group.k();
        l2.d_2.d(group, "composer");
        x1_2 scrollUpdater = new x1_2<>(group);
        ((j0.b_2) (Object) scrollContent).M(scrollUpdater, group, 0);
        group.h(2058660585);
        group.h(276693625);
        ScreenComposablesKt.screenTitle(group, 0);
        showAccessoryContent(accessoryDevice, group, 8);
        TrackerDetectScreens.deviceDetails(accessoryDevice, group, 8);
        group.D();
        group.D();
        group.E();
        group.D();
        group.D();
        t.f1_2.a(t.c1_2.j(baseModifier, padding), group, 6);
        n0.g_2 bottomModifier = t.c1_2.i(t.c1_2.o(baseModifier, null, false, 3), 0.0F, 1);
        group.h(-1113030915);
        e1.s_2 bottomPolicy = t.l_2.a(arrangement, alignment, group, 0);
        group.h(1376089394);
        x1.b_2 bottomDensity = group.M(localDensity);
        x1.j_2 bottomLayoutDirection = group.M(localLayoutDirection);
        w1_2 bottomViewConfiguration = group.M(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> bottomContent = e1.p_2.b(bottomModifier);
        if (!(group.H() instanceof c0.d_2)) {
            e.d_2.C();
            throw null;
        }
        group.y();
        if (group.q()) {
            group.c(nodeFactory);
        } else {
            group.t();
        }
        group.F();
        l2.d_2.d(group, "composer");
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, bottomPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, bottomDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, bottomLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        n2_2.b(group, bottomViewConfiguration, setViewConfiguration);
        group.k();
        l2.d_2.d(group, "composer");
        x1_2 bottomUpdater = new x1_2<>(group);
        ((j0.b_2) (Object) bottomContent).M(bottomUpdater, group, 0);
        group.h(2058660585);
        group.h(276693625);
        SafetyAtRiskTextKt.safetyAtRiskText(group, 0);
        t.f1_2.a(t.c1_2.j(baseModifier, 8), group, 6);
        // The bits for state are moved from parameter slot 1 to slot 0 of the callee. 0x40 marks
        // the device argument as uncertain.
        showDeviceStatus(state, accessoryDevice, group, changed >> 3 & 0xe | 0x40);
        group.D();
        group.D();
        group.E();
        group.D();
        group.D();
        // This closes the scroll column and then the outer column. The nesting must match what was
        // opened above.
        group.D();
        group.D();
        group.E();
        group.D();
        group.D();
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartLearnMoreContent extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showLearnMoreContent(viewModel, state, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartLearnMoreContent() {
                    super(2);
                }
            }
            scope.a(new RestartLearnMoreContent());
        }
    }

    /**
     * Picks exactly one bottom action, in priority order: waiting while fetching, then the
     * continue button when ready, then a done button on failure, and otherwise a done button as
     * well. The group key differs per branch so the composer treats each branch as a distinct
     * subtree.
     */
    public static final void showDeviceStatus(LearnMoreContentState state, AccessoryDevice accessoryDevice, c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(1080842131);
        if (state.fetchingSerial) {
            group.h(1080842259);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.outputs.length > 0) {
                logger.log(null, "Fetching Serial Number, Waiting");
            }
            WaitingScreenKt.waitingScreen(group, 0);
            group.D();
        } else if (state.readyForWebsite) {
            group.h(1080842384);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.outputs.length > 0) {
                logger.log(null, "Continue to Website");
            }
            showContinueButton(accessoryDevice, group, 8);
            group.D();
        } else if (state.fetchFailed) {
            group.h(1080842528);
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.outputs.length > 0) {
                logger.log(null, "Failed to fetch serial number");
            }
            DoneButtonKt.doneButton(null, group, 0, 1);
            group.D();
        } else {
            group.h(1080842615);
            DoneButtonKt.doneButton(null, group, 0, 1);
            group.D();
        }
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartDeviceStatus extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showDeviceStatus(state, accessoryDevice, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartDeviceStatus() {
                    super(2);
                }
            }
            scope.a(new RestartDeviceStatus());
        }
    }

    public static final void showBitmapImage(Bitmap bitmap, AccessoryDevice accessoryDevice, c0.g_2 composer, int changed) {
        c0.g_2 group = composer.v(606035856);
        // The device name is used as the content description, so accessibility services read the
        // accessory's name.
        q.s0_2.b(r0.g_2.k(bitmap), DeviceNameKt.deviceName(accessoryDevice, group), null, n0.a_2.a_3.d, null, 0.0F, null, 0, group, 3080, 244);
        v1_2 scope = group.L();
        if (scope != null) {
            final class RestartBitmapImage extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    AccessoryScreensKt.showBitmapImage(bitmap, accessoryDevice, restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public RestartBitmapImage() {
                    super(2);
                }
            }
            scope.a(new RestartBitmapImage());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
