/*
 * Handles calls on a dynamic proxy for StyledPlayerView. A call named onImageAvailable has its
 * second argument cast to Bitmap and posted to the view's handler inside a TaskRunnable; calls
 * under any other name do nothing, and every call returns null.
 */
package app.player.controls;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import playback.TaskRunnable;

public final class ImageAvailableHandler implements InvocationHandler {
    public final StyledPlayerView playerView;

    public ImageAvailableHandler(StyledPlayerView styledPlayerView) {
        this.playerView = styledPlayerView;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        StyledPlayerView styledPlayerView = this.playerView;
        styledPlayerView.getClass();
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) objArr[1];
            styledPlayerView.handler.post(new TaskRunnable(3, styledPlayerView, bitmap));
        }
        return null;
    }
}
