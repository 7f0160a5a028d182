package app.permission.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.activity.OnBackPressedDispatcher;

import c0.j2_2;
import c0.v1_2;

import com.apple.trackerdetect.app.App;

import app.ble2.AccessoryDevice;
import domain.PreferenceInteractor;
import logging.Logger;
import navigation.AppNavigation;
import repository.PreferenceRepository;
import storage.PreferenceStorage;
import viewmodel.AccessoryViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import k0.n_2$c;

public final class ScreenHost {

    /**
     * Registers a back callback with the dispatcher found in composition. Enabled defaults to true
     * when bit 0 of defaults is set.
     */
    public static final void HandleBackPress(boolean enabled, i8.a_2<y7.o_2> onBack, c0.g_2 composer, int changed,
            int defaults) {
        l2.d_2.d(onBack, "onBack");
        c0.g_2 localComposer = composer.v(1142730649);
        Object marker = c0.r_2.a;
        int enabledDefault = defaults & 1;
        int dirty;
        // Bits 1-3 of dirty describe enabled. They are 6 when defaulted, otherwise 4 if changed or
        // 2 if not, unless the caller already set them.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (localComposer.e(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-6 describe onBack the same way: 0x30 when defaulted, else 32 if changed or 16 if
        // unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= localComposer.I(onBack) ? 32 : 16;
        }
        // (dirty & 0x5b) == 0x12 means both arguments are unchanged, e.g. 2 | 16 = 0x12. Bit 0 is
        // in the mask, so a call with changed | 1 never skips.
        if ((dirty & 0x5b ^ 0x12) == 0 && localComposer.z()) {
            localComposer.g();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty >> 3 & 0xe moves the onBack bits down to bits 1-3, e.g. 0x20 becomes 0x4.
            j2_2<i8.a_2<y7.o_2>> currentOnBack = e.a_2.p(onBack, localComposer, dirty >> 3 & 0xe);
            localComposer.h(-3687241);
            Object cached = localComposer.i();
            Object empty = c0.g_2.a_2.b;
            // Forwards back presses to the latest onBack lambda
            final class BackCallback extends androidx.activity.e_2 {
                public BackCallback() {
                    super(true);
                }

                @Override
                public void a() {
                    Logger.Delegate delegate = Logger.delegate;
                    Objects.requireNonNull(delegate);
                    // Logs only when at least one output is configured.
                    if (Logger.outputs.length > 0) {
                        delegate.log(null, "Back called");
                    }
                    currentOnBack.getValue().r();
                }
            }
            // The callback is created only when the slot is empty, so one instance survives
            // recompositions.
            if (cached == empty) {
                cached = new BackCallback();
                localComposer.x(cached);
            }
            localComposer.D();
            androidx.activity.e_2 callback = (BackCallback) cached;
            Boolean enabledKey = enabled;
            localComposer.h(-3686552);
            boolean callbackChanged = localComposer.I(callback);
            boolean keysChanged = localComposer.I(enabledKey) | callbackChanged;
            Object effect = localComposer.i();
            // This is rebuilt when the callback or enabled key changes, or when nothing is cached
            // yet, so the value written onto the callback follows enabled.
            if (keysChanged || effect == empty) {
                boolean isEnabled = enabled;
                final class UpdateEnabled extends j8.j_2 implements i8.a_2 {
                    @Override
                    public Object r() {
                        callback.a = isEnabled;
                        return y7.o_2.a;
                    }

                    public UpdateEnabled() {
                        super(0);
                    }
                }
                effect = new UpdateEnabled();
                localComposer.x(effect);
            }
            localComposer.D();
            c0.i0_2.e((i8.a_2) effect, localComposer);
            b.b_2 ownerLocal = b.b_2.a_5;
            androidx.activity.f_2 owner = b.b_2.a(localComposer);
            // Without a dispatcher owner in composition, this always throws.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                        .toString());
            }
            OnBackPressedDispatcher dispatcher = owner.c();
            l2.d_2.c(dispatcher, "checkNotNull(LocalOnBack\u2026}.onBackPressedDispatcher");
            androidx.lifecycle.q_2 lifecycleOwner = localComposer.M(androidx.compose.ui.platform.x_2.d_4);
            // Adds the callback to the dispatcher and links a cancellable back to it, then hands
            // the callback to the returned disposable.
            final class RegisterCallback extends j8.j_2 implements i8.l_2 {
                @Override
                public Object c(Object obj) {
                    l2.d_2.d((c0.g0_2) obj, "$this$DisposableEffect");
                    OnBackPressedDispatcher backDispatcher = dispatcher;
                    androidx.activity.e_2 backCallback = callback;
                    backDispatcher.b.add(backCallback);
                    OnBackPressedDispatcher.a_2 cancellable = backDispatcher.new a_2(backCallback);
                    backCallback.b.add(cancellable);
                    androidx.activity.e_2 registered = callback;
                    return new BackCallbackDisposable(registered);
                }

                public RegisterCallback() {
                    super(1);
                }
            }
            c0.i0_2.a(dispatcher, new RegisterCallback(), localComposer);
        }
        v1_2 scopeUpdate = localComposer.L();
        if (scopeUpdate != null) {
            // Captures enabled after any default was applied. Defaults is passed on unchanged, so
            // a defaulted call sets it to true again.
            boolean enabledArg = enabled;
            final class Restart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    c0.g_2 nextComposer = (c0.g_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0, so the restarted call cannot take the skip branch.
                    ScreenHost.HandleBackPress(enabledArg, onBack, nextComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Sets up a saveable nav controller, hands it to the view model and renders the app
     * navigation.
     */
    public static final void RenderScreen(AccessoryViewModel viewModel, Context context, AccessoryDevice item,
            List<AccessoryDevice> items, boolean dialogState, boolean isNfcEnabled, boolean showOobDialog,
            c0.g_2 composer, int changed) {
        l2.d_2.d(viewModel, "viewModel");
        l2.d_2.d(context, "context");
        l2.d_2.d(items, "items");
        c0.g_2 localComposer = composer.v(518576244);
        Object marker = c0.r_2.a;
        l3.b0_2[] navigators = new l3.b0_2[0];
        localComposer.h(760684129);
        c0.f1_2<Context> localContext = androidx.compose.ui.platform.x_2.b_4;
        Context saverContext = localComposer.M(localContext);
        // With no navigators, the inputs array is empty.
        Object[] inputs = Arrays.copyOf(navigators, 0);
        m3.j_2 saveFunction = m3.j_2.m;
        m3.k_2 restoreFunction = new m3.k_2(saverContext);
        k0.m_2<Object, Object> autoSaver = k0.n_2.a_5;
        l3.u_2 navController = (l3.u_2) k0.d_2.a(inputs, new n_2$c(saveFunction, restoreFunction), null,
                new m3.l_2(saverContext), localComposer, 4);
        localComposer.D();
        // This is reassigned on every composition, so the holder keeps the controller from the
        // latest one.
        viewModel.navHolder().navController = navController;
        AppNavigation navigation = viewModel.navigation();
        Context currentContext = localComposer.M(localContext);
        List<AccessoryDevice> devices = viewModel.devices();
        // Preferences come from the application context's default file, not from the context
        // argument. The storage chain is rebuilt on each composition.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
        l2.d_2.c(defaultSharedPreferences, "getDefaultSharedPreferences(App.appContext())");
        PreferenceStorage storage = new PreferenceStorage(defaultSharedPreferences);
        PreferenceRepository repository = new PreferenceRepository(storage);
        navigation.Content(viewModel, navController, currentContext, devices, new PreferenceInteractor(repository),
                localComposer, 266824);
        v1_2 scopeUpdate = localComposer.L();
        if (scopeUpdate != null) {
            final class Restart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    c0.g_2 nextComposer = (c0.g_2) obj;
                    ((Number) obj2).intValue();
                    // Re-runs with the same arguments and changed | 1.
                    ScreenHost.RenderScreen(viewModel, context, item, items, dialogState, isNfcEnabled, showOobDialog,
                            nextComposer, changed | 1);
                    return y7.o_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
