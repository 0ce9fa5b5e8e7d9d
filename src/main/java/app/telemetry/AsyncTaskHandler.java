/*
 * Android Handler whose behavior is fixed by an int mode: mode 3 finishes a background load for
 * its TaskLoader, mode 8 logs the message's what code as unknown, and every other mode uses
 * Handler's default handling. In mode 3 a message with what 1 carries a TaskResult; the handler
 * checks the task's cancelled flag and the loader's task and cancellingTask fields, either passes
 * the first data element to the loader's listener or runs the pending task, releases the task's
 * done latch, then marks the task FINISHED.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.N_2;
import androidx.loader.content.ModernAsyncTask$Status;

import app.loader.LoadTask;
import app.loader.TaskResult;
import app.signin.TaskLoader;
import app.util2.DimensionHelpers;

import java.util.concurrent.CountDownLatch;

public class AsyncTaskHandler extends Handler {

    /**
     * Selects the handleMessage branch: 3 and 8 have their own code, and every other value,
     * including the 9 set by the no-argument constructor, uses Handler's default.
     */
    public final int mode;

    public AsyncTaskHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        // Every mode reaches the same branch, which looks up the main looper and discards it; mode
        // only changes what handleMessage does.
        switch (mode) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                Looper.getMainLooper();
                return;
        }
    }

    /**
     * Handler's no-looper constructor binds to the calling thread's Looper and throws if that
     * thread has none; mode 9 sends every message to the default branch.
     */
    public AsyncTaskHandler() {
        this.mode = 9;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (mode) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                super.handleMessage(msg);
                return;

            case 3: {

                // msg.obj must be a TaskResult; what 1 delivers the result, what 2 only reads the
                // task and returns, and any other code is ignored.
                TaskResult result = (TaskResult) msg.obj;
                int i = msg.what;
                if (i != 1) {
                    if (i != 2) return;
                    LoadTask task = result.task;
                    return;
                }
                LoadTask task = result.task;
                // Only the first data element is delivered; an empty data array throws
                // ArrayIndexOutOfBoundsException before any loader state changes.
                Object obj = result.data[0];
                // A cancelled task never reaches the listener; if it is still the loader's
                // cancellingTask, that slot is cleared before executePendingTask runs.
                if (task.cancelled.get()) {
                    TaskLoader loader = task.loader;
                    CountDownLatch countDownLatch = task.done;
                    try {
                        if (loader.cancellingTask == task) {
                            SystemClock.uptimeMillis();
                            loader.cancellingTask = null;
                            loader.executePendingTask();
                        }
                    }

                    finally {
                        // Counting down in finally releases any thread waiting on task.done even
                        // when executePendingTask throws.
                        countDownLatch.countDown();
                    }
                } else {
                    try {
                        TaskLoader loader = task.loader;
                        // A result from a task that is no longer the loader's current task is
                        // dropped like a cancellation; only the cancellingTask slot is cleared if
                        // it matches.
                        if (loader.task != task) {
                            if (loader.cancellingTask == task) {
                                SystemClock.uptimeMillis();
                                loader.cancellingTask = null;
                                loader.executePendingTask();
                            }

                        } else if (!loader.abandoned) {
                            // Reached only when this task is still the loader's current task and
                            // the loader is not abandoned; loader.task is cleared before the
                            // listener call, so the loader no longer refers to this task while the
                            // listener runs.
                            SystemClock.uptimeMillis();
                            loader.task = null;
                            N_2 listener = loader.listener;
                            if (listener != null) {
                                // On the main thread the listener is called through k, otherwise
                                // through i; with a null listener the result is dropped.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    listener.k(obj);
                                } else {
                                    listener.i(obj);
                                }
                            }
                        }
                    }

                    finally {
                        // As in the cancelled path, the latch is released in finally so waiters
                        // wake even if the listener throws.
                        task.done.countDown();
                    }
                }
                // Only the what 1 path gets here; an exception from the listener or
                // executePendingTask propagates after the latch is released and skips this status
                // update.
                task.status = ModernAsyncTask$Status.FINISHED;
                return;
            }
            case 8:
                // Mode 8 only logs the what value and consumes the message.
                DimensionHelpers.log("EventRepository: HANDLER: handleMessage: Unknown handler message received: " + msg.what);
                return;
        }
    }


    /**
     * The boolean argument is ignored, and unlike the first looper constructor this one skips the
     * main-looper lookup.
     */
    public AsyncTaskHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.mode = i;
    }

    /**
     * Handler passes each message to callback first and calls handleMessage only when the callback
     * returns false, so the mode logic applies only to messages the callback declines.
     */
    public AsyncTaskHandler(Looper looper, Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }
}
