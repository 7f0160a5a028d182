/*
 * Click action that launches a scan coroutine in the view model's scope on the default dispatcher.
 * It passes its view model, context and scanning flag on to ScanButtonCoroutine.
 * ConnectionJobs.scanJob is a static field, so it holds only the latest job, and an active job is
 * cancelled before a new one replaces it.
 */
package app.tracker.ui;

import android.content.Context;

import app.ble2.ConnectionJobs;

import java.util.Objects;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class StartScanAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final Context context;
    public final MutableState<Boolean> isScanning;
    public StartScanAction(AccessoryViewModel accessoryViewModel, Context context, MutableState<Boolean> mutableState) {
        super(0);
        this.viewModel = accessoryViewModel;
        this.context = context;
        this.isScanning = mutableState;
    }

    @Override
    public Object invoke() {
        // Cancel a running scan before launching a new one.
        Objects.requireNonNull(viewModel.getJobs());
        if (ConnectionJobs.scanJob.isActive()) {
            Objects.requireNonNull(viewModel.getJobs());
            // Cancelled with no cause. The cancelled job is then overwritten by the new one below.
            ConnectionJobs.scanJob.cancel(null);
        }
        ConnectionJobs connectionJobs = viewModel.getJobs();
        // Because launch uses CoroutineStart.DEFAULT, the coroutine is already scheduled when it
        // returns. The later start call finds the job started and changes nothing.
        Job scanJobAsync = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ScanButtonCoroutine(context, viewModel, isScanning, null));
        Objects.requireNonNull(connectionJobs);
        ConnectionJobs.scanJob = scanJobAsync;
        Objects.requireNonNull(viewModel.getJobs());
        ConnectionJobs.scanJob.start();
        return Unit.INSTANCE;
    }
}
