/*
 * Handles a tap on a found accessory item as a no-argument callback. It cancels any click
 * coroutine that is still active in the static field ConnectionJobs.clickJob, launches a new
 * BleItemClickCoroutine in the view model's scope, and writes the resulting Job back to that same
 * field. Because the field is static, it is shared by every instance, so the newest tap always
 * replaces the previous one.
 */
package app.tracker.ui;

import android.content.Context;

import java.util.Objects;

import app.ble2.AccessoryDevice;
import app.ble2.ConnectionJobs;
import viewmodel.AccessoryViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BleItemClickAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final Context context;
    public final AccessoryDevice item;
    public final int index;

    public BleItemClickAction(AccessoryViewModel viewModel, Context context, AccessoryDevice item, int index) {
        super(0);
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // getJobs() is only checked for null here; the job itself is read from the static field,
        // not from the returned object.
        Objects.requireNonNull(viewModel.getJobs());
        // Cancel a click handling that is still running before starting a new one.
        if (ConnectionJobs.clickJob.isActive()) {
            Objects.requireNonNull(viewModel.getJobs());
            ConnectionJobs.clickJob.cancel(null);
        }
        ConnectionJobs jobs = viewModel.getJobs();
        // The job is launched in the view model's scope, so it is cancelled when that view model
        // is cleared.
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BleItemClickCoroutine(viewModel, context, index, item, null));
        Objects.requireNonNull(jobs);
        // The job is stored before start() so that a tap arriving later sees it and can cancel it.
        ConnectionJobs.clickJob = job;
        Objects.requireNonNull(viewModel.getJobs());
        ConnectionJobs.clickJob.start();
        return Unit.INSTANCE;
    }
}
