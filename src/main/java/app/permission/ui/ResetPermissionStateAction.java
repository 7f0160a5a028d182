/*
 * A click action that stores flagValue into the view model's permissionFlag, clears stateFlag,
 * hides the selected accessory when one has a visibility state, and resets playSoundState to
 * READY.
 */
package app.permission.ui;

import app.ble2.AccessoryDevice;
import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPermissionStateAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final boolean flagValue;
    public final MutableState<Boolean> stateFlag;

    public ResetPermissionStateAction(AccessoryViewModel viewModel, boolean flagValue, MutableState<Boolean> stateFlag) {
        super(0);
        this.viewModel = viewModel;
        this.flagValue = flagValue;
        this.stateFlag = stateFlag;
    }

    @Override
    public Object invoke() {
        // The permission flag is written before any visibility changes, so observers see the new
        // flag when the dialog closes.
        viewModel.permissionFlag.setValue(flagValue);
        stateFlag.setValue(Boolean.FALSE);
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        MutableState<Boolean> visibleState = null;
        // With no selected device, or a device without a visible state, this step is skipped, and
        // the sound state is still reset.
        if (accessoryDevice != null) {
            visibleState = accessoryDevice.visible;
        }
        if (visibleState != null) {
            visibleState.setValue(Boolean.FALSE);
        }
        // Returns sound playback to READY, whatever state it was in before.
        viewModel.playSoundState.setValue(AccessoryViewModel.PlaySoundState.READY);
        return Unit.INSTANCE;
    }
}
