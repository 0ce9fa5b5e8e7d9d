/*
 * Runs one of five unrelated background jobs, chosen by the mode fixed at construction. Each job
 * reads its inputs from five untyped slots and casts them back to the types it expects. Mode 0
 * finishes a WorkManager foreground request. Mode 1 polls the process error list to fill in a
 * Bugsnag ANR message. Mode 2 returns a bundle-derived result to a callback, mode 3 fills an
 * AtomicReference and wakes a waiting thread, and any other mode delivers a list result through
 * g3; mode 1 reposts itself on the Handler, so one instance may run many times.
 */
package app.dispatch

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import app.bridge.PagingUtils
import app.foreground.ForegroundIntents
import com.bugsnag.android.Y_2
import com.google.android.gms.internal.measurement.Q_2
import com.google.android.gms.measurement.internal.J
import com.google.android.gms.measurement.internal.M1_2
import com.google.android.gms.measurement.internal.P1_2
import com.google.android.gms.measurement.internal.a1_2
import com.google.android.gms.measurement.internal.r0_2
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class TaskRunnable: Runnable {
    /**
     * Selects the branch in run and, being a val, never changes after construction.
     */
    val mode: Int
    /**
     * The meaning of the five slots differs per mode; in mode 1, data is the client, extra the
     * attempt counter, context the Handler and owner the event, while target is stored but not
     * read.
     */
    var target: Any? = null
    var data: Any? = null
    var extra: Any? = null
    var context: Any? = null
    var owner: Any? = null

    /**
     * Builds the mode 1 job; pass a counter starting at zero so the 300-try limit in run counts
     * from this start.
     */
    constructor(collector: com.bugsnag.android.b_2, client: com.bugsnag.android.r_2, attempts: AtomicInteger, handler: Handler, event: Y_2) {
        mode = 1
        target = collector
        data = client
        extra = attempts
        context = handler
        owner = event
    }

    /**
     * General form for the other modes: each slot must hold the type its branch casts to, or run
     * fails with a ClassCastException or NullPointerException.
     */
    constructor(owner: Any?, target: Any?, data: Any?, extra: Any?, context: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.target = target
        this.data = data
        this.extra = extra
        this.context = context
    }

    /**
     * Sets mode 2 and leaves every slot null, so context, target, data and extra must be assigned
     * before run, because that branch dereferences them.
     */
    constructor() {
        mode = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                try {
                    // The foreground steps run only when the future's a field is not an a_2
                    // instance; either way the future then goes to k with null, and any throwable
                    // goes to l instead.
                    if ((target!! as androidx.work.impl.utils.futures.i_2<Any?>).a !is androidx.work.impl.utils.futures.a_2) {
                        val uuidString = (data!! as UUID).toString()
                        val workSpec = (owner!! as WorkRuntime).workSpecs.getWorkSpec(uuidString)
                        // A missing spec, or one already in a finished state, means the worker
                        // returned before this call completed; the throw lands in the catch below.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        (owner!! as WorkRuntime).foregroundProcessor.startForeground(uuidString, extra as androidx.work.f)
                        (context!! as Context).startService(ForegroundIntents.createStartIntent(context as Context, PagingUtils.generationalId(workSpec), extra as androidx.work.f))
                    }
                    (target!! as androidx.work.impl.utils.futures.i_2<Any?>).k(null)
                } catch (e_: Throwable) {
                    (target!! as androidx.work.impl.utils.futures.i_2<Any?>).l(e_)
                }
            }

            1 -> {
                val client = data as com.bugsnag.android.r_2
                // client.i is the Context used to reach ActivityManager.
                val anrContext = client.i

                // A failed lookup or a service of another type becomes null, and the safe calls
                // below then find no error entry, the same as not yet in error.
                val activityManager: ActivityManager? = kotlin.runCatching {
                    anrContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                }.getOrNull()
                val currentPid = android.os.Process.myPid()
                val currentProcessError = try {
                    // Only the entry whose pid matches this process counts; errors in other
                    // processes are ignored.
                    activityManager?.getProcessesInErrorState()?.firstOrNull { it.pid == currentPid }
                } catch (ignored: RuntimeException) {
                    // the process list couldn't be read; treat it as no error state yet
                    null
                }

                if (currentProcessError == null) {
                    // getAndIncrement returns the old count, so tries 0 through 299 repost, and
                    // 300 × 100 ms is 30 s; after that, polling stops and the event is never sent.
                    val attempts = extra as AtomicInteger

                    // if the error state hasn't yet been set, wait up to 30 sec
                    if (attempts.getAndIncrement() < 300) {
                        (context!! as Handler).postDelayed(this, 100)
                    }
                } else {
                    val errorReporter = owner!! as Y_2
                    val ser = errorReporter.a
                    // If the event has no errors, the message step is skipped but the event is
                    // still sent.
                    if (ser.x.isNotEmpty()) {
                        // set the first ANR error to the process error short message
                        var message = currentProcessError.shortMsg
                        val error = ser.x[0]
                        // Only a leading "ANR" is removed, so "ANR in app" becomes " in app" with
                        // its space kept; any other message is used as is.
                        if (message.startsWith("ANR")) {
                            // strip "ANR" from the error message
                            val index = message.indexOf("ANR")
                            if (index >= 0) {
                                message = message.replaceRange(index, index + 3, "")
                                    .toString()
                            }
                        }
                        // Only the first error's a.c receives the message.
                        error.a.c = message
                    }

                    // Sends the event once the error entry is found, with null as f's second
                    // argument.
                    client.f(errorReporter, null)
                }
            }

            2 -> {
                run {
                    val callback = context!! as J
                    val service = target!! as r0_2
                    // d0 runs on service.d before j builds the result from the bundle and the
                    // event.
                    service.d.d0()
                    val event = data!! as M1_2
                    val params = extra as Bundle
                    val logger = service.d
                    val r = logger.j(params, event)
                    try {
                        // A RemoteException from V is only logged, with owner cast to String as
                        // the app value in the log line.
                        callback.V(r)
                    } catch (exception: RemoteException) {
                        logger.zzj().i.d("Failed to return trigger URIs for app", owner as String, exception)
                    }
                }
            }

            3 -> {
                run {
                    val atomicConditionalProperties = target!! as AtomicReference<Any?>
                    // Locks target, the object notified in finally; notify needs this lock held,
                    // and the waiting thread must wait on this same object.
                    synchronized(target!!) {
                        try {
                            if (false) throw RemoteException ()
                            val serviceInstance = (owner!! as a1_2).f_2
                            // The reference gets a value on each RemoteException-or-normal path:
                            // the service result, or an empty list when f_2 is null or the call
                            // throws RemoteException.
                            if (serviceInstance != null) {
                                val packageName: String? = null
                                // packageName is a local null, so isEmpty is true and E0 supplies
                                // the result.
                                if (TextUtils.isEmpty(packageName)) {
                                    atomicConditionalProperties.set(serviceInstance.E0(data as String, extra as String, context!! as M1_2))
                                } else {
                                    atomicConditionalProperties.set(serviceInstance.b0(packageName, data as String, extra as String))
                                }
                                (owner!! as a1_2).a3()
                            } else {
                                (owner!! as a1_2).zzj().i.e("(legacy) Failed to get conditional properties; not connected to service", null, data as String, extra as String)
                                atomicConditionalProperties.set(Collections.emptyList<Any?>())
                            }
                        } catch (remoteException: RemoteException) {
                            (owner!! as a1_2).zzj().i.e("(legacy) Failed to get conditional properties; remote exception", null, data as String, remoteException)
                            atomicConditionalProperties.set(Collections.emptyList<Any?>())
                        } finally {
                            // wake the thread waiting for the result
                            (atomicConditionalProperties as java.lang.Object).notify()
                        }
                    }
                }
            }
            else -> {
                // Starts empty, so the finally call hands on an empty list when there is no
                // service or a RemoteException occurs.
                var resultCache: ArrayList<*> = ArrayList<Any?>()
                try {
                    if (false) throw RemoteException ()
                    val serviceInstance = (owner!! as a1_2).f_2
                    if (serviceInstance != null) {
                        // C3 converts E0's result into the list that finally passes to g3.
                        resultCache = P1_2.C3(serviceInstance.E0(target as String, data as String, extra as M1_2))
                        (owner!! as a1_2).a3()
                    } else {
                        (owner!! as a1_2).zzj().i.d("Failed to get conditional properties; not connected to service", target as String, data as String)
                    }
                } catch (remoteException: RemoteException) {
                    (owner!! as a1_2).zzj().i.e("Failed to get conditional properties; remote exception", target as String, data as String, remoteException)
                } finally {
                    (owner!! as a1_2).H2().g3(context!! as Q_2, resultCache)
                }
            }
        }
    }


}
