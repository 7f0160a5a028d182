/*
 * Builds the scan button. It remembers two snapshot states across recompositions: a scanning flag
 * starting at false and a label. It sets the label from a string resource chosen by the ScanState
 * argument. It then hands the label and a fresh StartScanAction to ButtonsKt.textButton. The
 * action carries the view model, the context and the scanning flag, so a click can launch the scan
 * coroutine. There is no skip test, so every call re-runs the whole body, including each restart
 * from the scope lambda.
 */
package app.tracker.ui;

import android.content.Context;

import scan.ScanState;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanControlsKt {
    /**
     * All three arguments must be non-null. checkNotNullParameter throws before any group is
     * opened, so a null scanState never reaches the switch.
     */
    public static final void ScanControls(AccessoryViewModel accessoryViewModel, Context context, ScanState scanState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(accessoryViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scanState, "scanState");
        Composer restartGroup = composer.startRestartGroup(1344607726);
        restartGroup.startReplaceableGroup(-3687241);
        Object rememberedScanning = restartGroup.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer's Empty marker means the slot has never been written. The state is therefore
        // created and stored only on the first composition, and the same instance is read back on
        // every later pass.
        if (rememberedScanning == empty) {
            rememberedScanning = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartGroup.updateRememberedValue(rememberedScanning);
        }
        restartGroup.endReplaceableGroup();
        MutableState isScanning = (MutableState) rememberedScanning;
        restartGroup.startReplaceableGroup(-3687241);
        Object rememberedLabel = restartGroup.rememberedValue();
        // Same remember pattern for the label state, which keeps its initial text until the switch
        // assigns one.
        if (rememberedLabel == empty) {
            rememberedLabel = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            restartGroup.updateRememberedValue(rememberedLabel);
        }
        restartGroup.endReplaceableGroup();
        MutableState buttonLabel = (MutableState) rememberedLabel;
        // The button label follows the current scan state.
        switch (scanState) {
            case INITIAL:
                // Each branch opens a replaceable group with its own key. When scanState moves to
                // another branch, the composer replaces that branch's slots instead of matching
                // them against the old branch.
                restartGroup.startReplaceableGroup(1344608006);
                buttonLabel.setValue(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.scanForItemsButtonText, restartGroup, 0));
                restartGroup.endReplaceableGroup();
                break;
            case SCANNING:
                restartGroup.startReplaceableGroup(1344608139);
                buttonLabel.setValue(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.stopScanningButtonText, restartGroup, 0));
                restartGroup.endReplaceableGroup();
                break;
            case SCAN_FINISHED:
                restartGroup.startReplaceableGroup(1344608269);
                buttonLabel.setValue(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.scanAgainButtonText, restartGroup, 0));
                restartGroup.endReplaceableGroup();
                break;
            // Any other state value assigns no text, so the label keeps whatever was stored on an
            // earlier pass. The empty group keeps this branch's group structure like the others.
            default:
                restartGroup.startReplaceableGroup(1344608362);
                restartGroup.endReplaceableGroup();
                break;
        }
        // Reading after the switch picks up the value written earlier in this same pass.
        String label = (String) buttonLabel.getValue();
        restartGroup.startReplaceableGroup(-235486977);
        // A new action object is built on every pass rather than remembered. It closes over the
        // current arguments and the remembered scanning state.
        StartScanAction startScanAction = new StartScanAction(accessoryViewModel, context, isScanning);
        restartGroup.endReplaceableGroup();
        ButtonsKt.textButton(label, false, startScanAction, restartGroup, 0, 2);
        ScopeUpdateScope end = restartGroup.endRestartGroup();
        if (end != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ScanControlsUpdate extends Lambda implements Function2 {
                ScanControlsUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Replays the captured view model, context and scan state with bit 0 set in
                    // changed.
                    ScanControls(accessoryViewModel, context, scanState, nextComposer, changed | 1);
                }
            }
            end.updateScope(new ScanControlsUpdate());
        }
    }
}
