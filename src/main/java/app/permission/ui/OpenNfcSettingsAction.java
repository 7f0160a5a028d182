/*
 * Click handler that closes the NFC prompt and opens the system NFC settings screen. It clears
 * both the view model's nfcDialogVisible flag and the caller's dialog state before starting the
 * settings activity.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenNfcSettingsAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> dialogState;
    public final Context context;

    public OpenNfcSettingsAction(AccessoryViewModel viewModel, MutableState<Boolean> dialogState, Context context) {
        super(0);
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.context = context;
    }

    @Override
    public Object invoke() {
        MutableState<Boolean> nfcDialog = this.viewModel.nfcDialogVisible;
        Boolean hidden = Boolean.FALSE;
        nfcDialog.setValue(hidden);
        this.dialogState.setValue(hidden);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) this.context;
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        // Request code 50 comes back to the activity's onActivityResult when the settings screen
        // finishes.
        activity.startActivityForResult(intent, 50, null);
        return Unit.INSTANCE;
    }
}
