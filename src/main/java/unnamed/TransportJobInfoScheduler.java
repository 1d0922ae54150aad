package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/**
 * The transport runtime's job scheduler (name kept from RetryInsertTask): a later upload attempt is
 * a JobScheduler job of JobInfoSchedulerService (extras backendName, priority, attemptNumber) that
 * waits for a network, 30 s doubled per attempt before it. Unless forced, a pending job of the same
 * backend and priority at this attempt or later is kept.
 */
public final class TransportJobInfoScheduler implements TransportWorkScheduler {
    public final Context context;

    public TransportJobInfoScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void a(EventPayload request, int attempt, boolean force) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = (request.backendName + "/" + request.priority.ordinal()).hashCode();
        if (!force) {
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getId() == jobId && job.getExtras().getInt("attemptNumber") >= attempt) {
                    return;
                }
            }
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", request.backendName);
        extras.putInt("priority", request.priority.ordinal());
        extras.putInt("attemptNumber", attempt);
        long delayMs = 30000L << Math.min(Math.max(attempt - 1, 0), 10);
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(delayMs)
                .setExtras(extras)
                .build());
    }
}
