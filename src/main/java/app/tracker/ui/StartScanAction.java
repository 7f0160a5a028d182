package app.tracker.ui;

import android.content.Context;

import c0.w0_2;

import connection.ConnectionJobs;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s8.a1_2;
import s8.j0_2;

import viewmodel.AccessoryViewModel;

public final class StartScanAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final Context context;
    public final w0_2<Boolean> isScanning;
    public StartScanAction(AccessoryViewModel accessoryViewModel, Context context, w0_2<Boolean> mutableState) {
        super(0);
        this.viewModel = accessoryViewModel;
        this.context = context;
        this.isScanning = mutableState;
    }

    @Override
    public Object invoke() {
        // Cancel a running scan before launching a new one.
        Objects.requireNonNull(viewModel.getJobs());
        // Only a job that is still active is cancelled before being replaced.
        if (ConnectionJobs.scanJob.b()) {
            Objects.requireNonNull(viewModel.getJobs());
            ConnectionJobs.scanJob.a(null);
        }
        ConnectionJobs connectionJobs = viewModel.getJobs();
        // The new scan is launched in the view model's scope, so it ends with the view model.
        a1_2 scanJobAsync = a8.a_2.t(q1.i_2.n(viewModel), j0_2.a, 0, new ScanRunnable(context, viewModel, isScanning, null), 2, null);
        Objects.requireNonNull(connectionJobs);
        // The job is stored in a static field, so one scan job is shared by all view models.
        ConnectionJobs.scanJob = scanJobAsync;
        Objects.requireNonNull(viewModel.getJobs());
        // Started explicitly after being stored, so a cancel from a later click always finds it.
        ConnectionJobs.scanJob.g();
        return Unit.INSTANCE;
    }
}
