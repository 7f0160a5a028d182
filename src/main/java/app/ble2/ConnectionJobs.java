package app.ble2;

import java.util.Iterator;

import a8.a_2;

import s8.a1_2;
import s8.s0_2;

/**
 * Jobs of the BLE session. cancelAll also cancels every child of rootJob.
 */
public final class ConnectionJobs {
    /**
     * All jobs are static and shared by the whole process; INSTANCE holds no state of its own.
     */
    public static final ConnectionJobs INSTANCE = new ConnectionJobs();
    public static a1_2 rootJob = s0_2.c(null, 1);
    public static a1_2 closeJob = a_2.b(null, 1, null);
    public static a1_2 cleanupJob = a_2.b(null, 1, null);
    public static a1_2 discoverJob = a_2.b(null, 1, null);
    public static a1_2 disconnectJob = a_2.b(null, 1, null);
    public static a1_2 fetchJob = a_2.b(null, 1, null);
    public static a1_2 mtuJob = a_2.b(null, 1, null);
    public static a1_2 pollJob = a_2.b(null, 1, null);
    public static a1_2 retryJob = a_2.b(null, 1, null);
    public static a1_2 scanJob = a_2.b(null, 1, null);
    public static a1_2 timeoutJob = a_2.b(null, 1, null);
    public static a1_2 connectJob = a_2.b(null, 1, null);


    public static a1_2 advertiseJob = a_2.b(null, 1, null);
    public static a1_2 readJob = a_2.b(null, 1, null);
    public static a1_2 writeJob = a_2.b(null, 1, null);
    public static a1_2 notifyJob = a_2.b(null, 1, null);
    public static a1_2 serviceJob = a_2.b(null, 1, null);
    public static a1_2 characteristicJob = a_2.b(null, 1, null);
    public static a1_2 descriptorJob = a_2.b(null, 1, null);
    public static a1_2 bondJob = a_2.b(null, 1, null);
    public static a1_2 pairingJob = a_2.b(null, 1, null);
    public static a1_2 rssiJob = a_2.b(null, 1, null);
    public static a1_2 statusJob = a_2.b(null, 1, null);
    public static a1_2 bufferJob = a_2.b(null, 1, null);
    public static a1_2 sessionJob = a_2.b(null, 1, null);
    public static a1_2 updateJob = a_2.b(null, 1, null);
    public static a1_2 gattJob = a_2.b(null, 1, null);
    public static a1_2 pairJob = a_2.b(null, 1, null);


    /**
     * Cancels the per-operation jobs but leaves fetchJob, descriptorJob, scanJob and rootJob
     * running; cancelAll covers those.
     */
    public final void cancelOperations() {
        a1_2.a_2.a(pairJob, null, 1, null);
        a1_2.a_2.a(connectJob, null, 1, null);


        a1_2.a_2.a(readJob, null, 1, null);
        a1_2.a_2.a(writeJob, null, 1, null);
        a1_2.a_2.a(notifyJob, null, 1, null);
        a1_2.a_2.a(serviceJob, null, 1, null);
        a1_2.a_2.a(characteristicJob, null, 1, null);
        a1_2.a_2.a(bondJob, null, 1, null);
        a1_2.a_2.a(pairingJob, null, 1, null);
        a1_2.a_2.a(rssiJob, null, 1, null);
        a1_2.a_2.a(gattJob, null, 1, null);
        a1_2.a_2.a(mtuJob, null, 1, null);
        a1_2.a_2.a(advertiseJob, null, 1, null);
        a1_2.a_2.a(statusJob, null, 1, null);
        a1_2.a_2.a(bufferJob, null, 1, null);
        a1_2.a_2.a(sessionJob, null, 1, null);
        a1_2.a_2.a(retryJob, null, 1, null);
        a1_2.a_2.a(discoverJob, null, 1, null);
        a1_2.a_2.a(updateJob, null, 1, null);
        a1_2.a_2.a(closeJob, null, 1, null);
        a1_2.a_2.a(timeoutJob, null, 1, null);
        a1_2.a_2.a(cleanupJob, null, 1, null);
        a1_2.a_2.a(disconnectJob, null, 1, null);
    }

    /**
     * Order: operation jobs first, then the fetch and descriptor jobs, then each child of rootJob,
     * and only then rootJob itself and scanJob.
     */
    public final void cancelAll() {
        cancelOperations();
        a1_2.a_2.a(fetchJob, null, 1, null);
        a1_2.a_2.a(characteristicJob, null, 1, null);
        a1_2.a_2.a(descriptorJob, null, 1, null);
        // Children are cancelled one by one before rootJob, each with a null cause.
        Iterator<a1_2> it = rootJob.i().iterator();
        while (true) {
            if (it.hasNext()) {
                a1_2 job = it.next();
                job.a(null);
            } else {
                // The fields are not reassigned, so afterwards they still refer to the cancelled
                // jobs.
                a1_2.a_2.a(gattJob, null, 1, null);
                a1_2.a_2.a(rootJob, null, 1, null);
                a1_2.a_2.a(scanJob, null, 1, null);
                return;
            }
        }
    }
}
