/*
 * Bundles many different effect cleanups into one DisposableEffectResult, chosen by an integer
 * kind passed at construction. The constructor only stores kind, target and payload; all work
 * happens in dispose(). For each kind, target is cast to the object the effect was attached to and
 * payload to what was attached. Most branches unregister payload from target. A few branches do
 * something else: add payload to a collection, invoke a function, or dismiss a handle and then act
 * on payload.
 */
package app.dispose;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.animation.core.F_2;
import androidx.compose.animation.core.X_2;
import androidx.compose.animation.core.Y_2;
import androidx.compose.animation.core.b0_2;
import androidx.compose.animation.core.c0_2;
import androidx.compose.foundation.layout.R0_2;
import androidx.compose.foundation.lazy.layout.Q_2;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.T0_2;
import androidx.compose.ui.platform.J;
import androidx.compose.ui.platform.K_2;
import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;
import androidx.core.view.P_2;
import androidx.core.view.p_2;
import androidx.core.view.q_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.O_2;
import androidx.navigation.compose.g;
import androidx.navigation.compose.i_2;
import androidx.navigation.m_2;

import cc.frontrow.creator.components.composable.BooleanStateConsumer;
import cc.frontrow.creator.components.composable.KeyboardVisibilityListener;
import cc.frontrow.creator.managers.menu.comments.CommentsEditor;
import cc.frontrow.creator.ui.player.components.PlaybackErrorListener;
import cc.frontrow.creator.ui.player.components.PlayerVideoSizeListener;
import cc.frontrow.creator.ui.player.components.overlay.ads.PlayerPositionListener;

import delegate.ActivityRef;

import java.util.List;

import kotlin.jvm.functions.Function2;

import receiver.EffectReceiver;

public final class DisposableEffectHandle implements DisposableEffectResult {

    /**
     * Selects the dispose branch. Values 0 through 21 each have their own case, and any other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Its expected runtime type depends on kind. A wrong pairing is not caught here; it fails with
     * ClassCastException only when dispose runs.
     */
    public final Object target;
    /**
     * Cast per kind in the same way as target, so kind, target and payload must be chosen
     * together.
     */
    public final Object payload;

    public DisposableEffectHandle(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void dispose() {
        // Compose calls dispose when the effect leaves composition or its keys change, so each
        // branch must undo whatever the matching effect set up.
        switch (kind) {
            case 0: {
                ((LifecycleOwner) target).getLifecycle().c((LifecycleObserverAdapter) payload);
                break;
            }
            case 1: {
                ((androidx.compose.animation.core.G_2) target).a.n((F_2) payload);
                break;
            }
            case 2: {
                ((c0_2) target).j.remove((c0_2) payload);
                break;
            }
            case 3: {
                c0_2 owner = (c0_2) target;
                // Dereferences target before payload is read, so a null target throws
                // NullPointerException here rather than later.
                owner.getClass();
                X_2 lookaheadScope = (X_2) ((Y_2) payload).b.getValue();
                // When the value read from payload is null, there is nothing to remove and the
                // branch ends quietly.
                if (lookaheadScope != null) {
                    b0_2 content = lookaheadScope.a;
                    owner.i.remove(content);
                }
                break;
            }
            case 4: {
                ((c0_2) target).i.remove((b0_2) payload);
                break;
            }
            case 5: {
                R0_2 observer = (R0_2) target;
                // v is a shared use count. Example: with v at 2, the first dispose leaves 1 and
                // changes nothing; the second reaches 0, and only then is the view cleared and the
                // attach-state listener w removed.
                observer.v--;
                if (observer.v == 0) {
                    View view = (View) payload;
                    P_2.m(view, null);
                    androidx.core.view.Y_2.o(view, null);
                    view.removeOnAttachStateChangeListener(observer.w);
                }
                break;
            }
            case 6: {
                ((Q_2) target).c.add(payload);
                break;
            }
            case 7: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((J) payload);
                break;
            }
            case 8: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((K_2) payload);
                break;
            }
            case 9: {
                ((LifecycleOwner) target).getLifecycle().c((androidx.lifecycle.compose.b_2) payload);
                break;
            }
            case 10: {
                ((m_2) target).p.c((i_2) payload);
                break;
            }
            case 11: {
                // The list is read once, at dispose time. Each entry present then is passed on,
                // and an empty list does nothing.
                List<m_2> snapshot = (List<m_2>) ((T0_2) target).getValue();
                for (m_2 entry : snapshot) {
                    ((g) payload).b().b(entry);
                }
                break;
            }
            case 12: {
                ((View) target).getViewTreeObserver()
                        .removeOnGlobalLayoutListener((KeyboardVisibilityListener) payload);
                break;
            }
            case 13: {
                ((LifecycleOwner) target).getLifecycle().c((p_2) payload);
                break;
            }
            case 14: {
                androidx.activity.p_2 listener = (ActivityRef) target;
                // A null target skips the removal, so this branch tolerates a missing activity.
                if (listener != null) {
                    listener.removeOnPictureInPictureModeChangedListener(
                            (BooleanStateConsumer) payload);
                }
                break;
            }
            case 15: {
                ((LifecycleOwner) target).getLifecycle().c((q_2) payload);
                break;
            }
            case 16: {
                ((Context) target).unregisterReceiver((EffectReceiver) payload);
                break;
            }
            case 17: {
                ((O_2) target).Y0((PlayerVideoSizeListener) payload);
                break;
            }
            case 18: {
                ((Function2) target).invoke((PlaybackErrorListener) payload, false);
                break;
            }
            case 19: {
                ((View) target).getViewTreeObserver()
                        .removeOnWindowFocusChangeListener(
                                (ViewTreeObserver.OnWindowFocusChangeListener) payload);
                break;
            }
            case 20: {
                Q0_2 dismissHandle = (Q0_2) target;
                // A null handle only skips a(); scrollToTop still runs, so payload must not be
                // null.
                if (dismissHandle != null) ((g0_2) dismissHandle).a();
                ((CommentsEditor) payload).scrollToTop();
                break;
            }
            case 21: {
                ((O_2) target).Y0((PlayerPositionListener) payload);
                break;
            }
            default: {
                Q0_2 dismissHandle = (Q0_2) target;
                // Shares the optional dismiss step with case 20 before acting on payload.
                if (dismissHandle != null) ((g0_2) dismissHandle).a();
                ((androidx.compose.ui.focus.k_2) (androidx.compose.ui.focus.g) payload).b(8, false, true);
                break;
            }
        }
    }

}
