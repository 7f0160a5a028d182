/*
 * Click handler that restarts the device scan. If the job in the static ConnectionJobs.scanJob is
 * active, it cancels it. It then launches StartScanCoroutine on the view model's scope with the
 * default dispatcher and stores the new job back in scanJob. scanJob must already hold a Job
 * before the first call, and getJobs() must not return null.
 */
package app.tracker.ui;

import android.content.Context;

import java.util.Objects;

import app.ble2.ConnectionJobs;

import viewmodel.AccessoryViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class NextScanAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final Context context;

    public NextScanAction(AccessoryViewModel viewModel, Context context) {
        super(0);
        this.viewModel =  viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Objects.requireNonNull(viewModel.getJobs());
        if (ConnectionJobs.scanJob.isActive()) {
            Objects.requireNonNull(viewModel.getJobs());
            // cancel only requests cancellation and does not wait for it, so the old scan may
            // still be finishing when the new one starts.
            ConnectionJobs.scanJob.cancel(null);
        }
        ConnectionJobs connectionJobs = viewModel.getJobs();
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new StartScanCoroutine(context, viewModel, null));
        Objects.requireNonNull(connectionJobs);
        ConnectionJobs.scanJob = job;
        return Unit.INSTANCE;
    }

}
