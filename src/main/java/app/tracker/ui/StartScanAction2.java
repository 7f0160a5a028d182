package app.tracker.ui;

import android.content.Context;

import java.util.Objects;

import s8.a1_2;
import s8.j0_2;

import z3.ConnectionJobs;

import r4.AccessoryViewModel;

/**
 * Click action for Next. It cancels any scan still running before starting a new one, so only one
 * scan job is ever held.
 */
public final class StartScanAction2 extends j8.j_2 implements i8.a_2 {
    public final AccessoryViewModel viewModel;
    public final Context context;

    public StartScanAction2(AccessoryViewModel viewModel, Context context) {
        super(0);
        this.viewModel =  viewModel;
        this.context = context;
    }

    @Override
    public Object r() {
        Objects.requireNonNull(viewModel.getConnectionJobs());
        // The job is cancelled only while it is still active.
        if (ConnectionJobs.scanJob.b()) {
            Objects.requireNonNull(viewModel.getConnectionJobs());
            ConnectionJobs.scanJob.a(null);
        }
        ConnectionJobs connectionJobs = viewModel.getConnectionJobs();
        // The scan is launched in the view model's scope, so it ends when the view model is
        // cleared. The new job replaces the shared static scanJob.
        a1_2 job = a8.a_2.t(q1.i_2.n(viewModel), j0_2.a, 0, new StartScanCoroutine(context, viewModel, null), 2, null);
        Objects.requireNonNull(connectionJobs);
        ConnectionJobs.scanJob = job;
        return y7.o_2.a;
    }

}
