/*
 * Static one-line helpers that each forward to a single platform call. They register a broadcast
 * receiver with a flags argument on a cast remote display service, and build media route builders,
 * class loaders and file system exceptions. They also set a bitmap decode option's preferred color
 * space and deliver a strict-mode violation to a thread or VM listener. Several void methods have
 * empty bodies. The class keeps no state, so the methods can be called in any order.
 */
package androidx.tracing;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaRoute2Info;
import android.os.StrictMode$OnThreadViolationListener;
import android.os.StrictMode$OnVmViolationListener;
import android.os.strictmode.Violation;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import dalvik.system.DelegateLastClassLoader;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns whatever registerReceiver returns, passing the int unchanged as its flags argument.
     */
    public static /* synthetic */ Intent m(CastRemoteDisplayLocalService castRemoteDisplayLocalService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return castRemoteDisplayLocalService.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ MediaRoute2Info.Builder m(String str, CharSequence charSequence) {
        return new MediaRoute2Info.Builder(str, charSequence);
    }

    /**
     * The string is the loader's search path and the second argument its parent loader.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    public static /* synthetic */ FileSystemLoopException m_2(String str) {
        return new FileSystemLoopException(str);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    /**
     * Changes the given options object in place, so the color space applies to later decodes that
     * use it.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ void m(StrictMode$OnThreadViolationListener strictMode$OnThreadViolationListener, Violation violation) {
        strictMode$OnThreadViolationListener.onThreadViolation(violation);
    }

    public static /* synthetic */ void m(StrictMode$OnVmViolationListener strictMode$OnVmViolationListener, Violation violation) {
        strictMode$OnVmViolationListener.onVmViolation(violation);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }
}
