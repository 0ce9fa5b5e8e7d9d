/*
 * One Function2 class stands in for seven composable calls, selected by kind 0 to 6 and fed from
 * four untyped fields named first to fourth. Each typed constructor fixes kind and places its
 * arguments in the slots that its target method reads back. The generic last constructor lets
 * callers set kind and all four fields directly, and it is the only way to reach kinds 0 and 5. On
 * invoke only the Composer argument is read; the chosen method casts the fields back and forwards
 * them with a flags value from k0.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.material3.E2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.components.designsystem.button.ButtonEnabledState;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.common.bottomsheet.UpsellPromptBottomSheetKt;
import cc.frontrow.creator.ui.home.components.PagePillsKt;
import cc.frontrow.creator.ui.onboarding.OnboardingLayoutsKt;
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel;

import frontrow.channel.model.BasicChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda implements Function2
{
    /**
     * Values 0 to 5 select a specific target. Every other value, including the 6 set by the
     * SubscriptionViewModel constructor, goes to subscriptionContent.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    /**
     * Holds the changed mask for every kind except kind 1. The kind-1 constructor stores its
     * defaults argument here instead.
     */
    public final int changed;
    
    /**
     * Stores modifier in second, viewModel in third, onDismiss in first and sheetState in fourth,
     * which is the order subscriptionContent reads them back in.
     */
    public MultiContentLambda(final androidx.compose.ui.n_2 modifier, final SubscriptionViewModel viewModel, final Function0 onDismiss, final E2_2 sheetState, final int changed) {
        this.kind = 6;
        this.second = modifier;
        this.third = viewModel;
        this.first = onDismiss;
        this.fourth = sheetState;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return this.textAction((Composer)o);
            }
            case 1: {
                return this.lifecycleHandler((Composer)o);
            }
            case 2: {
                return this.buttonLabel((Composer)o);
            }
            case 3: {
                return this.upsellSheet((Composer)o);
            }
            case 4: {
                return this.pagePills((Composer)o);
            }
            case 5: {
                return this.onboardingLayout((Composer)o);
            }
            default: {
                return this.subscriptionContent((Composer)o);
            }
        }
    }
    
    private Unit textAction(final Composer composer) {
        // ORs 1 into changed before k0; the target receives the Function0 from first ahead of the
        // three strings in second, third and fourth.
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        ComposableComponentsKt.TextAction((Function0)this.first, (String)this.second, (String)this.third, (String)this.fourth, composer, k0);
        return Unit.INSTANCE;
    }
    
    private Unit lifecycleHandler(final Composer composer) {
        // Unlike the other kinds, k0 here always gets the constant 1, and the stored field is
        // passed as the trailing argument. With the kind-1 constructor, that field holds the
        // defaults value.
        final int k0 = androidx.compose.runtime.c_2.k0(1);
        ComposableComponentsKt.LifecycleEventHandler((androidx.lifecycle.E_2)this.second, (Function0)this.first, (Function0)this.third, (Function0)this.fourth, composer, k0, this.changed);
        return Unit.INSTANCE;
    }
    
    private Unit buttonLabel(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // The String in second is passed last, after the y_2 taken from fourth.
        FrontrowButtonKt.ButtonLabel((Modifier)this.first, (ButtonEnabledState)this.third, (androidx.compose.ui.graphics.y_2)this.fourth, (String)this.second, composer, k0);
        return Unit.INSTANCE;
    }
    
    private Unit upsellSheet(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // For this kind, third rather than first carries the modifier, as the kind-3 constructor
        // arranges.
        UpsellPromptBottomSheetKt.UpsellPromptBottomSheet((androidx.compose.ui.n_2)this.third, (String)this.second, (E2_2)this.fourth, (Function0)this.first, composer, k0);
        return Unit.INSTANCE;
    }
    
    private Unit pagePills(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        PagePillsKt.PagePills((Modifier)this.first, (List)this.third, (String)this.second, (Function1)this.fourth, composer, k0);
        return Unit.INSTANCE;
    }
    
    private Unit onboardingLayout(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // Reachable only through the generic constructor with kind 5. That call must put a
        // Modifier in first, a BasicChannel in second, a MediaPlayerHost in third and a Function1
        // in fourth.
        OnboardingLayoutsKt.OnboardingLayout((Modifier)this.first, (BasicChannel)this.second, (MediaPlayerHost)this.third, (Function1)this.fourth, composer, k0);
        return Unit.INSTANCE;
    }
    
    private Unit subscriptionContent(final Composer composer) {
        final int k0 = androidx.compose.runtime.c_2.k0(this.changed | 1);
        kotlin.reflect.full.a_2.p((androidx.compose.ui.n_2)this.second, (SubscriptionViewModel)this.third, (Function0)this.first, (E2_2)this.fourth, composer, k0);
        return Unit.INSTANCE;
    }
    
    /**
     * This constructor differs from the kind-6 one by its second parameter type, String instead of
     * SubscriptionViewModel. It stores the modifier in third rather than second.
     */
    public MultiContentLambda(final androidx.compose.ui.n_2 modifier, final String text, final E2_2 sheetState, final Function0 onDismiss, final int changed) {
        this.kind = 3;
        this.third = modifier;
        this.second = text;
        this.fourth = sheetState;
        this.first = onDismiss;
        this.changed = changed;
    }
    
    /**
     * Kind 2 keeps the label text in second and the color in fourth; buttonLabel passes fourth
     * before second.
     */
    public MultiContentLambda(final Modifier modifier, final ButtonEnabledState state, final androidx.compose.ui.graphics.y_2 color, final String text, final int changed) {
        this.kind = 2;
        this.first = modifier;
        this.third = state;
        this.fourth = color;
        this.second = text;
        this.changed = changed;
    }
    
    /**
     * Kind 4 puts the modifier in first, the page list in third, the selected String in second and
     * the Function1 in fourth, matching pagePills' casts.
     */
    public MultiContentLambda(final Modifier modifier, final List pages, final String selected, final Function1 onSelect, final int changed) {
        this.kind = 4;
        this.first = modifier;
        this.third = pages;
        this.second = selected;
        this.fourth = onSelect;
        this.changed = changed;
    }
    
    /**
     * Kind 1 puts the owner in second and the three callbacks in first, third and fourth;
     * lifecycleHandler passes them in that order after the owner.
     */
    public MultiContentLambda(final androidx.lifecycle.E_2 owner, final Function0 firstCallback, final Function0 secondCallback, final Function0 thirdCallback, final int changed, final int defaults) {
        this.kind = 1;
        this.second = owner;
        this.first = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.changed = defaults;
    }
    
    /**
     * Accepts any kind without checking it. If the chosen target casts a field to a different
     * type, the failure appears only later, as a ClassCastException when invoke runs.
     */
    public MultiContentLambda(final Object first, final Object second, final Object third, final Object fourth, final int changed, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
