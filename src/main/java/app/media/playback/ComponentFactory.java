/*
 * Bundles several callback roles in one object whose int `kind` picks the behaviour. As a Guava
 * `Function`, it wraps an `IntValue`'s number in a one-element `ImmutableList`. As an
 * `InstanceFactory`, `create` either delegates to `FirebaseInstallationsRegistrar.a` or builds an
 * `AdapterSet` from the `AdapterTag`-qualified set plus one shared `MultiAdapter` that is created
 * on first use. As a `ListenerEvent`, `invoke` casts the listener to `PlaybackListener` and calls
 * only `getClass` on it. `decodeBitmap` is a static helper that turns decode failures into
 * `ImageDecoderException`, and `release` does nothing.
 */
package app.media.playback;

import adapter.AdapterSet;
import adapter.AdapterTag;
import app.util.adapter.MultiAdapter;
import bridge2.Releasable;
import components.InstanceFactory;
import components.Qualifiers;
import dispatch2.ListenerEvent;
import app.metrics.AnalyticsListener;
import app.util2.AvatarSource;
import values.IntValue;

import android.graphics.Bitmap;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.Set;

public final class ComponentFactory implements ListenerEvent, Function, InstanceFactory, Releasable {
    /**
     * Read by `create` and `invoke`; `apply` and `decodeBitmap` ignore it. In `create`, 24 takes
     * the Firebase branch and every other value builds an `AdapterSet`.
     */
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Throws ClassCastException if obj is not an `IntValue`; a value of 7 yields the list [7].
        return ImmutableList.of(Integer.valueOf(((IntValue) obj).value));
    }

    /**
     * The caller's `i` appears in error messages as the input length; `ParserException` is caught
     * before the general `IOException` handler so it gets the detailed message instead of a bare
     * wrap.
     */
    public static Bitmap decodeBitmap(int i, byte[] data) throws ImageDecoderException {
        try {
            return AvatarSource.decodeBitmapWithOrientation(i, data);
        } catch (ParserException e) {
            // For example, a 512-byte array with i = 512 produces "(data.length = 512, input
            // length = 512)", keeping the parser exception as the cause.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + i + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    @Override // components.InstanceFactory
    public final Object create(AnalyticsListener components) {
        switch (this.kind) {
            case 24:
                return FirebaseInstallationsRegistrar.a(components);
            default: {
                // Collects every binding registered under the `AdapterTag` qualifier; that set is
                // passed unchanged into the new `AdapterSet`.
                Set set = components.setOf(Qualifiers.of(AdapterTag.class));
                // Lazily creates the shared instance with double-checked locking
                MultiAdapter instance = MultiAdapter.instance;
                // The unlocked read skips the lock once the instance exists; the second read
                // inside the lock stops two threads that both saw null from each constructing
                // their own `MultiAdapter`.
                if (instance == null) {
                    synchronized (MultiAdapter.class) {
                        instance = MultiAdapter.instance;
                        if (instance == null) {
                            instance = new MultiAdapter(0);
                            MultiAdapter.instance = instance;
                        }
                    }
                }
                // Each call returns a new `AdapterSet`, but all of them share the same
                // `MultiAdapter`.
                return new AdapterSet(set, instance);
            }
        }
    }

    /**
     * Has no effect, so calling it any number of times changes nothing.
     */
    @Override // bridge2.Releasable
    public final void release() {
    }

    @Override // dispatch2.ListenerEvent
    public final void invoke(Object listener) {
        // A listener that is not a `PlaybackListener` throws ClassCastException here; every case
        // below only calls `getClass`, which throws NullPointerException on a null listener, so
        // each kind amounts to a type and null check.
        PlaybackListener impl = (PlaybackListener) listener;
        switch (this.kind) {
            case 0:
                impl.getClass();
                return;
            case 1:
                impl.getClass();
                return;
            case 2:
                impl.getClass();
                return;
            case 3:
                impl.getClass();
                return;
            case 4:
                impl.getClass();
                return;
            case 5:
                impl.getClass();
                return;
            case 6:
                impl.getClass();
                return;
            case 7:
                impl.getClass();
                return;
            case 8:
                impl.getClass();
                return;
            case 9:
                impl.getClass();
                return;
            case 10:
                impl.getClass();
                return;
            case 11:
                impl.getClass();
                return;
            case 12:
                impl.getClass();
                return;
            case 13:
                impl.getClass();
                return;
            case 14:
                impl.getClass();
                return;
            case 15:
                impl.getClass();
                return;
            case 16:
                impl.getClass();
                return;
            case 17:
                impl.getClass();
                return;
            case 18:
                impl.getClass();
                return;
            case 19:
                impl.getClass();
                return;
            case 20:
                impl.getClass();
                return;
            case 21:
                impl.getClass();
                return;
            default:
                impl.getClass();
                return;
        }
    }
}
