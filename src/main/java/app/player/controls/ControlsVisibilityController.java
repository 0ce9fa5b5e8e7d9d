/*
 * Shows and hides the player control overlay. The constructor finds the child views of a
 * PlayerControlsView, attaches click listeners to two overflow buttons and builds 250 ms animator
 * sets that fade the controls and slide the time bar and bottom bar vertically between offsets
 * taken from two dimension resources. uxState holds the current stage: toggleControls picks a show
 * animation from it, and scheduleAutoHide posts one delayed hide action after cancelling any
 * pending ones, so only the newest timer fires. setVisibilityState changes the stage and notifies
 * listeners, and setViewVisible keeps shownViews in step for isViewVisible.
 */
package app.player.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import actions.IndexedAction;

public final class ControlsVisibilityController {
    public final AnimatorSet showAllBarsAnimator;
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;
    /**
     * Views last set visible through setViewVisible; isViewVisible reads this list, not the views'
     * own visibility flags.
     */
    public final ArrayList shownViews;
    /**
     * Starts at 0; setVisibilityState replaces it, and toggleControls and scheduleAutoHide branch
     * on the values 1 to 4.
     */
    public int uxState;
    /**
     * When false, toggleControls and scheduleAutoHide bypass every animator and use
     * hideControllerAction alone.
     */
    public boolean animationEnabled;
    /**
     * Read by setViewVisible to make matching views INVISIBLE instead of VISIBLE.
     */
    public boolean needToHideBars;
    /**
     * Set by toggleControls when a toggle arrives in state 3, rather than starting an animation.
     */
    public boolean needToShowBars;
    public final ControllerAction showAllBarsAction;
    public final ControllerAction hideAllBarsAction;
    public final ControllerAction hideProgressBarAction;
    public final ControllerAction hideMainBarAction;
    public final IndexedAction layoutCallback;
    public final ControllerAction hideControllerAction;
    public final View controlsBackground;
    public final ViewGroup bottomBar;
    public final ViewGroup centerControls;
    public final ViewGroup timeView;
    public final View timeBar;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShowButton;
    public final PlayerControlsView controlsView;
    public final ViewGroup minimalControls;
    public final AnimatorSet hideMainBarAnimator;
    public final AnimatorSet hideProgressBarAnimator;
    public final AnimatorSet hideAllBarsAnimator;
    public final AnimatorSet showMainBarAnimator;

    public ControlsVisibilityController(PlayerControlsView controlsView) {
        // These runnables are posted to and removed from controlsView, so the same instances must
        // be kept for removeCallbacks to cancel them.
        this.showAllBarsAction = new ControllerAction(this, 0);
        this.hideAllBarsAction = new ControllerAction(this, 3);
        this.hideProgressBarAction = new ControllerAction(this, 4);
        this.hideMainBarAction = new ControllerAction(this, 5);
        this.layoutCallback = new IndexedAction(this, 2);
        this.hideControllerAction = new ControllerAction(this, 6);
        this.animationEnabled = true;
        this.uxState = 0;
        this.shownViews = new ArrayList();
        this.controlsView = controlsView;
        this.controlsBackground = controlsView.findViewById(2131362161);
        this.centerControls = (ViewGroup) controlsView.findViewById(2131362156);
        this.minimalControls = (ViewGroup) controlsView.findViewById(2131362172);
        this.bottomBar = (ViewGroup) controlsView.findViewById(2131362154);
        this.timeView = (ViewGroup) controlsView.findViewById(2131362197);
        this.timeBar = controlsView.findViewById(2131362184);
        this.basicControls = (ViewGroup) controlsView.findViewById(2131362153);
        this.extraControls = (ViewGroup) controlsView.findViewById(2131362164);
        this.extraControlsScrollView = (ViewGroup) controlsView.findViewById(2131362165);
        View viewFindViewById = controlsView.findViewById(2131362176);
        this.overflowShowButton = viewFindViewById;
        View viewFindViewById2 = controlsView.findViewById(2131362175);
        // The listeners are attached only when both views exist; if either is missing, neither
        // gets a listener.
        if (viewFindViewById != null && viewFindViewById2 != null) {
            viewFindViewById.setOnClickListener(new androidx.emoji2.emojipicker.w_2(this, 12));
            viewFindViewById2.setOnClickListener(new androidx.emoji2.emojipicker.w_2(this, 12));
        }
        // A single 1-to-0 animator is placed in both hideMainBarAnimator and hideAllBarsAnimator,
        // so both sets drive the same fade listeners.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat.addUpdateListener(new ControllerUpdateListener(this, 3));
        valueAnimatorOfFloat.addListener(new ControllerAnimatorListener(this, 0));
        // A 0-to-1 counterpart, shared in the same way by showMainBarAnimator and
        // showAllBarsAnimator.
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat2.addUpdateListener(new ControllerUpdateListener(this, 0));
        valueAnimatorOfFloat2.addListener(new ControllerAnimatorListener(this, 1));
        Resources resources = controlsView.getResources();
        // fDimension is a partial offset (the first dimension minus the second), and fDimension2
        // is the full offset. With 60 px and 20 px, hideMainBar slides the bars from 0 to 40 px
        // down, hideProgressBar from 40 to 60, and hideAllBars straight from 0 to 60.
        float fDimension = resources.getDimension(2131165512) - resources.getDimension(2131165517);
        float fDimension2 = resources.getDimension(2131165512);
        this.hideMainBarAnimator = new AnimatorSet();
        this.hideMainBarAnimator.setDuration(250L);
        this.hideMainBarAnimator.addListener(new ControlsViewAnimatorListener(this, controlsView, 0));
        // play().with() starts the fade and both slides together, and they share the set's 250 ms
        // duration.
        this.hideMainBarAnimator.play(valueAnimatorOfFloat).with(createTranslationAnimator(this.timeBar, 0.0f, fDimension)).with(createTranslationAnimator(this.bottomBar, 0.0f, fDimension));
        this.hideProgressBarAnimator = new AnimatorSet();
        this.hideProgressBarAnimator.setDuration(250L);
        this.hideProgressBarAnimator.addListener(new ControlsViewAnimatorListener(this, controlsView, 1));
        // Unlike the other hide sets, this one has no fade; it only moves the bars from the
        // partial offset to the full one.
        this.hideProgressBarAnimator.play(createTranslationAnimator(this.timeBar, fDimension, fDimension2)).with(createTranslationAnimator(this.bottomBar, fDimension, fDimension2));
        this.hideAllBarsAnimator = new AnimatorSet();
        this.hideAllBarsAnimator.setDuration(250L);
        this.hideAllBarsAnimator.addListener(new ControlsViewAnimatorListener(this, controlsView, 2));
        this.hideAllBarsAnimator.play(valueAnimatorOfFloat).with(createTranslationAnimator(this.timeBar, 0.0f, fDimension2)).with(createTranslationAnimator(this.bottomBar, 0.0f, fDimension2));
        this.showMainBarAnimator = new AnimatorSet();
        this.showMainBarAnimator.setDuration(250L);
        this.showMainBarAnimator.addListener(new ControllerAnimatorListener(this, 2));
        // Reverses hideMainBar: the bars fade in while sliding from the partial offset back to 0.
        this.showMainBarAnimator.play(valueAnimatorOfFloat2).with(createTranslationAnimator(this.timeBar, fDimension, 0.0f)).with(createTranslationAnimator(this.bottomBar, fDimension, 0.0f));
        this.showAllBarsAnimator = new AnimatorSet();
        this.showAllBarsAnimator.setDuration(250L);
        this.showAllBarsAnimator.addListener(new ControllerAnimatorListener(this, 3));
        // Reverses hideAllBars: the bars return from the full offset to 0.
        this.showAllBarsAnimator.play(valueAnimatorOfFloat2).with(createTranslationAnimator(this.timeBar, fDimension2, 0.0f)).with(createTranslationAnimator(this.bottomBar, fDimension2, 0.0f));
        // The overflow pair animates in opposite directions and reports through its own update and
        // end listeners.
        this.overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.overflowShowAnimator.setDuration(250L);
        this.overflowShowAnimator.addUpdateListener(new ControllerUpdateListener(this, 1));
        this.overflowShowAnimator.addListener(new ControllerAnimatorListener(this, 4));
        this.overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.overflowHideAnimator.setDuration(250L);
        this.overflowHideAnimator.addUpdateListener(new ControllerUpdateListener(this, 2));
        this.overflowHideAnimator.addListener(new ControllerAnimatorListener(this, 5));
    }

    /**
     * Animates the view's translationY property by name from f10 to f11; callers leave the
     * duration to the enclosing AnimatorSet.
     */
    public static ObjectAnimator createTranslationAnimator(View view, float f10, float f11) {
        return ObjectAnimator.ofFloat(view, "translationY", f10, f11);
    }

    /**
     * Returns 0 for a null view. Margins are added only for MarginLayoutParams: width 100 with
     * margins of 8 and 8 gives 116, otherwise 100.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return layoutParams instanceof ViewGroup.MarginLayoutParams ? width + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin : width;
    }

    // Views that are kept invisible instead of shown while the bars are to be hidden
    public static boolean isControlView(View view) {
        // Matching is by view id only, so a view without an id (View.NO_ID) never matches.
        int id = view.getId();
        return id == 2131362154 || id == 2131362183 || id == 2131362174 || id == 2131362187 || id == 2131362188 || id == 2131362166 || id == 2131362167;
    }

    /**
     * A null view is reported as not visible.
     */
    public final boolean isViewVisible(View view) {
        return view != null && this.shownViews.contains(view);
    }

    /**
     * Negative delays are dropped without posting; a zero delay still posts, so the runnable runs
     * on a later pass of the view's message queue.
     */
    public final void postDelayedIfValid(Runnable runnable, long j2) {
        if (j2 >= 0) {
            this.controlsView.postDelayed(runnable, j2);
        }
    }

    /**
     * Cancels the four hide runnables; showAllBarsAction is not removed here.
     */
    public final void removeCallbacks() {
        PlayerControlsView controlsView = this.controlsView;
        controlsView.removeCallbacks(this.hideControllerAction);
        controlsView.removeCallbacks(this.hideAllBarsAction);
        controlsView.removeCallbacks(this.hideMainBarAction);
        controlsView.removeCallbacks(this.hideProgressBarAction);
    }

    public final void scheduleAutoHide() {
        // In state 3 the method returns before cancelling, so any hide already posted stays
        // pending.
        if (this.uxState == 3) {
            return;
        }
        removeCallbacks();
        int showTimeoutMs = this.controlsView.getShowTimeoutMs();
        // A timeout of zero or less turns auto-hide off, and the earlier removeCallbacks call has
        // already cleared old timers.
        if (showTimeoutMs <= 0) {
            return;
        }
        if (!this.animationEnabled) {
            postDelayedIfValid(this.hideControllerAction, showTimeoutMs);
        } else if (this.uxState == 1) {
            // State 1 uses a fixed 2000 ms and the progress-bar hide instead of the configured
            // timeout.
            postDelayedIfValid(this.hideProgressBarAction, 2000L);
        } else {
            postDelayedIfValid(this.hideMainBarAction, showTimeoutMs);
        }
    }

    /**
     * Maps progress 0..1 onto the overflow slide. With a 400 px scroll view, 0.25 shifts it 300 px
     * right and leaves the time view and basic controls at alpha 0.75; at 1 the scroll view sits
     * at 0 and the others are fully transparent.
     */
    public final void setTransitionProgress(float f10) {
        View view = this.extraControlsScrollView;
        if (view != null) {
            view.setTranslationX((int) ((1.0f - f10) * view.getWidth()));
        }
        View view2 = this.timeView;
        if (view2 != null) {
            view2.setAlpha(1.0f - f10);
        }
        View view3 = this.basicControls;
        if (view3 != null) {
            view3.setAlpha(1.0f - f10);
        }
    }

    /**
     * Hiding uses GONE and drops the view from shownViews; showing adds it back. A null view is
     * ignored.
     */
    public final void setViewVisible(View view, boolean z) {
        if (view == null) {
            return;
        }
        ArrayList arrayList = this.shownViews;
        if (!z) {
            view.setVisibility(8);
            arrayList.remove(view);
            return;
        }
        // While bars are due to be hidden, matching control views become INVISIBLE, so they keep
        // their layout space but are not drawn.
        if (this.needToHideBars && isControlView(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        arrayList.add(view);
    }

    public final void setVisibilityState(int i2) {
        int i3 = this.uxState;
        this.uxState = i2;
        PlayerControlsView controlsView = this.controlsView;
        // Only entering or leaving state 2 changes the whole view's visibility; other transitions
        // leave it as it is.
        if (i2 == 2) {
            controlsView.setVisibility(8);
        } else if (i3 == 2) {
            controlsView.setVisibility(0);
        }
        // Listeners are told only on a real change. Iterating the CopyOnWriteArrayList walks a
        // snapshot, so a listener may be added or removed during the loop.
        if (i3 != i2) {
            for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) controlsView.visibilityListeners) {
                controlsView.getVisibility();
                ((PlayerEventListener) listener).playerView.updateContentDescription();
            }
        }
    }

    public final void toggleControls() {
        // Without animation any toggle jumps straight to state 0 and restarts the hide timer.
        if (!this.animationEnabled) {
            setVisibilityState(0);
            scheduleAutoHide();
            return;
        }
        int i2 = this.uxState;
        if (i2 == 1) {
            this.showMainBarAnimator.start();
        } else if (i2 == 2) {
            this.showAllBarsAnimator.start();
        } else if (i2 == 3) {
            this.needToShowBars = true;
        } else if (i2 == 4) {
            // State 4 ignores the toggle and does not reschedule auto-hide; states 0 to 3 all fall
            // through to scheduleAutoHide.
            return;
        }
        scheduleAutoHide();
    }
}
