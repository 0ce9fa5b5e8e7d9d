/*
 * Runs one of many small callbacks, chosen by the integer method code, and casts receiver and arg
 * to the types that branch expects. Codes 0 to 16 each have their own branch. These post a track
 * event, acquire a playback session, hand a value, error or event to its consumer, update a
 * grouped state source, or notify a renderer listener. Any other code swaps in a new surface
 * texture. If a code is paired with the wrong receiver or arg type, it fails with a cast exception
 * when run.
 */
package playback

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.view.Surface
import androidx.compose.ui.platform.n0
import androidx.media3.common.O_2
import androidx.media3.common.d0_2
import dispatch.Dispatcher
import display.SurfaceTextureHolder
import events.ListenerHolder
import font.TypefaceCallback
import groups.Entry
import groups.StateListener
import image.BitmapView
import loader.UriLoader
import logging.Logger
import media.MediaEvent
import media.TrackEvent
import player.PlayerEventListener
import prepare.PrepareHelper
import prepare.PrepareResult
import prepare.ResultConsumer
import render.RendererListener
import session.SessionReference
import session.SessionWorker
import tasks.PreparedListener
import util.Checks
import util.Platform
import util.ValueConsumer
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

/**
 * method selects the branch in run. receiver is the object acted on and arg is its input. Either
 * may be null only where that branch casts to a nullable type.
 */
class TaskRunnable(val method: Int, val receiver: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (method) {
            0 -> {
                val event = arg as TrackEvent?
                val dispatcher = ((receiver as n0).c as MediaRenderer).eventDispatcher
                // Posts the event to the dispatcher's handler as a DispatchRunnable with code 1.
                // If there is no handler, the event is dropped.
                val handler = dispatcher.c as Handler?
                if (handler != null) {
                    handler.post(DispatchRunnable(dispatcher, event, 1))
                }
                return
            }
            1 -> {
                val reference = receiver as SessionReference
                val manager = reference.manager
                // A session is acquired only while prepareCount is not 0 and the reference is not
                // released; for example, with prepareCount 0 nothing happens. While prepared, a
                // null playbackLooper throws.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = manager.playbackLooper!!
                    val data = arg as androidx.media3.common.q_2?
                    reference.session = manager.acquireSession(looper, reference.dispatcher, data, false)
                    // Added only after the session is set, so a skipped acquisition leaves the
                    // list unchanged.
                    manager.references.add(reference)
                }
                return
            }
            2 -> (receiver as TypefaceCallback).onTypeface(arg as Typeface?)
            3 -> BitmapView.showBitmap(receiver as BitmapView?, arg as Bitmap?)
            4 -> {
                val loader = receiver as UriLoader
                // pending is cleared before load is called, so the loader is no longer marked
                // pending while it loads.
                loader.pending = false
                loader.load(arg as Uri?)
                return
            }
            5 -> {
                val listener = receiver as PlayerEventListener
                (arg as O_2).Y0(listener)
                return
            }
            6 -> {
                val helper = receiver as PrepareHelper
                (arg as PreparedListener).onPrepared(helper)
                return
            }
            7 -> {
                val helper = receiver as PrepareHelper
                // Requires a callback before the failure is reported
                helper.callback!!
                // The error is only logged. Nothing here passes it to the callback.
                val error = arg as IOException
                Logger.instance.error(error, "prepare error")
                return
            }
            8 -> {
                val items = (receiver as PrepareResult).source.items
                ResultConsumer.deliver(arg as ResultConsumer?, items)
                return
            }
            9 -> (receiver as ValueConsumer).accept(arg)
            10 -> (receiver as Dispatcher).dispatch(arg as MediaEvent?)
            11 -> {
                val listener = receiver as StateListener
                val newState = arg as androidx.media3.common.c_2?
                if (!listener.stopped) {
                    val source = listener.source
                    val current = source.state
                    if (current == null) {
                        source.entries = arrayOfNulls(newState!!.b)
                        Arrays.fill(source.entries, arrayOfNulls<Entry>(0))
                    } else {
                        Checks.checkArgument(newState!!.b == current.b)
                    }
                    source.state = newState
                    source.updateEntries()
                    source.refresh()
                }
                return
            }
            12 -> {
                val task = arg as Runnable
                // Null check on the worker before the task runs
                receiver as SessionWorker
                task.run()
                return
            }
            13 -> {
                val error = arg as Exception?
                (receiver as SessionWorker).onError(error)
                return
            }
            14 -> {
                // Codes 14, 15 and 16 forward a state change, an error and a message, in that
                // order, to the RendererListener in the holder.
                val holder = receiver as ListenerHolder
                val sdkInt = Platform.sdkInt
                (holder.listener as RendererListener).onStateChanged(arg as d0_2?)
                return
            }
            15 -> {
                val holder = receiver as ListenerHolder
                val sdkInt = Platform.sdkInt
                (holder.listener as RendererListener).onError(arg as Exception?)
                return
            }
            16 -> {
                val holder = receiver as ListenerHolder
                val sdkInt = Platform.sdkInt
                (holder.listener as RendererListener).onMessage(arg as String?)
                return
            }
            else -> {
                // Installs arg as the holder's texture. A new Surface is built from it, and both
                // are stored before listeners are told, so the holder already reports the new
                // surface while they run.
                val holder = receiver as SurfaceTextureHolder
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val texture = arg as SurfaceTexture
                val surface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = surface
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (listener in holder.listeners as CopyOnWriteArrayList<androidx.media3.exoplayer.w_2>) {
                    listener.a.Z2(surface)
                }
                // The old texture and surface are released only after every listener has the new
                // surface. Both are null on the first swap.
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
                return
            }
        }
    }
}
