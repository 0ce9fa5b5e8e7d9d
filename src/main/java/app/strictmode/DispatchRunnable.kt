/*
 * Routes a single Runnable to one of many small, unrelated jobs. The kind number picks a branch in
 * run, and target and argument are cast to whatever that branch expects, so a mismatch between
 * kind and the stored objects surfaces as a ClassCastException only when run is called. The
 * secondary constructors fix the kind for database work. The lambda-plus-database form always uses
 * kind 26 and the lambda-plus-repository form kind 27, while the string form only reorders its
 * parameters. Kind 25 delegates to onDatabaseOpened, which holds the repository lock while moving
 * queued work into its executor.
 */
package app.strictmode

import analytics.PlaybackEventListener
import android.app.job.JobParameters
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.util.Log
import android.util.LongSparseArray
import androidx.compose.ui.platform.n0
import androidx.emoji2.emojipicker.EmojiPickerView
import androidx.emoji2.emojipicker.EmojiView
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.U_2
import androidx.media3.exoplayer.C_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.F_2
import androidx.media3.exoplayer.Y_2
import androidx.media3.exoplayer.b0_2
import androidx.media3.exoplayer.d0_2
import androidx.media3.exoplayer.hls.r_2
import androidx.media3.exoplayer.y_2
import androidx.media3.exoplayer.z_2
import androidx.work.impl.g
import androidx.work.impl.utils.futures.i_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.j_2
import app.dispatch.ForegroundInfoTask
import app.dispatch.SerialTaskExecutor
import bandwidth.NetworkTypeListener
import cc.frontrow.creator.data.flags.FlagsStore
import com.crowdin.platform.auth.AuthActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.atv_ads_framework.e0_2
import com.google.common.util.concurrent.M_2
import com.google.firebase.messaging.FirebaseMessaging
import com.launchdarkly.sdk.android.G_2
import com.launchdarkly.sdk.android.s
import com.rudderstack.android.repository.b_2
import components.ProviderSet
import components.SingleAssignProvider
import constraints.ConstraintWatcher
import deferred.ProviderHandler
import emoji.EmojiProcessor
import inject.ValueProvider
import mediautil.MediaUtil
import mediautil.NetworkTypeMonitor
import streams.SampleBuffer
import tasks.CompletionSource
import trackers.StateTracker
import workspec.WorkId
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

// Runs one of several small tasks, chosen by kind, on the given target and argument.
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

  /**
   * Sets the same fields as the primary constructor with the parameter order changed; the caller
   * still chooses the kind.
   */
  constructor(argument: Any?, target: String, kind: Int) : this(kind, target, argument)

  /**
   * Kind 26 later invokes the lambda directly on this database.
   */
  constructor(queryTransaction: (SQLiteDatabase) -> Unit, db: SQLiteDatabase) : this(26, queryTransaction, db)

  /**
   * Kind 27 stores the repository as target and the lambda as argument, the reverse of the kind-26
   * order, so run reads them back swapped.
   */
  constructor(queryTransaction: (SQLiteDatabase) -> Unit, repository: b_2) : this(27, repository, queryTransaction)

  // Creates the tables on the opened database, then hands queued work to the executor.
  private fun onDatabaseOpened() {
    val repository = target as b_2
    val db = argument as SQLiteDatabase
    // The schema statements, the assignment to repository.j and taking lock f all happen under the
    // shared monitor b_2.n, so another thread synchronizing on it sees j set only after the
    // statements ran.
    synchronized(b_2.n) {
      val createStatement = b_2.c(repository.i, repository.h)
      (if (db.isOpen) db else null)?.execSQL(createStatement)
      val indexStatement = b_2.b(repository.i, repository.h)
      // A null second statement means only the first one is executed.
      if (indexStatement != null) {
        (if (db.isOpen) db else null)?.execSQL(indexStatement)
      }
      repository.j = db
      // Lock f stays held after the synchronized block ends and is released only once the queue
      // below is empty, so the whole drain runs under it.
      repository.f.lock()
    }
    // Drains queue k into executor e, with poll waiting up to 50 ms per item; when the executor is
    // shut down, the polled item is still removed but never submitted.
    while (!repository.k.isEmpty()) {
      try {
        val executor = repository.e.takeUnless { it.isShutdown }
        val next = repository.k.poll(50L, TimeUnit.MILLISECONDS) as Runnable?
        executor?.submit(next)
      } catch (e: InterruptedException) {
        e.printStackTrace()
      }
    }
    repository.f.unlock()
  }

  override fun run() {
    when (kind) {
      // Kind 0 logs the fragment policy violation with the name held in target and then throws it,
      // so the thread running this dies with that violation.
      0 -> {
        val violation = argument as Violation
        Log.e(
          "FragmentStrictMode",
          "Policy violation with PENALTY_DEATH in " + target as String,
          violation
        )
        throw violation
      }

      // Kind 1 reads tracker.currentState once per watcher, in list order, stores it on the
      // watcher and passes it to that watcher's callback.
      1 -> {
        val listeners = target as List<ConstraintWatcher>
        val tracker = argument as StateTracker
        listeners.forEach { listener ->
          val state = tracker.currentState
          listener.currentValue = state
          listener.updateCallback(listener.callback, state)
        }
      }

      // Kind 2 cancels the given future with interruption when the task's own future is in the a_2
      // state; otherwise it completes that future with the value of request.worker.a().
      2 -> {
        val request = target as ForegroundInfoTask
        val future = argument as i_2
        if (request.future.a is androidx.work.impl.utils.futures.a_2) {
          future.cancel(true)
        } else {
          future.m(request.worker.a())
        }
      }

      // Kind 3 checks flag i under worker.g, so i cannot change between the check and the call on
      // p that it selects.
      3 -> {
        val worker = target as ConstraintTrackingWorker
        val inner = argument as M_2
        synchronized(worker.g) {
          if (worker.i) {
            worker.p.k(j_2())
          } else {
            worker.p.m(inner)
          }
          Unit
        }
      }

      // Kind 4 reports the job as finished and passes false, so the job is not rescheduled.
      4 -> {
        val service = target as JobInfoSchedulerService
        val params = argument as JobParameters
        service.jobFinished(params, false)
      }

      // Kind 5 reads the current network type from the monitor and pushes it to one listener.
      5 -> {
        val monitor = target as NetworkTypeMonitor
        val networkType = monitor.currentType()
        val listener = argument as NetworkTypeListener
        listener.onNetworkTypeChanged(networkType)
      }

      // Kind 6 throws on a second call, because the delegate is already set, before the handler is
      // touched.
      6 -> {
        run {
          val injector = target as SingleAssignProvider
          val provider = argument as ValueProvider
          if (injector.delegate !== SingleAssignProvider.UNSET) throw IllegalStateException("provide() can be called only once.")
          val onResumeRunner: ProviderHandler?
          synchronized(injector) {
            onResumeRunner = injector.handler
            injector.handler = null
            injector.delegate = provider
          }
          onResumeRunner!!.handle(provider)
        }
      }

      // Kind 7 queues the provider in pending while values is still null; once values exists, the
      // provider is resolved at once with get and its result added.
      7 -> {
        val injector = target as ProviderSet
        val newInjector = argument as ValueProvider
        synchronized(injector) {
          if (injector.values == null) {
            injector.pending.add(newInjector)
          } else {
            injector.values!!.add(newInjector.get())
          }
        }
        Unit
      }

      8 -> {
        androidx.compose.ui.contentcapture.a_2.a(
          target as androidx.compose.ui.contentcapture.b_2,
          argument as LongSparseArray<*>
        )
      }

      // Kind 9 draws the emoji from target into the view's bitmap d. A null emoji only clears the
      // bitmap, and an emoji that no longer equals the view's e is not drawn, though the view is
      // still invalidated.
      9 -> {
        val contentView = argument as EmojiView
        val emoji = target as CharSequence?
        val outBitmap = contentView.d
        if (emoji != null) {
          if (emoji == contentView.e) {
            val processedEmoji: CharSequence

            // When the picker flag x is set, the emoji goes through EmojiProcessor, and a null
            // result falls back to the raw text.
            if (EmojiPickerView.x) {
              processedEmoji = EmojiProcessor.getInstance().process(0, emoji.length, 0, emoji) ?: emoji
            } else {
              processedEmoji = emoji
            }
            // The indicator is drawn only when the view's flag a is set and the map from b_2.c has
            // the emoji as a key; the lookup throws if that map is still null.
            val shouldDrawSplitIndicator = contentView.a &&
              (androidx.emoji2.emojipicker.b_2.c
                ?: throw IllegalStateException("BundledEmojiListLoader.load is not called or complete")).containsKey(emoji)
            // The bitmap is cleared first so the previous emoji does not show through.
            outBitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(outBitmap)
            // Spanned text is laid out with StaticLayout, centered across the canvas width with no
            // padding or extra line spacing; plain text is drawn directly.
            if (processedEmoji is Spanned) {
              val builder = StaticLayout.Builder.obtain(processedEmoji, 0, processedEmoji.length, contentView.c, canvas.width)

              builder.setAlignment(Layout.Alignment.ALIGN_CENTER)
              builder.setLineSpacing(0.0f, 1.0f)
              builder.setIncludePad(false)
              val staticLayout = builder.build()
              staticLayout.draw(canvas)
            } else {
              // Plain text is centered horizontally, so a 100 px canvas and a 40 px measured width
              // start it at x = 30, and a baseline at -fontMetrics.top puts the top of the tallest
              // glyph at y = 0.
              val width = contentView.c.measureText(processedEmoji, 0, processedEmoji.length)
              canvas.drawText(processedEmoji, 0, processedEmoji.length, (canvas.width - width) / 2, -contentView.c.fontMetrics.top, contentView.c)
            }
            // The indicator sits in the bottom-right corner: a 120 x 120 canvas with a 30 x 20
            // indicator gives bounds (90, 100, 120, 120).
            if (shouldDrawSplitIndicator) {
              val indicator =
                contentView.context.getDrawable(2131231924)
                  ?.let {
                    val emojiWidth = canvas.width
                    val emojiHeight = canvas.height
                    val indicatorWidth =
                      contentView.context.resources.getDimensionPixelSize(2131166213)
                    val indicatorHeight =
                      contentView.context.resources.getDimensionPixelSize(2131166212)
                    it.bounds = Rect(emojiWidth - indicatorWidth, emojiHeight - indicatorHeight, emojiWidth, emojiHeight)
                    it
                  }
              indicator!!.draw(canvas)
            }
            contentView.setContentDescription(emoji)
          }
          contentView.invalidate()
        } else {
          outBitmap.eraseColor(Color.TRANSPARENT)
        }
        Unit
      }

      // Kind 10 queues the runnable on lifecycle.d and then calls a(); when offer refuses the
      // runnable, the call throws instead of dropping it.
      10 -> {
        run {
          val lifecycle = target as androidx.lifecycle.k_2
          val lifecycleLate = (argument as Runnable)

          if (!lifecycle.d.offer(lifecycleLate)) {
            throw IllegalStateException("cannot enqueue any more runnables")
          }

          lifecycle.a()
          Unit
        }
      }

      // Kind 11 subtracts source.b from e0 and, when source.e is set, keeps source.c in f0 and
      // sets g0; the rest runs only once e0 reaches zero.
      11 -> {
        val player = target as z_2
        val source = argument as C_2
        with(player) {
          e0 -= source.b

          val pendingOperationAdded = e0
          if (source.e) {
            f0 = source.c
            g0 = true
          }
          if (pendingOperationAdded == 0) {
            val newTimeline = (source.f as Y_2).a
            // Going from a non-empty timeline to an empty one resets C0 to -1 and D0 to 0.
            if (!B0.a.p() && newTimeline.p()) {
              C0 = -1
              D0 = 0L
            }
            // For a non-empty timeline, the child count must equal L's size or checkArgument
            // throws, and each entry of L gets the child at the same index.
            if (!newTimeline.p()) {
              val timelineChildren = (newTimeline as d0_2).h.asList()
              MediaUtil.checkArgument(timelineChildren.size == L.size)
              for (i in timelineChildren.indices) {
                (L[i] as y_2).b = timelineChildren[i] as U_2
              }
            }
            var positionDiscontinuity = false
            // unset position
            var discontinuityPositionMs: Long = -9223372036854775807L
            // The position is compared only when g0 was set. A change in b or d against B0 marks a
            // discontinuity, and the new position is d itself for an empty timeline or an ad,
            // otherwise d plus the period's e (d = 5000 with e = 2000 gives 7000).
            if (g0) {
              positionDiscontinuity = (source.f as Y_2).b != B0.b || (source.f as Y_2).d != B0.s

              if (positionDiscontinuity) {
                discontinuityPositionMs =
                  if (newTimeline.p() || (source.f as Y_2).b.isAd()) {
                    (source.f as Y_2).d
                  } else {
                    val period = C
                    newTimeline.g((source.f as Y_2).b.periodUid, period)
                    (source.f as Y_2).d + period.e
                  }
              }
            }
            // Clearing g0 before d3 means the next batch starts with no pending discontinuity.
            g0 = false
            d3(
              (source.f as Y_2),
              1,
              positionDiscontinuity,
              f0,
              discontinuityPositionMs,
              -1,
              false
            )
          }
        }
        Unit
      }

      // Kind 12 delivers through pair.a.d, with b(true) in finally so it runs even when delivery
      // throws; an ExoPlaybackException is logged and rethrown wrapped in a RuntimeException.
      12 -> {
        val pair = argument as b0_2
        (target as F_2).javaClass
        try {
          synchronized(pair) {}
          try {
            pair.a.d(pair.d, pair.e)
          } finally {
            pair.b(true)
          }
        } catch (e: ExoPlaybackException) {
          MediaUtil.logWarning("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }

      // Kind 13 looks up the SampleBuffer under the load event's y key and resets it with true.
      13 -> {
        val playlistTracker = (target as r_2).d
        val loadEventInfo = argument as androidx.media3.exoplayer.hls.k_2
        ((playlistTracker.c as androidx.media3.exoplayer.hls.l_2).c.e.get(loadEventInfo.y) as SampleBuffer).reset(true)
      }

      // Kind 14 runs the task and then, even if the task throws, schedules the next one, so a
      // failing task does not stall the serial executor.
      14 -> {
        val task = target as Runnable
        val callback = argument as SerialTaskExecutor
        try {
          task.run()
        } finally {
          callback.scheduleNext()
        }
      }

      15 -> {
        val relocateListener = target as g
        val callback = argument as WorkId
        with(relocateListener) { a(callback, false) }
      }

      // Kind 16 is only the cancelling half of kind 2: the future is cancelled when request.L.a is
      // in the a_2 state and is otherwise left untouched.
      16 -> {
        val request = target as androidx.work.impl.q_2
        val future = argument as i_2
        if (request.L.a is androidx.work.impl.utils.futures.a_2) {
          future.cancel(true)
        }
      }

      17 -> {
        val activity = argument as AuthActivity
        val token = target as String
        AuthActivity.u(activity, token)
      }

      // Kind 18 sets the current thread's priority and, when one is configured, its StrictMode
      // thread policy before running the runnable; both settings stay on the thread after the
      // runnable returns.
      18 -> {
        val executionThreadService = target as com.google.firebase.concurrent.a_2
        Process.setThreadPriority(executionThreadService.c)
        val threadPolicy = executionThreadService.d
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy)
        }
        val runnable = argument as Runnable
        runnable.run()
      }

      // Kind 19 completes the source through k with the callable's result, or through l with any
      // thrown Exception; Errors are not caught.
      19 -> {
        val callable = target as Callable<*>
        val taskCompletionSource = (argument as n0).c as com.google.firebase.concurrent.g
        try {
          taskCompletionSource.k(callable.call())
        } catch (e: Exception) {
          taskCompletionSource.l(e)
        }
      }

      20 -> {
        val listener = target as com.google.firebase.messaging.j_2
        val intent = argument as Intent
        with(listener) { a(intent) }
      }

      // Kinds 21 and 22 turn the call's value into the completion result and any Exception into
      // its failure instead of letting it propagate.
      21 -> {
        val firebaseMessaging = target as FirebaseMessaging
        val taskCompletionSource = argument as CompletionSource
        try {
          taskCompletionSource.setResult(firebaseMessaging.a())
        } catch (e: Exception) {
          taskCompletionSource.setException(e)
        }
      }

      22 -> {
        val messageHandler = target as com.google.firebase.messaging.o_2
        val taskCompletionSource = argument as CompletionSource
        try {
          taskCompletionSource.setResult(messageHandler.b())
        } catch (e: Exception) {
          taskCompletionSource.setException(e)
        }
      }

      // Kind 23 gives every FlagsStore listener its own list of changed keys copied from the
      // argument.
      23 -> {
        val flags = target as s
        for (listener in flags.e as CopyOnWriteArrayList<FlagsStore>) {
          val flagKeys = (argument as ArrayList<*>).toList() ?: emptyList()
          listener.onChange(flagKeys)
        }

        Unit
      }

      // Kind 24 treats e as a count of remaining polls. With e = 3 the task polls on three more
      // runs; on the fourth it clears and cancels the stored future, which ends the schedule.
      24 -> {
        val poller = target as G_2
        val remaining = poller.e
        if (remaining > 0L) {
          poller.e = remaining - 1L
          com.launchdarkly.sdk.android.r_2.b(
            poller.f,
            poller.a,
            poller.b,
            argument as com.launchdarkly.sdk.android.p_2,
            poller.h
          )
        } else {
          // We've done the requested number of retries. Stop rescheduling the task.
          (poller.i.getAndSet(null) as ScheduledFuture<*>?)?.cancel(true)
        }
      }

      25 -> {
        onDatabaseOpened()
      }

      26 -> {
        val queryTransaction = target as (SQLiteDatabase) -> Unit
        val db = argument as SQLiteDatabase
        queryTransaction.invoke(db)
      }

      // Kind 27 runs the transaction only when i() returns a database; a null result skips it
      // without error.
      27 -> {
        val dbRepository = target as b_2
        val queryTransaction = argument as (SQLiteDatabase) -> Unit
        dbRepository.i()?.let(queryTransaction)
      }

      // Kind 28 does the same as kind 14 with target and argument swapped.
      28 -> {
        val task = argument as Runnable
        val callback = target as SerialTaskExecutor

        try {
          task.run()
        } finally {
          callback.scheduleNext()
        }
      }

      else -> {
        // Any other kind reports the decoder named in target as released to the listener held in
        // the dispatcher's d.
        val dispatcher = argument as e0_2
        (dispatcher.d as PlaybackEventListener).onDecoderReleased(target as String)
      }
    }
  }
}
