/*
 * Holds the BLE session's coroutine jobs as public static fields next to a single INSTANCE, so any
 * code can replace or cancel them. Each field starts as a fresh standalone Job, except rootJob, a
 * SupervisorJob in which one failing child does not cancel its siblings. cancelOperations stops a
 * fixed set of per-operation jobs. cancelAll runs it and then adds the fetch, poll and descriptor
 * jobs, rootJob's current children, rootJob and scanJob.
 */
package app.ble2;

import java.util.Iterator;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Jobs of the BLE session. cancelAll also cancels every child of rootJob.
 */
public final class ConnectionJobs {
    public static final ConnectionJobs INSTANCE = new ConnectionJobs();
    /**
     * A cancelled Job cannot be restarted: after cancelAll, a coroutine launched with rootJob as
     * parent is cancelled at once unless this field is reassigned.
     */
    public static Job rootJob = SupervisorKt.SupervisorJob(null);
    /**
     * Job(null) has no parent, so these initial jobs are not children of rootJob, and the child
     * loop in cancelAll does not reach them.
     */
    public static Job closeJob = JobKt.Job(null);
    public static Job cleanupJob = JobKt.Job(null);
    public static Job discoverJob = JobKt.Job(null);
    public static Job disconnectJob = JobKt.Job(null);
    public static Job fetchJob = JobKt.Job(null);
    public static Job mtuJob = JobKt.Job(null);
    public static Job pollJob = JobKt.Job(null);
    public static Job retryJob = JobKt.Job(null);
    public static Job scanJob = JobKt.Job(null);
    public static Job timeoutJob = JobKt.Job(null);
    public static Job connectJob = JobKt.Job(null);


    public static Job advertiseJob = JobKt.Job(null);
    public static Job readJob = JobKt.Job(null);
    public static Job writeJob = JobKt.Job(null);
    public static Job notifyJob = JobKt.Job(null);
    public static Job serviceJob = JobKt.Job(null);
    public static Job characteristicJob = JobKt.Job(null);
    public static Job descriptorJob = JobKt.Job(null);
    public static Job bondJob = JobKt.Job(null);
    public static Job pairingJob = JobKt.Job(null);
    public static Job rssiJob = JobKt.Job(null);
    public static Job statusJob = JobKt.Job(null);
    public static Job bufferJob = JobKt.Job(null);
    public static Job sessionJob = JobKt.Job(null);
    public static Job updateJob = JobKt.Job(null);
    public static Job gattJob = JobKt.Job(null);
    public static Job pairJob = JobKt.Job(null);
    /**
     * Neither method names clickJob through servicesDiscoveredJob or job; cancelAll reaches them
     * only while they are children of rootJob.
     */
    public static Job clickJob = JobKt.Job(null);
    public static Job receiveErrorJob = JobKt.Job(null);
    public static Job connectOnClickJob = JobKt.Job(null);
    public static Job waitForConnectionJob = JobKt.Job(null);
    public static Job waitForServicesJob = JobKt.Job(null);
    public static Job connectionJob = JobKt.Job(null);
    public static Job previousSoundJob = JobKt.Job(null);
    public static Job playSoundJob = JobKt.Job(null);
    public static Job finishSoundJob = JobKt.Job(null);
    public static Job waitOnDisconnectJob = JobKt.Job(null);
    public static Job airTagPlaySoundJob = JobKt.Job(null);
    public static Job accessoryPlaySoundJob = JobKt.Job(null);
    public static Job reconnectJob = JobKt.Job(null);
    public static Job job = JobKt.Job(null);
    public static Job connectAccessoryJob = JobKt.Job(null);
    public static Job connectStatusJob = JobKt.Job(null);
    public static Job servicesDiscoveryJob = JobKt.Job(null);
    public static Job accessoryCategoryJob = JobKt.Job(null);
    public static Job connectionSuccessJob = JobKt.Job(null);
    public static Job requestMtuJob = JobKt.Job(null);
    public static Job servicesDiscoveredJob = JobKt.Job(null);


    /**
     * Cancels the per-operation jobs but leaves fetchJob, pollJob, descriptorJob, scanJob and rootJob
     * running; cancelAll covers those.
     */
    public final void cancelOperations() {
        // cancel on a job that has already completed or been cancelled has no effect, so this
        // method can be called repeatedly.
        pairJob.cancel(null);
        connectJob.cancel(null);


        readJob.cancel(null);
        writeJob.cancel(null);
        notifyJob.cancel(null);
        serviceJob.cancel(null);
        characteristicJob.cancel(null);
        bondJob.cancel(null);
        pairingJob.cancel(null);
        rssiJob.cancel(null);
        gattJob.cancel(null);
        mtuJob.cancel(null);
        advertiseJob.cancel(null);
        statusJob.cancel(null);
        bufferJob.cancel(null);
        sessionJob.cancel(null);
        retryJob.cancel(null);
        discoverJob.cancel(null);
        updateJob.cancel(null);
        closeJob.cancel(null);
        timeoutJob.cancel(null);
        cleanupJob.cancel(null);
        disconnectJob.cancel(null);
    }

    /**
     * Order: operation jobs first, then the fetch, poll and descriptor jobs, then each child of rootJob,
     * and only then rootJob itself and scanJob.
     */
    public final void cancelAll() {
        cancelOperations();
        fetchJob.cancel(null);
        pollJob.cancel(null);
        characteristicJob.cancel(null);
        descriptorJob.cancel(null);
        // Only jobs currently attached to rootJob are listed; children that already completed are
        // no longer returned.
        Iterator<Job> it = rootJob.getChildren().iterator();
        while (true) {
            if (it.hasNext()) {
                Job job = it.next();
                job.cancel(null);
            } else {
                gattJob.cancel(null);
                // Cancelling rootJob would also cancel any child still attached at this point.
                rootJob.cancel(null);
                scanJob.cancel(null);
                return;
            }
        }
    }
}
