package com.brinerix.z5;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.RemoteException;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Plays the system's part for the app's JobScheduler work, which Robolectric only records: each
 * work item enqueued is handed, on the main looper, to a new instance of its job's service through
 * the service's job binder, as the system would run it. Tests that need it use
 * {@code @Config(shadows = SystemJobs.class)}.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class SystemJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {

	/**
	 * Posting first keeps super's record of the job, and the work only starts once the test lets
	 * the main looper run, after enqueue has returned.
	 */
	@Implementation
	@Override
	public int enqueue(JobInfo job, JobWorkItem work) {
		new Handler(Looper.getMainLooper()).post(() -> run(job, work));
		return super.enqueue(job, work);
	}

	@SuppressWarnings("unchecked")
	private static void run(JobInfo job, JobWorkItem work) {
		try {
			// The service class comes from the job's component name; a name that cannot be loaded
			// ends in IllegalStateException.
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
			Service service = Robolectric.buildService(type).create().get();
			Queue<JobWorkItem> queue = new ArrayDeque<>();
			queue.add(work);
			Binder callback = new Binder();
			// The job's side of the system: it hands out the work and takes acknowledgements.
			callback.attachInterface((IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
					new Class<?>[]{IJobCallback.class}, (proxy, method, args) -> {
						// The queue holds only this one item, so after it is taken dequeueWork
						// gives null, which ends the job's work.
						switch (method.getName()) {
							case "dequeueWork":
								synchronized (queue) {
									return queue.poll();
								}
							case "completeWork":
								// Acknowledgements are always accepted, since the item already
								// left the queue on dequeue.
								return true;
							case "asBinder":
								return callback;
							default:
								return null;
						}
					}), IJobCallback.Stub.DESCRIPTOR);
			// onBind gives the service's IJobService binder; startJob hands it the callback above.
			IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(callback, null, job.getId(),
					new PersistableBundle(), null, null, 0, false, false, false, null, null, null));
		} catch (ClassNotFoundException | RemoteException e) {
			// Rethrown unchecked so the posted task fails loudly.
			throw new IllegalStateException(e);
		}
	}
}
