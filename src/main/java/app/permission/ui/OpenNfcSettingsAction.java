package app.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import viewmodel.AccessoryViewModel;

public final class OpenNfcSettingsAction extends j8.j_2 implements i8.a_2 {
    public final AccessoryViewModel viewModel;
    public final c0.w0_2<Boolean> dialogState;
    public final Context context;

    public OpenNfcSettingsAction(AccessoryViewModel viewModel, c0.w0_2<Boolean> dialogState, Context context) {
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.context = context;
        super(0);
    }

    @Override
    public Object r() {
        // Both dialog flags are cleared before settings open, so neither is still flagged visible
        // when the settings screen starts.
        c0.w0_2<Boolean> nfcDialog = this.viewModel.nfcDialogVisible;
        Boolean hidden = Boolean.FALSE;
        nfcDialog.setValue(hidden);
        this.dialogState.setValue(hidden);
        // Throws ClassCastException unless the context is an Activity.
        Activity activity = (Activity) this.context;
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        int compatValue = p2.a_2.b;
        // Request code 50 is what the activity's result callback receives for this launch.
        activity.startActivityForResult(intent, 50, null);
        return y7.o_2.a;
    }
}
