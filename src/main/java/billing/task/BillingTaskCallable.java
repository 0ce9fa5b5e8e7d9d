/*
 * Runs one of several unrelated jobs, chosen by the integer kind given at construction, on the
 * single stored target, which each branch casts to the type it expects. Kinds 0 and 1 build a
 * value directly. Kind 2 drives a TaskRunner's worker and completes it on every path. Kind 3
 * probes the connected billing service for supported API levels and then completes the ConnectTask
 * with OK or ERROR. Kind 4 flushes a SyncSession under its monitor, and kinds 5 to 7 and every
 * other value run one prepared statement from a DAO's transactor and return Unit.
 */
package billing.task;

import wrapper.AbstractDetailsViewModel;

import app.bridge.BillingLogger;

import action.BillingClientImpl;
import action.BillingResult;
import action.BillingResults;
import action.ConnectTask;
import action.ErrorUtils;
import action.SubscriptionListener;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.os.OperationCanceledException;
import androidx.room.r_2;

import com.google.android.gms.internal.play_billing.J0_2;
import com.google.android.gms.internal.play_billing.K1_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.u1_2;
import com.google.android.gms.internal.play_billing.v1_2;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import loader.TaskRunner;
import ipc.ServiceStub;
import sync.SyncSession;

import sqlite.SqlStatement;

import dao.DownloadMetadataDao;
import dao.GooglePlaySubscriptionPlanDao;
import dao.PlaybackPositionDao;
import dao.VanityUrlDao;

/**
 * Implements the raw Callable, so call() returns Object and whoever submitted it must cast each
 * branch's result.
 */
public final class BillingTaskCallable implements Callable {

    /**
     * The object each branch works on; its runtime type must match the branch chosen by kind, or
     * the cast at the start of that branch throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in call(); values 0 to 7 have their own cases, and anything else,
     * negative numbers included, reaches the default DAO branch.
     */
    public final int    kind;

    /**
     * Stores both values without checking them; a mismatch between them only surfaces when call()
     * runs.
     */
    public BillingTaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
	}

    @Override
    public final Object call() throws IOException {

        switch (this.kind) {

            case 0: {
                Context ctx = (Context) target;
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the
                // calling app.
                return ctx.getSharedPreferences("google_sdk_flags", 0);
            }
            case 1: {
                // Wraps the target as the reply proxy of a fresh view model; no other field of the
                // model is set here.
                AbstractDetailsViewModel result = new AbstractDetailsViewModel();
                result.replyProxy = (JsReplyProxyBoundaryInterface) target;
                return result;
            }
            case 2: {
                TaskRunner taskRunner = (TaskRunner) this.target;
                // exitedNormally is the runner's running flag and interrupted is its failed flag;
                // running is set to true before any work starts.
                AtomicBoolean exitedNormally = taskRunner.running;
                AtomicBoolean interrupted = taskRunner.failed;
                exitedNormally.set(true);

                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which lowers the current
                    // thread before the worker runs.
                    android.os.Process.setThreadPriority(10);

                    try {
                        taskRunner.worker.execute();
                    } catch (OperationCanceledException interruptedEx) {
                        // A cancellation is swallowed only when the failed flag is already true;
                        // with the flag false, it propagates to the outer catch, which marks
                        // failure.
                        if (!interrupted.get()) {
                            throw interruptedEx;
                        }
                    }

                    // Flushes Binder commands pending on this thread so that object references
                    // they hold are released before the thread goes on.
                    Binder.flushPendingCommands();
                } catch (Throwable startBarrier1) {
                    // Any throwable, including a rethrown cancellation, sets the failed flag and
                    // is rethrown, with complete(null) in the finally so the runner is completed
                    // once on this path.
                    try {
                        interrupted.set(true);
                        throw startBarrier1;
                    } finally {
                        taskRunner.complete(null);
                    }
                }

                // Reached only when nothing escaped the try, so complete(null) runs exactly once
                // per call on either path.
                taskRunner.complete(null);
                return null;
            }
            case 3: {
                // Checks which billing API levels the connected service supports.
                ConnectTask task = (ConnectTask) this.target;
                final int prevState;
                // When the state seen under the lock is 3, the probe returns without completing
                // the task or touching the service; prevState is read in the same lock hold.
                synchronized (task.client.stateLock) {
                    if (task.client.state == 3) {
                        return null;
                    }
                    prevState = task.client.state;
                }

                final String personalizationId = null;
                final Bundle personalizationIdParams;
                if (!TextUtils.isEmpty(personalizationId)) {
                    personalizationIdParams = new Bundle();
                    personalizationIdParams.putString("accountName", personalizationId);
                    BillingClientImpl client = task.client;
                    String libraryVersion = client.libraryVersion;
                    long sessionId = client.sessionId;
                    int ignored = T_2.a;
                    personalizationIdParams.putString("playBillingLibraryVersion", libraryVersion);
                    personalizationIdParams.putLong("billingClientSessionId", sessionId);
                } else {
                    personalizationIdParams = null;
                }

                int errorCode;
                int lastResult;
                int logMode;
                String errorMessage;
                try {
                    d_2 service;
                    // The service is read under stateLock but used outside it, so none of the
                    // binder calls below run while the lock is held.
                    synchronized (task.client.stateLock) {
                        service = task.client.service;
                    }

                    // With no service, the client is reset to state 0 and the task completes with
                    // FAILURE, reported with codes 119 and 6; no level flag is updated.
                    if (service == null) {
                        task.client.setState(0);
                        BillingResult failure = BillingResults.FAILURE;
                        task.client.sendFailure(119, 6, failure);
                        task.complete(failure);
                        return null;
                    }

                    String packageName = task.client.context
                            .getPackageName();
                    lastResult = 3;
                    // Levels are tried from 23 downward, and the first one answered with 0 wins;
                    // if 23 through 3 all fail, the level becomes 0. Example: non-zero replies for
                    // 23 to 19 and 0 for 18 give level 18 after six calls.
                    int subscriptionLevel = 23;
                    while (true) {
                        if (subscriptionLevel < 3) {
                            subscriptionLevel = 0;
                            break;
                        }
                        if (personalizationIdParams == null) {
                            // Transaction code 1 sends the level, the package name and the item
                            // type "subs"; the first int of the reply is the service's result, and
                            // the reply is recycled right after reading.
                            ServiceStub stub = (com.google.android.gms.internal.play_billing.b_2) service;
                            Parcel data = stub.obtainData();
                            data.writeInt(subscriptionLevel);
                            data.writeString(packageName);
                            data.writeString("subs");
                            Parcel reply = stub.transact(1, data);
                            lastResult = reply.readInt();
                            reply.recycle();
                        } else {
                            lastResult = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .i1(subscriptionLevel, packageName, "subs", personalizationIdParams);
                        }

                        if (lastResult == 0) {
                            T_2.e("BillingClient", "highestLevelSupportedForSubs: " + subscriptionLevel);
                            break;
                        }

                        subscriptionLevel--;
                    }

                    // Subscription support needs level 3 or more; failing that, errorCode 9 is
                    // recorded, but lastResult is overwritten by the in-app loop, so this alone
                    // does not fail the task.
                    task.client.subscriptionsSupported = subscriptionLevel >= 3;
                    if (subscriptionLevel < 3) {
                        T_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }

                    // Same descending probe with "inapp"; client.inAppLevel is written only on a 0
                    // reply, so when every level fails it keeps its earlier value and lastResult
                    // stays non-zero.
                    for (int inAppLevel = 23; inAppLevel >= 3; inAppLevel--) {
                        if (personalizationIdParams == null) {
                            ServiceStub stub = (com.google.android.gms.internal.play_billing.b_2) service;
                            Parcel data = stub.obtainData();
                            data.writeInt(inAppLevel);
                            data.writeString(packageName);
                            data.writeString("inapp");
                            Parcel reply = stub.transact(1, data);
                            lastResult = reply.readInt();
                            reply.recycle();
                        } else {
                            lastResult = ((com.google.android.gms.internal.play_billing.b_2) service)
                                    .i1(inAppLevel, packageName, "inapp", personalizationIdParams);
                        }

                        if (lastResult == 0) {
                            task.client.inAppLevel = inAppLevel;
                            T_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }

                    // Each flag is a threshold on the in-app level; level 18, for example, sets
                    // the flags for 17, 16, 15, 14, 9 and 6 and clears those for 21, 20 and 19.
                    BillingClientImpl client = task.client;
                    int level = client.inAppLevel;
                    client.levelAtLeast21 = level >= 21;
                    client.levelAtLeast20 = level >= 20;
                    client.levelAtLeast19 = level >= 19;
                    client.levelAtLeast17 = level >= 17;
                    client.levelAtLeast16 = level >= 16;
                    client.levelAtLeast15 = level >= 15;
                    client.levelAtLeast14 = level >= 14;
                    client.levelAtLeast9 = level >= 9;
                    client.levelAtLeast6 = level >= 6;

                    // errorCode 36 replaces the subscription code, but it only matters if
                    // lastResult is non-zero and the error path runs.
                    if (level < 3) {
                        T_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }

                    // A non-zero lastResult here means no in-app level replied 0, so the client
                    // drops to state 0 and the task is completed with ERROR below.
                    if (lastResult != 0) {
                        // logMode is 0 only when the client was in state 1 as the probe started;
                        // it selects which of the two logging routes below is used.
                        logMode = prevState == 1 ? 0 : 1;
                        task.client.setState(0);
                    } else {
                        SubscriptionListener listener;
                        // State is checked again because the binder calls ran outside the lock; a
                        // client that reached state 3 meanwhile is left untouched and the task is
                        // not completed. Setting state 2 and reading the listener happen in the
                        // same hold.
                        synchronized (task.client.stateLock) {
                            if (task.client.state == 3) {
                                return null;
                            }

                            logMode = prevState == 1 ? 0 : 1;
                            task.client.setState(2);
                            if (task.client.listener != null) {
                                listener = task.client.listener;
                            } else {
                                listener = null;
                            }
                        }

                        // The listener is called after the lock is released, with the level-21
                        // flag as its argument.
                        if (listener != null) {
                            listener.onSupportChecked(task.client.levelAtLeast21);
                        }
                    }

                    errorMessage = null;
                } catch (Exception exception) {
                    logMode = prevState == 1 ? 0 : 1;
                    T_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
                    // DeadObjectException is a subclass of RemoteException, so it must be tested
                    // first to get 101 rather than 100; SecurityException gives 102 and anything
                    // else 42.
                    if (exception instanceof DeadObjectException) {
                        errorCode = 101;
                    } else if (exception instanceof RemoteException) {
                        errorCode = 100;
                    } else if (exception instanceof SecurityException) {
                        errorCode = 102;
                    } else {
                        errorCode = 42;
                    }
                    // Only code 42 carries a description of the exception.
                    errorMessage = errorCode == 42 ? ErrorUtils.describeException(exception) : null;
                    task.client.setState(0);
                    // A result of 6 is non-zero, which forces the error path below after the
                    // client has been reset to state 0.
                    lastResult = 6;
                }

                if (lastResult == 0) {
                    // With logMode 0, success is logged through client.logEvent with an entry
                    // built for 6; otherwise an entry with response code 0 is assembled here and
                    // passed to eventLogger. Logging failures are caught and only logged, so the
                    // task is still completed.
                    if (1 != logMode) {
                        try {
                            BillingClientImpl client = task.client;
                            try {
                                client.logEvent(ErrorUtils.buildLogEntry(6));
                            } catch (Throwable inner) {
                                T_2.g("BillingClient", "Unable to log.", inner);
                            }
                        } catch (Throwable logError) {
                            T_2.g("BillingClient", "Unable to log.", logError);
                        }
                    } else {
                        try {
                            BillingLogger logger = task.client.eventLogger;
                            J0_2 logEntryBuilder = K1_2.o();
                            J0_2 responseDetailsBuilder = v1_2.r();
                            responseDetailsBuilder.e();
                            v1_2.p((v1_2) responseDetailsBuilder.c, 0);
                            logEntryBuilder.e();
                            K1_2.n((K1_2) logEntryBuilder.c, (v1_2) responseDetailsBuilder.c());
                            logger.log((K1_2) logEntryBuilder.c());
                        } catch (Throwable logError) {
                            T_2.g("BillingClient", "Unable to log.", logError);
                        }
                    }

                    // OK is delivered after logging, whether or not logging threw.
                    task.complete(BillingResults.OK);
                } else {
                    BillingResult errorResult = BillingResults.ERROR;
                    // With logMode 0, the client's sendResult reports errorCode, 6, ERROR and the
                    // message; otherwise ERROR's response code and debug message, errorCode via f,
                    // and the message (when non-null) are packed into an entry here.
                    if (1 != logMode) {
                        try {
                            task.client.sendResult(errorCode, 6, errorResult, errorMessage);
                        } catch (Throwable logError) {
                            T_2.g("BillingClient", "Unable to log.", logError);
                        }
                    } else {
                        try {
                            u1_2 responseDetailsBuilder = v1_2.r();
                            int responseCode = errorResult.responseCode;
                            responseDetailsBuilder.e();
                            v1_2.p((v1_2) responseDetailsBuilder.c, responseCode);
                            String debugMessage = errorResult.debugMessage;
                            responseDetailsBuilder.e();
                            v1_2.o((v1_2) responseDetailsBuilder.c, debugMessage);
                            responseDetailsBuilder.f(errorCode);
                            if (errorMessage != null) {
                                responseDetailsBuilder.e();
                                v1_2.n((v1_2) responseDetailsBuilder.c, errorMessage);
                            }

                            BillingLogger logger = task.client.eventLogger;
                            J0_2 logEntryBuilder = K1_2.o();
                            v1_2 responseDetails = (v1_2) responseDetailsBuilder.c();
                            logEntryBuilder.e();
                            K1_2.n((K1_2) logEntryBuilder.c, responseDetails);
                            logger.log((K1_2) logEntryBuilder.c());
                        } catch (Throwable logError) {
                            T_2.g("BillingClient", "Unable to log.", logError);
                        }
                    }

                    // ERROR is delivered whichever errorCode was chosen and whether or not logging
                    // succeeded.
                    task.complete(BillingResults.ERROR);
                }

                return null;
            }
            case 4: {
                SyncSession task = (SyncSession) this.target;

                // The session's monitor is held for the whole check, so flush, the readiness test
                // and the reset cannot interleave with other code synchronized on the same
                // session.
                synchronized (task) {
                    // Nothing happens without pending work; after a flush, the session is reset
                    // and retryCount returns to 0 only if isReady() is true, otherwise the retry
                    // count is kept.
                    if (((SyncSession) this.target).pending != null) {
                        ((SyncSession) this.target).flush();

                        if (((SyncSession) this.target).isReady()) {
                            ((SyncSession) this.target).resetSession();
                            ((SyncSession) this.target).retryCount = 0;
                        }
                    }

                    return null;
                }
            }
            // The four DAO branches differ only in the DAO type: take a statement from the
            // transactor, execute it between calls on the database, then hand it back.
            case 5: {
                final DownloadMetadataDao __this = (DownloadMetadataDao) this.target;

                r_2        __db     = __this.database;
                androidx.room.w_2 __upsert = __this.transactor;

                // The statement is obtained before the outer try, so if a() throws there is
                // nothing to hand back; from here on, d(conn) runs on every exit.
                final SqlStatement conn = __upsert.a();
                Unit       __result;

                try {
                    __db.c();

                    // j() sits in a finally, so it runs whether execute() or o() throws; o() is
                    // reached only after execute() returns normally.
                    try {
                        conn.execute();
                        __db.o();
                        __result = Unit.INSTANCE;
                    } finally {
                        __db.j();
                    }
                } finally {
                    __upsert.d(conn);
                }

                // Unit.INSTANCE is the only value returned; a failure in execute() propagates to
                // the caller after both finally blocks have run.
                return __result;
            }
            // Same sequence as kind 5, applied to the subscription-plan DAO.
            case 6: {
                final GooglePlaySubscriptionPlanDao __this = (GooglePlaySubscriptionPlanDao) this.target;

                androidx.room.w_2 __upsert = __this.transactor;
                r_2 __db = __this.database;

                final SqlStatement conn = __upsert.a();
                Unit    __result;

                try {
                    __db.c();

                    try {
                        conn.execute();
                        __db.o();
                        __result = Unit.INSTANCE;
                    } finally {
                        __db.j();
                    }
                } finally {
                    __upsert.d(conn);
                }

                return __result;
            }
            // Same sequence as kind 5, applied to the playback-position DAO.
            case 7: {
                final PlaybackPositionDao __this = (PlaybackPositionDao) this.target;

                r_2        __db     = __this.database;
                androidx.room.w_2 __upsert = __this.transactor;

                final SqlStatement conn = __upsert.a();
                Unit       __result;

                try {
                    __db.c();

                    try {
                        conn.execute();
                        __db.o();
                        __result = Unit.INSTANCE;
                    } finally {
                        __db.j();
                    }
                } finally {
                    __upsert.d(conn);
                }

                return __result;
            }
            // Any kind without its own case lands here, so the target must be a VanityUrlDao or
            // the cast throws ClassCastException.
            default: {
                final VanityUrlDao __this = (VanityUrlDao) this.target;

                r_2        __db     = __this.database;
                androidx.room.w_2 __upsert = __this.transactor;

                final SqlStatement conn = __upsert.a();
                Unit       __result;

                try {
                    __db.c();

                    try {
                        conn.execute();
                        __db.o();
                        __result = Unit.INSTANCE;
                    } finally {
                        __db.j();
                    }
                } finally {
                    __upsert.d(conn);
                }

                return __result;
            }
        }
    }
}
