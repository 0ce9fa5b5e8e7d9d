/*
 * Wraps one of nine composable calls as a Function2 whose invoke(p0, p1) switches on kind and
 * forwards the stored values with p0 cast to j_2 and an int from c_2.k0. Seven constructors fix
 * the kind by their parameter list (5, 3, 4, 1, 2, 6 and 8), and one shared constructor takes the
 * kind as its last argument for kinds 0 and 7. Each constructor decides which field holds which
 * value, and invoke casts those fields back per kind, so a constructor and its case must be
 * changed together. The field names do not match the stored roles; for example kind 4 keeps a
 * BasicChannel in onAction and a TextValue in items.
 */
package app.ui.compose;

import androidx.compose.material3.E2_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.navigation.F_2;

import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.navigation.CreatorNavHostKt;
import cc.frontrow.creator.navigation.NavHostViewModel;
import cc.frontrow.creator.ui.onboarding.OnboardingLayoutsKt;
import cc.frontrow.creator.ui.player.shorts.SingleShortComposableKt;
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

import frontrow.channel.model.BasicChannel;
import composables.ComposableFunction3;
import dialogs.AgeVerificationDialog;
import download.MediaDownloadMetadata;
import modals.ModalComposablesKt;
import text.TextValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.K0_2;
import kotlinx.coroutines.flow.h_2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed by the constructor used. Kind 8, and any value other than 0 to 7 given to the shared
     * constructor, runs the PaymentPeriodOptions default.
     */
    public final int kind;
    /**
     * Typed q_2 and passed first in every branch. Kinds 0, 3 and 5 cast it down to n_2; the kind 3
     * and kind 5 constructors require an n_2, but the shared constructor used for kind 0 does not,
     * so the cast can fail there.
     */
    public final q_2 modifier;
    public final Object items;
    public final Object onAction;
    public final Object state;
    public final Object onDismiss;
    public final Object onChange;

    /**
     * Keeps the E2_2 in state, the List in items and the two Function1 values in onChange then
     * onDismiss. Case 5 passes state, onAction, onChange, onDismiss, then items, so the List ends
     * up last.
     */
    public ScreenContentLambda(final n_2 modifier, final E2_2 e2_2, final Function0 function0, final Function1 function2, final Function1 function3, final List list, final int n) {
        this.kind = 5;
        this.modifier = modifier;
        this.state = e2_2;
        this.onAction = function0;
        this.onChange = function2;
        this.onDismiss = function3;
        this.items = list;
    }
    
    /**
     * Stores the F_2 in items, the view model in state and the K0_2 in onDismiss. Case 3 passes
     * the Function0 from onAction last, after the Function1 in onChange.
     */
    public ScreenContentLambda(final n_2 modifier, final F_2 f_2, final NavHostViewModel navHostViewModel, final K0_2 k0_2, final Function1 function1, final Function0 function2, final int n) {
        this.kind = 3;
        this.modifier = modifier;
        this.items = f_2;
        this.state = navHostViewModel;
        this.onDismiss = k0_2;
        this.onChange = function1;
        this.onAction = function2;
    }
    
    /**
     * Stores the BasicChannel in onAction and the TextValue in items. Case 4 passes onAction
     * before items, so the call still receives them in constructor order.
     */
    public ScreenContentLambda(final q_2 modifier, final BasicChannel basicChannel, final TextValue textValue, final MediaPlayerHost mediaPlayerHost, final Function1 function1, final Function1 function2, final int n) {
        this.kind = 4;
        this.modifier = modifier;
        this.onAction = basicChannel;
        this.items = textValue;
        this.state = mediaPlayerHost;
        this.onChange = function1;
        this.onDismiss = function2;
    }
    
    /**
     * Stores the String in onDismiss, which case 1 passes last. The Function1 in onChange is
     * passed before the Function0 in onAction.
     */
    public ScreenContentLambda(final q_2 modifier, final MediaDownloadMetadata mediaDownloadMetadata, final h_2 h_2, final Function1 function1, final Function0 function2, final String s, final int n) {
        this.kind = 1;
        this.modifier = modifier;
        this.items = mediaDownloadMetadata;
        this.state = h_2;
        this.onChange = function1;
        this.onAction = function2;
        this.onDismiss = s;
    }
    
    /**
     * All four callbacks are Function0, so only storage order keeps them apart: case 2 passes
     * onAction, state, onDismiss, onChange, matching constructor order. Reassigning fields here
     * would swap callbacks with no cast error.
     */
    public ScreenContentLambda(final q_2 modifier, final AuthenticationModalVariant authenticationModalVariant, final Function0 function0, final Function0 function2, final Function0 function3, final Function0 function4, final int n) {
        this.kind = 2;
        this.modifier = modifier;
        this.items = authenticationModalVariant;
        this.onAction = function0;
        this.state = function2;
        this.onDismiss = function3;
        this.onChange = function4;
    }
    
    /**
     * The second Function1 is kept in state and the third in onDismiss. Case 6 passes onChange,
     * state, onDismiss, which matches constructor order.
     */
    public ScreenContentLambda(final q_2 modifier, final SingleShortViewModel singleShortViewModel, final Function0 function0, final Function1 function2, final Function1 function3, final Function1 function4, final int n) {
        this.kind = 6;
        this.modifier = modifier;
        this.items = singleShortViewModel;
        this.onAction = function0;
        this.onChange = function2;
        this.state = function3;
        this.onDismiss = function4;
    }
    
    /**
     * Both Lists are cast only to List in the default branch, so exchanging items and state would
     * still run without a cast error.
     */
    public ScreenContentLambda(final q_2 modifier, final List list, final PaymentPeriod paymentPeriod, final List list2, final Function1 function1, final Function1 function2, final int n) {
        this.kind = 8;
        this.modifier = modifier;
        this.items = list;
        this.onAction = paymentPeriod;
        this.state = list2;
        this.onChange = function1;
        this.onDismiss = function2;
    }

    // Shared constructor for kinds 0 and 7; the kind is passed in as the last argument.
    public ScreenContentLambda(final q_2 modifier, final Function0 function0, final Object items, final Object state, final Object onDismiss, final Object onChange, final int n, final int n2) {
        // For kind 0, items must be a List, state a ComposableFunction3, onDismiss a Function2,
        // onChange a Function1, and modifier an n_2. For kind 7, all four must be Strings. Nothing
        // checks this until invoke casts them.
        this.kind = n2;
        this.modifier = modifier;
        this.onAction = function0;
        this.items = items;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }
    
    /**
     * In every branch, p1 is only cast to Integer and null-checked through getClass, and p0 is
     * cast to j_2 and passed as the second-to-last argument.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                ((Integer)p1).getClass();
                // Kind 0 passes 49 to c_2.k0, kinds 6 and 7 pass 7, the default passes 3079, and
                // the remaining kinds pass 1.
                final int a = androidx.compose.runtime.c_2.k0(49);
                final Function2 function2 = (Function2)this.onDismiss;
                final Function1 function3 = (Function1)this.onChange;
                org.joda.convert.j_2.a((n_2)this.modifier, (Function0)this.onAction, (List)this.items, (ComposableFunction3)this.state, (Function2)function2, (Function1)function3, (androidx.compose.runtime.j_2)p0, a);
                break;
            }
            case 1: {
                ((Integer)p1).getClass();
                final int a2 = androidx.compose.runtime.c_2.k0(1);
                final MediaDownloadMetadata mediaDownloadMetadata = (MediaDownloadMetadata)this.items;
                final Function0 function4 = (Function0)this.onAction;
                final String s = (String)this.onDismiss;
                // The h_2 in state and the Function1 in onChange come before the Function0 in
                // onAction and the String in onDismiss.
                kotlin.reflect.full.a_2.l(this.modifier, mediaDownloadMetadata, (h_2)this.state, (Function1)this.onChange, function4, s, (androidx.compose.runtime.j_2)p0, a2);
                break;
            }
            case 2: {
                ((Integer)p1).getClass();
                final int a3 = androidx.compose.runtime.c_2.k0(1);
                final Function0 function5 = (Function0)this.onDismiss;
                final Function0 function6 = (Function0)this.onChange;
                // The four Function0 values go out as onAction, state, onDismiss, onChange, so
                // their positions depend only on how the kind 2 constructor filled the fields.
                ModalComposablesKt.AuthenticationModal(this.modifier, (AuthenticationModalVariant)this.items, (Function0)this.onAction, (Function0)this.state, function5, function6, (androidx.compose.runtime.j_2)p0, a3);
                break;
            }
            case 3: {
                ((Integer)p1).getClass();
                final int a4 = androidx.compose.runtime.c_2.k0(1);
                final K0_2 k0_2 = (K0_2)this.onDismiss;
                final Function1 function7 = (Function1)this.onChange;
                final Function0 function8 = (Function0)this.onAction;
                // The K0_2 from onDismiss is passed fourth, ahead of the two callbacks.
                CreatorNavHostKt.CreatorNavHost((n_2)this.modifier, (F_2)this.items, (NavHostViewModel)this.state, k0_2, (Function1)function7, function8, (androidx.compose.runtime.j_2)p0, a4);
                break;
            }
            case 4: {
                ((Integer)p1).getClass();
                final int a5 = androidx.compose.runtime.c_2.k0(1);
                final Function1 function9 = (Function1)this.onChange;
                final Function1 function10 = (Function1)this.onDismiss;
                OnboardingLayoutsKt.LanguageSection(this.modifier, (BasicChannel)this.onAction, (TextValue)this.items, (MediaPlayerHost)this.state, (Function1)function9, (Function1)function10, (androidx.compose.runtime.j_2)p0, a5);
                break;
            }
            case 5: {
                ((Integer)p1).getClass();
                final int a6 = androidx.compose.runtime.c_2.k0(1);
                final Function1 function11 = (Function1)this.onDismiss;
                final List list = (List)this.items;
                // The E2_2 from state is passed second here, ahead of onAction, and the List from
                // items goes last.
                AgeVerificationDialog.DialogContent((n_2)this.modifier, (E2_2)this.state, (Function0)this.onAction, (Function1)this.onChange, (Function1)function11, (List)list, (androidx.compose.runtime.j_2)p0, a6);
                break;
            }
            case 6: {
                ((Integer)p1).getClass();
                final int a7 = androidx.compose.runtime.c_2.k0(7);
                final Function1 function12 = (Function1)this.state;
                final Function1 function13 = (Function1)this.onDismiss;
                // onChange is passed before state, although both hold Function1 values for this
                // kind.
                SingleShortComposableKt.SingleShortComposable(this.modifier, (SingleShortViewModel)this.items, (Function0)this.onAction, (Function1)this.onChange, function12, function13, (androidx.compose.runtime.j_2)p0, a7);
                break;
            }
            case 7: {
                ((Integer)p1).getClass();
                final int a8 = androidx.compose.runtime.c_2.k0(7);
                final String s2 = (String)this.onDismiss;
                // Passes the four Strings in the order items, state, onDismiss, onChange, after
                // the Function0 in onAction.
                org.joda.convert.j_2.b(this.modifier, (Function0)this.onAction, (String)this.items, (String)this.state, s2, (String)this.onChange, (androidx.compose.runtime.j_2)p0, a8);
                break;
            }
            default: {
                ((Integer)p1).getClass();
                final int a9 = androidx.compose.runtime.c_2.k0(3079);
                final Function1 function14 = (Function1)this.onChange;
                final Function1 function15 = (Function1)this.onDismiss;
                ModalComposablesKt.PaymentPeriodOptions(this.modifier, (List)this.items, (PaymentPeriod)this.onAction, (List)this.state, (Function1)function14, (Function1)function15, (androidx.compose.runtime.j_2)p0, a9);
                break;
            }
        }
        // Every branch falls through to return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
