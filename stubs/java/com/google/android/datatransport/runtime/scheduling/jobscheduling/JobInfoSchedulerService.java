// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
// of Google's transport-runtime library, which is not served here: the JobService that runs a
// scheduled upload and then finishes its job. Only what the app uses.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import unnamed.DispatchRunnable2;
import unnamed.EventPayload;
import unnamed.EventPriority;
import unnamed.EventRuntime;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // the upload is handed to the transport; the job is finished (not rescheduled) after it
        android.os.PersistableBundle extras = params.getExtras();
        EventPriority priority = EventPriority.values()[extras.getInt("priority")];
        EventRuntime.getInstance().uploader.dispatch(new EventPayload(extras.getString("backendName"), priority), extras.getInt("attemptNumber"));
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(this, 14, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
