/*
 * Sends one of several parameterless media commands for a session, chosen by an integer
 * commandType, when MediaRequest.execute calls performRequest. Types 0 and 1 go through the
 * controller's sendRequest; types 2 to 6 and any other value build a JSON message with a fresh
 * request id, a type string and the media session id, send it, and register the shared result
 * callback under that id in a per-command callback registry. The second constructor fixes the type
 * at 2 and turns off listener notification.
 */
package cast.media;

import android.util.Log;

import app.media.ActivityToggleOptionM;
import app.media.ActivityToggleOptionN;
import app.media.MediaLogger;

import com.google.android.gms.cast.internal.zzap;

import castmodel.MediaStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaControlRequest extends MediaRequest {
    /**
     * 0 and 1 use sendRequest, 2 QUEUE_GET_ITEM_IDS, 3 PAUSE, 4 STOP, 5 PLAY, 6 SKIP_AD, and any
     * other value GET_STATUS.
     */
    public final int commandType;
    public final AbstractDetailsViewModel session2;

    public MediaControlRequest(AbstractDetailsViewModel session, int commandType) {
        // Passing false means execute notifies request listeners and callbacks before sending.
        super(session, false);
        this.commandType = commandType;
        this.session2 = session;

    }

    @Override
    public final void performRequest() throws zzap {
        switch (this.commandType) {
            case 0:
                // Cases 0 and 1 differ only in the fourth sendRequest argument, -1 versus 1.
                this.session2.mediaController.sendRequest(this.newResultCallback(), 0, -1L, -1, null);
                return;
            case 1:
                this.session2.mediaController.sendRequest(this.newResultCallback(), 0, -1L, 1, null);
                return;
            case 2: {
                ActivityToggleOptionM controller = this.session2.mediaController;
                ActivityToggleOptionN callback = this.newResultCallback();
                JSONObject object = new JSONObject();
                // The id is taken once and used both as the message's requestId and as the key
                // under which the callback is registered.
                long id = controller.nextRequestId();

                // A JSONException is ignored here, so the message is still sent with whatever
                // fields were put before the failure.
                try {
                    object.put("requestId", id);
                    object.put("type", "QUEUE_GET_ITEM_IDS");
                    object.put("mediaSessionId", controller.getMediaSessionId());
                } catch (JSONException exception) {
                }

                controller.sendMessage(id, object.toString());
                controller.queueItemIdsCallbacks.register(id, callback);
                return;
            }
            // Same pattern as case 2, differing only in the type string and the registry, here
            // pauseCallbacks.
            case 3: {
                ActivityToggleOptionM controller = this.session2.mediaController;
                ActivityToggleOptionN callback = this.newResultCallback();
                JSONObject object = new JSONObject();
                long id = controller.nextRequestId();

                try {
                    object.put("requestId", id);
                    object.put("type", "PAUSE");
                    object.put("mediaSessionId", controller.getMediaSessionId());
                } catch (JSONException exception) {
                }

                controller.sendMessage(id, object.toString());
                controller.pauseCallbacks.register(id, callback);
                return;
            }
            // STOP follows the same pattern and registers with stopCallbacks.
            case 4: {
                ActivityToggleOptionM controller = this.session2.mediaController;
                ActivityToggleOptionN callback = this.newResultCallback();
                JSONObject object = new JSONObject();
                long id = controller.nextRequestId();

                try {
                    object.put("requestId", id);
                    object.put("type", "STOP");
                    object.put("mediaSessionId", controller.getMediaSessionId());
                } catch (JSONException exception) {
                }

                controller.sendMessage(id, object.toString());
                controller.stopCallbacks.register(id, callback);
                return;
            }
            // PLAY follows the same pattern and registers with playCallbacks.
            case 5: {
                ActivityToggleOptionM controller = this.session2.mediaController;
                ActivityToggleOptionN callback = this.newResultCallback();
                JSONObject object = new JSONObject();
                long id = controller.nextRequestId();

                try {
                    object.put("requestId", id);
                    object.put("type", "PLAY");
                    object.put("mediaSessionId", controller.getMediaSessionId());
                } catch (JSONException exception) {
                }

                controller.sendMessage(id, object.toString());
                controller.playCallbacks.register(id, callback);
                return;
            }
            // Unlike the other JSON cases, a failure while filling the SKIP_AD message is logged
            // as a warning with the session logger's tag and format, and the message is still sent
            // afterwards.
            case 6: {
                ActivityToggleOptionN callback = this.newResultCallback();
                ActivityToggleOptionM session = this.session2.mediaController;
                JSONObject object = new JSONObject();
                long id = session.nextRequestId();

                try {
                    object.put("requestId", id);
                    object.put("type", "SKIP_AD");
                    object.put("mediaSessionId", session.getMediaSessionId());
                } catch (JSONException exception) {
                    String message = subscriptionMessage.HashCombiner.concat("Error creating SkipAd message: ", exception.getMessage());
                    MediaLogger logger = (MediaLogger) session.logger;
                    Log.w(logger.tag, logger.format(message, new Object[0]));
                }

                session.sendMessage(id, object.toString());
                session.skipAdCallbacks.register(id, callback);
                return;
            }
            // Any commandType not matched above requests status; mediaSessionId is added only when
            // the controller already holds a MediaStatus, so without one the message carries only
            // requestId and type.
            default: {
                ActivityToggleOptionM controller = this.session2.mediaController;
                ActivityToggleOptionN callback = this.newResultCallback();
                JSONObject object = new JSONObject();
                long id = controller.nextRequestId();

                try {
                    object.put("requestId", id);
                    object.put("type", "GET_STATUS");
                    MediaStatus mediaStatus = controller.mediaStatus;
                    if (mediaStatus != null) {
                        object.put("mediaSessionId", mediaStatus.mediaSessionId);
                    }
                } catch (JSONException exception) {
                }

                controller.sendMessage(id, object.toString());
                controller.statusCallbacks.register(id, callback);
                return;
            }
        }

    }

    /**
     * Used for queue item id requests: commandType is fixed at 2 and notifyListeners is true, so
     * execute skips the onStart and onSendRequest notifications.
     */
    public MediaControlRequest(AbstractDetailsViewModel session) {
        super(session, true);
        this.commandType = 2;
        this.session2 = session;
    }
}
