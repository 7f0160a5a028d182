/*
 * Sets the Compose content and connects Android lifecycle events to Bluetooth, location and NFC
 * state held in static fields of BleHelper. onCreate launches OnCreateBlock on the lifecycle
 * scope. That block builds the facade and the view model, registers the state receivers, and
 * either fills the Bluetooth, location and NFC flags or asks the user to turn these services on.
 * onStart registers receivers and onStop unregisters them and stops the scanner, so registration
 * follows the visible lifetime. Because the view model and permission launcher are static,
 * getViewModel and onDestroy rely on OnCreateBlock having run first.
 */
package com.apple.trackerdetect.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import ble.BleEventListener;

import app.bluetooth.BleHelper;
import app.bluetooth.ConnectionStateHandler;
import app.bluetooth.EnabledAndSupportedState;
import app.bluetooth.LocationAvailability;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import contracts.ResultContract;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import facade.TrackerFacade;

import java.util.Collection;

import logging.LogConfig;

import permissions.PermissionCallback;
import permissions.PermissionRequester;

import receivers.BluetoothStateReceiver;
import receivers.LocationStateReceiver;
import receivers.NfcStateReceiver;

import ui.ComposableSingletons;

import viewmodel.AccessoryViewModel;

public final class MainActivity extends ComponentActivity {
    /**
     * Set only inside OnCreateBlock; before that, getFacade throws.
     */
    public TrackerFacade facade;
    /**
     * Compose snapshot state holding "Landscape" or "Potrait"; composables that read it recompose
     * when it changes.
     */
    public final MutableState orientation;
    public static final MainActivity Companion = null;
    /**
     * Built on the first getHelper call through HelperFactory and then shared by every caller.
     */
    public static final Lazy<BleHelper> helperLazy = LazyKt.lazy(HelperFactory.instance);
    /**
     * Static, so every instance shares one view model; it is assigned in OnCreateBlock and read
     * through getViewModel.
     */
    public static AccessoryViewModel viewModel;

    public static final BleHelper getHelper() {
        return helperLazy.getValue();
    }

    public static final AccessoryViewModel getViewModel() {
        AccessoryViewModel model = MainActivity.viewModel;
        if (model != null) {
            return model;
        }
        // This Kotlin intrinsic always throws, so the method never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public MainActivity() {
        super();
        // Starts as "Potrait" whatever the real orientation is, until onConfigurationChanged runs;
        // structural equality means that storing an equal string does not notify readers.
        this.orientation = SnapshotStateKt.mutableStateOf("Potrait", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Sets both supported and enabled to the result of isNfcEnabled, so NFC that is present but
     * off is also recorded as unsupported.
     */
    public final void syncNfcState() {
        if (!getHelper().isNfcEnabled(this)) {
            // Logs only when LogConfig.getTrees returns a non-empty array; every log call in this
            // class uses the same guard.
            if (LogConfig.getTrees().length > 0) {
                LogConfig.logger.log(null, "NFC Service is not enabled");
            }

            EnabledAndSupportedState nfcState = BleHelper.nfcState;
            nfcState.supported = false;
            nfcState.enabled = false;
        } else {
            if (LogConfig.getTrees().length > 0) {
                LogConfig.logger.log(null, "NFC Service is enabled");
            }

            EnabledAndSupportedState nfcState = BleHelper.nfcState;
            nfcState.supported = true;
            nfcState.enabled = true;
        }

    }

    public final TrackerFacade getFacade() {
        TrackerFacade current = this.facade;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("facade");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogConfig.Logger logger = LogConfig.logger;

        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "onActivityResult");
        }

        // Request code 50 is treated as a return from NFC settings and resumes the controller;
        // code 100 only logs the Bluetooth outcome; any other code is ignored after the log line.
        if (requestCode != 50) {
            if (requestCode == 100) {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "User has turned on Bluetooth manually");
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "User has turned off Bluetooth manually");
                        }
                        break;
                    default:
                        if (LogConfig.getTrees().length > 0) {
                            logger.log(null, "Unknown response from user in enabling Bluetooth");
                        }
                }
            }
        } else {
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "User exits NFC settings");
            }

            if (LogConfig.getTrees().length > 0) {
                logger.log(null, Intrinsics.stringPlus("Current screen after returning from settings is ............", getViewModel().getCurrentScreen()));
            }

            // getViewModel throws if OnCreateBlock has not yet set the view model.
            getViewModel().getController().resume();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation values other than landscape and portrait fall through both branches.
        int newOrientation = newConfig.orientation;
        // Any other value leaves the stored orientation as it was.
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.orientation.setValue("Landscape");
        } else if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            this.orientation.setValue("Potrait");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "onCreate");
        }

        LifecycleRegistry lifecycle = this.mLifecycleRegistry;
        LifecycleCoroutineScopeImpl scope;
        // Reuse the lifecycle's coroutine scope, creating and registering it on first use
        while (true) {
            scope = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (scope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            MainCoroutineDispatcher immediate = mainDispatcher.getImmediate();
            CoroutineContext context = job.plus(immediate);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // If this fails, another scope was stored first; the new one is dropped and the next
            // pass of the loop reads the stored scope.
            if (lifecycle.getInternalScopeRef().compareAndSet(null, scope)) {
                // Registers once, only for the scope that won registration.
                scope.register();
                break;
            }
        }

        OnCreateBlock block = new OnCreateBlock(null);
        // The block runs only once the lifecycle is at least CREATED, and it is what sets facade
        // and viewModel.
        scope.launchWhenCreated(block);
    }

    @Override
    public void onDestroy() {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "onDestroy");
        }

        super.onDestroy();
        // The launcher is static and was registered in OnCreateBlock; it is unregistered and
        // cleared so that no later activity reuses it.
        ActivityResultLauncher launcher = PermissionRequester.launcher;
        if (launcher != null) {
            launcher.unregister();
        }

        PermissionRequester.launcher = null;
        // Detaches this activity from the controller; this throws if the view model was never
        // created.
        getViewModel().getController().listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 20) {
            // Only the first result is checked, and an empty array counts as not granted; other
            // request codes are ignored.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (LogConfig.getTrees().length > 0) {
                    LogConfig.logger.log(null, "Fine_Location_Permission granted");
                }

            } else {
                if (LogConfig.getTrees().length > 0) {
                    LogConfig.logger.log(null, "Fine_Location_Permission not granted");
                }
            }
        }
    }

    @Override
    public void onStart() {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "onStart");
        }

        super.onStart();
        // Sets the content again on every start, and then makes sure the state receivers are
        // registered.
        ComponentActivityKt.setContent(this, null, ComposableSingletons.mainContent);
        this.registerReceivers();
    }

    @Override
    public void onStop() {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "onStop");
        }

        super.onStop();
        // Unregistering here and registering in onStart means receivers exist only while the
        // activity is started.
        this.unregisterReceivers();
        getViewModel().getScanner().stop();
    }

    @SuppressLint({"QueryPermissionsNeeded"})
    public final void registerReceivers() {
        // The flag value 64 is passed as given; if any receiver matches the activity's intent, all
        // receivers are unregistered first, so the null checks below create fresh ones.
        Collection receivers = this.getPackageManager().queryBroadcastReceivers(this.getIntent(), 64);
        // Clear earlier registrations before registering again
        if (!receivers.isEmpty()) {
            this.unregisterReceivers();
        }

        // Each receiver is stored in a static BleHelper field and registered only while that field
        // is null, so calls from both onStart and OnCreateBlock do not register it twice.
        if (BleHelper.bluetoothReceiver == null) {
            BluetoothStateReceiver bluetoothReceiver = new BluetoothStateReceiver();
            BleHelper.bluetoothReceiver = bluetoothReceiver;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
            filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
            filter.addAction("android.bluetooth.device.action.FOUND");
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            filter.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
            // The handler is attached before registration, so even the first broadcast has a
            // handler.
            bluetoothReceiver.handler = new ConnectionStateHandler(this);
            registerReceiver(bluetoothReceiver, filter);
        }
        if (BleHelper.locationReceiver == null) {
            LocationStateReceiver locationReceiver = BleHelper.locationReceiver = new LocationStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.location.PROVIDERS_CHANGED");
            registerReceiver(locationReceiver, filter);
        }
        // The NFC receiver is registered only on devices with the NFC feature; unregisterReceivers
        // applies the same check.
        if (this.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
            if (BleHelper.nfcReceiver == null) {
                NfcStateReceiver nfcReceiver = BleHelper.nfcReceiver = new NfcStateReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.nfc.action.ADAPTER_STATE_CHANGED");
                registerReceiver(nfcReceiver, filter);
            }
        }
    }

    /**
     * Each field is cleared after unregistering, so the next registerReceivers call builds a new
     * receiver; a null field is skipped.
     */
    public final void unregisterReceivers() {
        LocationStateReceiver locationReceiver = BleHelper.locationReceiver;
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            BleHelper.locationReceiver = null;
        }
        BluetoothStateReceiver bluetoothReceiver = BleHelper.bluetoothReceiver;
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
            BleHelper.bluetoothReceiver = null;
        }
        if (this.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
            NfcStateReceiver nfcReceiver = BleHelper.nfcReceiver;
            if (nfcReceiver != null) {
                unregisterReceiver(nfcReceiver);
                BleHelper.nfcReceiver = null;
            }
        }
    }

    // Setup launched from onCreate once the activity is created
    final class OnCreateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public OnCreateBlock(Continuation<? super OnCreateBlock> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            Continuation continuation = (Continuation) completion;
            return ((MainActivity.OnCreateBlock) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming result holds a failure, before any setup work starts.
            ResultKt.throwOnFailure(result);
            MainActivity activity = MainActivity.this;
            activity.facade = new TrackerFacade(activity, new BleEventListener(activity));
            MainActivity.this.registerReceivers();
            LogConfig.Logger logger = LogConfig.logger;
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "createViewModel() , Called ViewModelProvider.get");
            }

            AccessoryViewModel model = new ViewModelProvider(MainActivity.this).get(AccessoryViewModel.class);
            MainActivity.viewModel = model;
            // The controller calls back into this activity until onDestroy clears the listener.
            model.getController().listener = MainActivity.this;
            if (MainActivity.this.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
                MainActivity.this.syncNfcState();
            }

            // When Bluetooth is off, the helper asks the user to enable it and bluetoothState is
            // left unchanged; the reply comes back through onActivityResult under request code 100
            // only if requestBluetooth uses that code.
            if (!MainActivity.getHelper().isBluetoothEnabled(MainActivity.this)) {
                MainActivity.getHelper().requestBluetooth(MainActivity.this);
            } else {
                EnabledAndSupportedState bluetoothState = BleHelper.bluetoothState;
                bluetoothState.supported = true;
                bluetoothState.enabled = true;
            }

            // LocationAvailability is created once and kept in a static field for later
            // activities.
            if (BleHelper.locationAvailability == null) {
                BleHelper.locationAvailability = new LocationAvailability(MainActivity.this);
            }
            LocationAvailability checker = BleHelper.locationAvailability;
            if (checker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationAvailability");
                throw null;
            }
            int locationOn;
            // locationOn is 1 only when availability reports both supported and enabled; for
            // example, supported true with enabled false gives 0.
            if (checker.getAvailability().supported && checker.getAvailability().enabled) {
                LocationAvailability current = BleHelper.locationAvailability;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationAvailability");
                    throw null;
                }
                if (current.getAvailability().supported) {
                    locationOn = 1;
                } else {
                    locationOn = 0;
                }
            } else {
                locationOn = 0;
            }

            // The location popup flag is raised only below Android 12 (API 31). On API 31 and
            // higher the else branch runs even when locationOn is 0, and it marks location as
            // supported and enabled.
            if (locationOn == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (LogConfig.getTrees().length > 0) {
                    logger.log(null, "Location Service is not enabled");
                }

                MainActivity.getViewModel().showLocationPopup.setValue(Boolean.TRUE);
            } else {
                if (LogConfig.getTrees().length > 0) {
                    logger.log(null, "Location Service is enabled");
                }

                EnabledAndSupportedState locationState = BleHelper.locationState;
                locationState.supported = true;
                locationState.enabled = true;
            }

            ComponentActivity resultActivity = MainActivity.this;
            ResultContract contract = new ResultContract();
            PermissionCallback callback = new PermissionCallback(resultActivity);
            // The key is "activity_rq#" followed by the activity's next request counter, for
            // example "activity_rq#0" on first use; the launcher is kept in a static field so that
            // onDestroy can unregister it.
            PermissionRequester.launcher = resultActivity.mActivityResultRegistry.register(new StringBuilder().append("activity_rq#")
                    .append(resultActivity.mNextLocalRequestCode.getAndIncrement()).toString(), resultActivity, contract, callback);
            // Raises the permission dialog flag for the UI when PermissionRequester.shouldRequest
            // returns true.
            if (PermissionRequester.shouldRequest(MainActivity.this)) {
                MainActivity.getViewModel().showPermissionDialog.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Ignores the value argument and wraps only the continuation, since the block takes
            // its state from the enclosing activity.
            return (Continuation<Unit>) (Continuation) new MainActivity.OnCreateBlock((Continuation) completion);
        }

    }
}
