/*
 * Composable wrapper that re-renders one of two onboarding layouts with the captured arguments.
 * Variant 0 calls OnboardingLayoutsKt.OnboardingScreen, and any other variant calls WelcomeScreen.
 * Both get the same modifier, view model, three callbacks and enabled flag. Neither branch reads
 * changedArg.
 */
package cc.frontrow.creator.ui.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final WelcomeViewModel viewModel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    /**
     * Passed unchanged as the sixth argument to whichever layout runs.
     */
    public final boolean enabled;

    /**
     * The variant is stored exactly as given, so the caller chooses the layout; only 0 selects
     * OnboardingScreen.
     */
    public OnboardingContentLambda(Modifier modifier, WelcomeViewModel viewModel, Function0 onPrimary,
            Function0 onSecondary, Function0 onTertiary, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Both branches pass k0 of the same constant 7, so the two layouts receive
                // identical values for this argument.
                int changed = androidx.compose.runtime.c_2.k0(7);
                Function0 onTertiary = this.onTertiary;
                boolean enabled = this.enabled;
                OnboardingLayoutsKt.OnboardingScreen(this.modifier, viewModel, onPrimary, onSecondary, onTertiary,
                        enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.c_2.k0(7);
                Function0 onTertiary = this.onTertiary;
                boolean enabled = this.enabled;
                OnboardingLayoutsKt.WelcomeScreen(this.modifier, viewModel, onPrimary, onSecondary, onTertiary,
                        enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
