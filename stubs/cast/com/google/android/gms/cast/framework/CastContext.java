/*
 * Stand-in for the Cast framework's CastContext (com.google.android.gms:play-services-cast-framework). The
 * served class loads its work from Google Play services' cast module, which a device without Play services
 * (Robolectric) does not have, so it cannot be created there. This one is the cast context of a device that
 * sees one cast receiver on its network (the receiver is a device not rebuilt, see RemoteMediaClient): the
 * options come from the app's OptionsProvider named in the manifest, the cast state is NOT_CONNECTED until a
 * session starts through the SessionManager and CONNECTED while it lasts. Only the members that the app and
 * media3's CastPlayer call.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.CastMediaControlIntent;
import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    /**
     * The state starts at NOT_CONNECTED and never becomes NO_DEVICES_AVAILABLE, unlike the real
     * framework, which reports NO_DEVICES_AVAILABLE while it finds no receiver.
     */
    private int castState = CastState.NOT_CONNECTED;

    private CastContext(Context context, CastOptions castOptions) {
        this.castOptions = castOptions;
        this.sessionManager = new SessionManager(context, this);
    }

    /** The one cast context of the process, built with the options of the manifest's options provider. */
    public static CastContext getSharedInstance(Context context) {
        // This stub makes no thread check, unlike the real getSharedInstance, which throws
        // IllegalStateException when it is not called on the main thread.
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext();
            OptionsProvider provider = optionsProvider(appContext);
            sharedInstance = new CastContext(appContext, provider.getCastOptions(appContext));
        }
        return sharedInstance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_KEY + ".");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    /** The routes of cast receivers that run the app's receiver application. */
    public MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(castOptions.getReceiverApplicationId()))
                .build();
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (castState == state) return;
        castState = state;
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
