/*
 * Provides two composable entry points. HandleBackPress registers one back callback with the
 * activity's dispatcher while it stays in composition, keeps the callback's enabled flag in step
 * with its argument, and on each press calls the newest onBack lambda. RenderScreen remembers a
 * saveable navigation controller, gives it to the view model's navigation, builds a preference
 * interactor over the default shared preferences, and renders the navigation content. Both
 * functions register a restart lambda so Compose can rerun them with the same arguments.
 */
package app.permission.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.apple.trackerdetect.app.App;

import app.ble2.AccessoryDevice;
import domain.PreferenceInteractor;
import logging.LogConfig;
import navigation.AppNavigation;
import repository.PreferenceRepository;
import storage.PreferenceStorage;
import viewmodel.AccessoryViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;


import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavControllerCreate;
import androidx.navigation.compose.NavControllerRestore;
import androidx.navigation.compose.NavControllerSave;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenHost {

    /**
     * changed holds the caller's change flags for the two arguments. In defaults, bit 0 means
     * enabled was omitted and falls back to true, and bit 1 means onBack was omitted.
     */
    public static final void HandleBackPress(boolean enabled, Function0<Unit> onBack, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer localComposer = composer.startRestartGroup(1142730649);
        Object marker = ComposerKt.getInvocation();
        int enabledDefault = defaults & 1;
        int dirty;
        // An omitted enabled sets bits 6 in dirty. Otherwise, if changed holds nothing in bits
        // 0xe, the composer compares enabled with its last value and records 4 when it changed or
        // 2 when it did not.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (localComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onBack uses bits 0x70 in the same way: 0x30 when omitted, otherwise 32 when the composer
        // sees a change and 16 when it does not.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= localComposer.changed(onBack) ? 32 : 16;
        }
        // Skips only when (dirty & 0x5b) == 0x12 and the composer is skipping. For example, dirty
        // 0x12 (2 | 16) skips, while 0x14 (4 | 16) gives 0x10 and composes.
        if ((dirty & 0x5b ^ 0x12) == 0 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // rememberUpdatedState holds the newest onBack, so the long-lived callback calls the
            // current lambda without being rebuilt. Its flags are dirty's onBack bits shifted down
            // by 3.
            State<Function0<Unit>> currentOnBack = SnapshotStateKt.rememberUpdatedState(onBack, localComposer, dirty >> 3 & 0xe);
            // The callback is created once for this call site: the remembered value is replaced
            // only while it still equals the empty sentinel.
            localComposer.startReplaceableGroup(-3687241);
            Object cached = localComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Forwards back presses to the latest onBack lambda
            final class BackCallback extends OnBackPressedCallback {
                public BackCallback() {
                    super(true);
                }

                @Override
                public void handleOnBackPressed() {
                    LogConfig.Logger delegate = LogConfig.logger;
                    Objects.requireNonNull(delegate);
                    // Logs only when LogConfig reports at least one tree.
                    if (LogConfig.getTrees().length > 0) {
                        delegate.log(null, "Back called");
                    }
                    // The State is read at press time, so a recomposition that brings a new onBack
                    // takes effect without registering again.
                    currentOnBack.getValue().invoke();
                }
            }
            if (cached == empty) {
                cached = new BackCallback();
                localComposer.updateRememberedValue(cached);
            }
            localComposer.endReplaceableGroup();
            OnBackPressedCallback callback = (BackCallback) cached;
            Boolean enabledKey = enabled;
            // The enabled-update lambda is rebuilt only on first composition or when enabled or
            // the callback changed.
            localComposer.startReplaceableGroup(-3686552);
            boolean callbackChanged = localComposer.changed(callback);
            // The non-short-circuit | makes both changed() calls run every time. Each call records
            // its key, and skipping one would shift the keys read later.
            boolean keysChanged = localComposer.changed(enabledKey) | callbackChanged;
            Object effect = localComposer.rememberedValue();
            if (keysChanged || effect == empty) {
                boolean isEnabled = enabled;
                final class UpdateEnabled extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // Writes the callback's enabled field directly, using the enabled value
                        // captured at this composition.
                        callback.mEnabled = isEnabled;
                        return Unit.INSTANCE;
                    }

                    public UpdateEnabled() {
                        super(0);
                    }
                }
                effect = new UpdateEnabled();
                localComposer.updateRememberedValue(effect);
            }
            localComposer.endReplaceableGroup();
            // SideEffect runs after every successful composition, so the callback's enabled flag
            // follows the latest argument.
            EffectsKt.SideEffect((Function0) effect, localComposer, 0);
            LocalOnBackPressedDispatcherOwner ownerLocal = LocalOnBackPressedDispatcherOwner.INSTANCE;
            OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(localComposer, 0);
            // Composition fails here when no dispatcher owner is provided above this point.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                        .toString());
            }
            OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(dispatcher, "checkNotNull(LocalOnBack\u2026}.onBackPressedDispatcher");
            LifecycleOwner lifecycleOwner = localComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Adds the callback to the dispatcher's callback list and a cancellable to the
            // callback's own list. It then returns BackCallbackDisposable, which DisposableEffect
            // runs when the effect leaves composition.
            final class RegisterCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    OnBackPressedDispatcher backDispatcher = dispatcher;
                    OnBackPressedCallback backCallback = callback;
                    backDispatcher.mOnBackPressedCallbacks.add(backCallback);
                    OnBackPressedDispatcher.OnBackPressedCancellable cancellable = backDispatcher.new OnBackPressedCancellable(backCallback);
                    backCallback.mCancellables.add(cancellable);
                    OnBackPressedCallback registered = callback;
                    return new BackCallbackDisposable(registered);
                }

                public RegisterCallback() {
                    super(1);
                }
            }
            // Keyed only on the dispatcher. A new dispatcher disposes the old registration and
            // registers again, while a change in enabled never registers again.
            EffectsKt.DisposableEffect(dispatcher, new RegisterCallback(), localComposer, 0);
        }
        ScopeUpdateScope scopeUpdate = localComposer.endRestartGroup();
        // A non-null scope means Compose may rerun this function later through the stored Restart
        // lambda.
        if (scopeUpdate != null) {
            boolean enabledArg = enabled;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // ORs 1 into changed. Bit 0 survives the 0x5b mask, so (dirty & 0x5b) can
                    // never be 0x12 and the rerun always composes.
                    ScreenHost.HandleBackPress(enabledArg, onBack, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * viewModel, context and items must be non-null. item may be null.
     */
    public static final void RenderScreen(AccessoryViewModel viewModel, Context context, AccessoryDevice item,
            List<AccessoryDevice> items, boolean dialogState, boolean isNfcEnabled, boolean showOobDialog,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Composer localComposer = composer.startRestartGroup(518576244);
        Object marker = ComposerKt.getInvocation();
        // The empty array becomes the rememberSaveable inputs, so the controller has no keys and
        // is recreated only when nothing is remembered or restored.
        Navigator[] navigators = new Navigator[0];
        localComposer.startReplaceableGroup(760684129);
        ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        Context saverContext = localComposer.consume(localContext);
        Object[] inputs = Arrays.copyOf(navigators, 0);
        NavControllerSave saveFunction = NavControllerSave.INSTANCE;
        NavControllerRestore restoreFunction = new NavControllerRestore(saverContext);
        Saver<Object, Object> autoSaver = SaverKt.autoSaver();
        // NavControllerSave and NavControllerRestore form the Saver that persists the controller's
        // state. NavControllerCreate builds a new controller when there is nothing to restore.
        NavHostController navController = (NavHostController) RememberSaveableKt.rememberSaveable(inputs, SaverKt.Saver(saveFunction, restoreFunction), null,
                new NavControllerCreate(saverContext), localComposer, 0, 4);
        localComposer.endReplaceableGroup();
        // The remembered controller is written into the view model's navigation on every
        // composition, before its content is rendered.
        viewModel.getNavigation().navController = navController;
        AppNavigation navigation = viewModel.navigation();
        Context currentContext = localComposer.consume(localContext);
        List<AccessoryDevice> devices = viewModel.getItems();
        // A new storage, repository and interactor chain is built on every composition over the
        // app-wide default preferences.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(App.appContext())");
        PreferenceStorage storage = new PreferenceStorage(defaultSharedPreferences);
        PreferenceRepository repository = new PreferenceRepository(storage);
        // The device list passed to the navigation content is read from the view model.
        navigation.Content(viewModel, navController, currentContext, devices, new PreferenceInteractor(repository),
                localComposer, 266824);
        ScopeUpdateScope scopeUpdate = localComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // All seven arguments are captured and replayed. changed | 1 makes the rerun
                    // compose rather than skip.
                    ScreenHost.RenderScreen(viewModel, context, item, items, dialogState, isNfcEnabled, showOobDialog,
                            nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
