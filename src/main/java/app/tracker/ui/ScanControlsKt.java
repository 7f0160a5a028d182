package app.tracker.ui;

import android.content.Context;

import c0.v1_2;
import c0.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import scan.ScanState;

import viewmodel.AccessoryViewModel;

public final class ScanControlsKt {
    public static final void ScanControls(AccessoryViewModel accessoryViewModel, Context ctx, ScanState state, c0.g_2 composer, final int changed) {
        l2.d_2.d(accessoryViewModel, "viewModel");
        l2.d_2.d(ctx, "context");
        l2.d_2.d(state, "scanState");
        Context context = ctx;
        ScanState scanState = state;
        c0.g_2 restartGroup = composer.v(1344607726);
        Object ignored = c0.r_2.a;
        restartGroup.h(-3687241);
        Object rememberedScanning = restartGroup.i();
        int emptyKey = c0.g_2.a_5;
        Object empty = c0.g_2.a_2.b;
        // Each remembered state is created only on the first composition and then read back from
        // the slot table.
        if (rememberedScanning == empty) {
            // Scanning starts as false and is kept across recompositions.
            rememberedScanning = e.a_2.l(Boolean.FALSE, null, 2, null);
            restartGroup.x(rememberedScanning);
        }
        restartGroup.D();
        w0_2 isScanning = (w0_2) rememberedScanning;
        restartGroup.h(-3687241);
        Object rememberedLabel = restartGroup.i();
        if (rememberedLabel == empty) {
            // Starts empty and is filled by the switch below from the scan state.
            rememberedLabel = e.a_2.l("", null, 2, null);
            restartGroup.x(rememberedLabel);
        }
        restartGroup.D();
        w0_2 buttonLabel = (w0_2) rememberedLabel;
        // The button label follows the current scan state.
        switch (scanState.ordinal()) {
            // Each case opens and closes its own group so the slot layout stays stable when the
            // state changes.
            case 0:
                restartGroup.h(1344608006);
                buttonLabel.setValue(r0.g_2.W(com.apple.trackerdetect.R.string.scanForItemsButtonText, restartGroup));
                restartGroup.D();
                break;
            case 1:
                restartGroup.h(1344608139);
                buttonLabel.setValue(r0.g_2.W(com.apple.trackerdetect.R.string.stopScanningButtonText, restartGroup));
                restartGroup.D();
                break;
            case 2:
                restartGroup.h(1344608269);
                buttonLabel.setValue(r0.g_2.W(com.apple.trackerdetect.R.string.scanAgainButtonText, restartGroup));
                restartGroup.D();
                break;
            // Any other state leaves the previous label in place.
            default:
                restartGroup.h(1344608362);
                restartGroup.D();
                break;
        }
        String label = (String) buttonLabel.getValue();
        restartGroup.h(-235486977);
        // A new action is built on every composition, bound to the remembered scanning state.
        StartScanAction startScanAction = new StartScanAction(accessoryViewModel, context, isScanning);
        restartGroup.D();
        ButtonsKt.textButton(label, false, startScanAction, restartGroup, 0, 2);
        v1_2 end = restartGroup.L();
        if (end != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ScanControlsUpdate extends Lambda implements Function2 {
                ScanControlsUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((c0.g_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c0.g_2 nextComposer, int flags) {
                    ScanControls(accessoryViewModel, context, scanState, nextComposer, changed | 1);
                }
            }
            end.a(new ScanControlsUpdate());
        }
    }
}
