/*
 * Keeps a background job that syncs campaigns for every SDK instance. scheduleBackgroundSync
 * checks the instances and hands an interval to scheduleFetchJob, which registers the job with the
 * platform JobScheduler. When the job runs, onBackgroundSync syncs on the shared executor,
 * schedules the next run and only then reports the job complete, so each run chains the next one.
 */
package com.moengage.rtt.internal

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import java.util.concurrent.CountDownLatch

internal object BackgroundSyncManager {
    /**
     * Serialises scheduling so calls from app backgrounding and from a finishing job cannot
     * interleave.
     */
    private val lock = Any()
    private const val TAG = "RTT_3.2.0_BackgroundSyncManager"
    fun scheduleBackgroundSync(context: Context) {
        synchronized(lock) {
            try {
                val instanceList = SdkInstanceManager.getAllInstances()
                // Nothing is scheduled unless both checks on the instance list pass; any exception
                // is only logged, so callers never see a failure.
                if (!isFeatureEnabledForAnyInstance(context, instanceList) ||
                    !isBackgroundDataSyncEnabled(instanceList)
                ) {
                    Logger.print { "$TAG scheduleBackgroundSync() : Not scheduling background sync." }
                    return
                }
                scheduleFetchJob(context, getBackgroundSyncInterval(instanceList))
            } catch (e: Exception) {
                Logger.print(LogLevel.ERROR, e) { "$TAG scheduleBackgroundSync() : " }
            }
        }
    }

    private fun scheduleFetchJob(context: Context, minimumDelayDuration: Long) {
        val componentName = ComponentName(context, RttSyncJob::class.java)
        // A fixed job id means each schedule call replaces any pending sync job rather than adding
        // a second one.
        val builder = JobInfo.Builder(91001, componentName)
        builder.setOverrideDeadline(currentMillis() + minimumDelayDuration + 60 * 60 * 1000)
        // The job waits at least the sync interval; a network requirement is added next, and the
        // job is persisted across reboot only when the boot permission is held.
        builder.setMinimumLatency(minimumDelayDuration)
        CoreUtils.addRequiredNetworkTypeToJob(context, builder)
        if (CoreUtils.hasPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
            builder.setPersisted(true)
        }
        val jobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val scheduleResult = jobScheduler.schedule(builder.build())
        Logger.print { "$TAG scheduleFetchJob() : Scheduling result: $scheduleResult" }
    }

    fun onBackgroundSync(context: Context, jobParameters: MoEJobParameters) {
        GlobalResources.executor.submit {
            syncCampaigns(context)
            scheduleBackgroundSync(context)
            jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
        }
    }

    private fun syncCampaigns(context: Context) {
        val instanceList = SdkInstanceManager.getAllInstances()
        // One count per instance; each job counts down even when it skips the sync because the app
        // is in the foreground, and with no instances the count is zero so await returns at once.
        val latch = CountDownLatch(instanceList.size)
        instanceList.forEach { (_, instance) ->
            instance.taskHandler.submit(
                Job("RTT_BACKGROUND_DATA_SYNC", true) {
                    if (!GlobalState.isForeground) {
                        RttInstanceProvider.getControllerForInstance(instance).onBackgroundSync(context)
                    }
                    latch.countDown()
                }
            )
        }
        // Blocks the executor thread until every instance's job has counted down, so the job is
        // completed only after all syncs.
        latch.await()
    }
}
