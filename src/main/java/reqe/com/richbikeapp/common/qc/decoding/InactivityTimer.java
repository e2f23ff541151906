/*
 * Closes an activity after 300 seconds without a call to onActivity. Each call cancels the pending
 * countdown and schedules a new FinishListener on a single daemon thread. shutdown cancels the
 * countdown and stops the executor.
 */
package reqe.com.richbikeapp.common.qc.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * ClassName:InactivityTimer Function: 在扫描完毕没有新扫描时结束activity
 */
public final class InactivityTimer {

	private final Activity activity;
	private final ScheduledExecutorService executor;
	/**
	 * Null when no countdown is pending.
	 */
	private ScheduledFuture<?> inactivityFuture = null;
	/**
	 * 秒
	 */
	private static final long INACTIVITY_DELAY_SECONDS = 300;

	public InactivityTimer(Activity activity) {//当扫描时间过长，又没有及时找到二维码时，退出此界面。
		this.activity = activity;
		executor = Executors
				.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
		onActivity();
	}

	private void cancelInactivityTimer() {
		if (inactivityFuture != null) {
			// Passing true interrupts the task if it is already running.
			inactivityFuture.cancel(true);
			inactivityFuture = null;
		}
	}

	/**
	 * 重置定时器：先取消之前的倒数，然后重新开始新的倒数。
	 * 如果扫描界面不动，5分钟后这个activity就被结束了。
	 */
	public void onActivity() {
		cancelInactivityTimer();
		inactivityFuture = executor.schedule(new FinishListener(activity),
				INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
	}

	public void shutdown() {
		cancelInactivityTimer();
		// After this, onActivity would be rejected by the executor with a
		// RejectedExecutionException.
		executor.shutdown();
	}

	private static final class DaemonThreadFactory implements ThreadFactory {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			// A daemon thread doesn't keep the JVM alive on its own.
			thread.setDaemon(true);
			return thread;
		}
	}

}
