/*
 * Copies a finished task's outcome into a completion source. A success sets the result, and a
 * failure sets its exception on the source's task.
 */
package app.ads.support;

import app.crash.common.Utils;
import app.tasks.CompletionSource;
import app.tasks.CompletionStep;
import app.tasks.PendingTask;

import java.util.concurrent.ExecutorService;

public final class TaskCompletionHandler implements CompletionStep {

	public final Object taskSource;

	@Override
	public final Object onComplete(PendingTask task) {
		CompletionSource taskSource = (CompletionSource) this.taskSource;
		ExecutorService executorService = Utils.EXECUTOR;
		if (task.isSuccessful()) {
			taskSource.setResult(task.getResult());
		} else if (task.getException() != null) {
			Exception exc = task.getException();
			taskSource.task.setException(exc);
		}
		return null;
	}

	public TaskCompletionHandler(CompletionSource taskSource) {
		this.taskSource = taskSource;
	}
}
