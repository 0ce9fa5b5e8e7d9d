/*
 * Stores the arguments of one of six composable calls so the call can be rerun with a composer,
 * with each of the six constructors fixing one classId from 0 to 5. The constructors spread their
 * parameters over the shared fields subject, modifier, option, extra, action, value and flags.
 * Because one field holds different types for different ids, invoke casts each back to what the
 * matching constructor stored. Which int becomes the flag argument also differs by case, so
 * changing a constructor's field assignments means changing its case in invoke too.
 */
package app.ui.compose2;

import androidx.compose.foundation.text.w_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.B_2;

import profile.UserProfile;
import items.ItemValidator;
import content.ContentItem;

import app.input.validation.TextInputState;
import app.membership.Membership;
import app.membership.MembershipCardState;
import phone.PhoneRegion;

import cc.frontrow.creator.components.composable.ComponentLayouts;
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize;
import cc.frontrow.creator.data.model.user.UserRole;
import cc.frontrow.creator.tools.ItemsVisibility;
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

import subscription.SubscriptionStatus;
import cards.MembershipCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableFunction3;

// Composable restart lambda; classId selects which composable is re-invoked.
public final class ContentHeaderLambda implements Function2 {
    /**
     * Set only by the constructors to 0 to 5, and invoke handles 5 and any other value in the
     * default branch.
     */
    public final int classId;
    public final Object subject;
    /**
     * Typed q_2 for every id, while the classId 4 constructor stores an androidx.compose.ui.n_2
     * here, which compiles only because n_2 is assignable to q_2, and case 4 casts it back.
     */
    public final q_2 modifier;
    public final Object option;
    public final Object extra;
    public final Object action;
    /**
     * Ordinary data for classIds 0 and 4, which pass it as a plain argument, and for classId 3,
     * which passes it to PhoneInputField; for 1, 2 and 5 it is the value ORed with 1 to make the
     * flag argument.
     */
    public final int value;
    /**
     * Passed last as a separate argument in every case except classId 4, where it is ORed with 1
     * into the flag argument and nothing follows it.
     */
    public final int flags;

    public ContentHeaderLambda(androidx.compose.ui.n_2 modifier, String subject, int value, UserProfile option, Function0 extra, List action, int flags) {
        this.classId = 4;
        this.modifier = modifier;
        this.subject = subject;
        this.value = value;
        this.option = option;
        this.extra = extra;
        this.action = action;
        this.flags = flags;
    }

    public ContentHeaderLambda(q_2 modifier, Membership subject, Function1 action, MembershipCardState option, PaymentPeriod extra, int value, int flags) {
        this.classId = 5;
        this.modifier = modifier;
        this.subject = subject;
        this.action = action;
        this.option = option;
        this.extra = extra;
        this.value = value;
        this.flags = flags;
    }

    public ContentHeaderLambda(q_2 modifier, String subject, String option, int value, B_2 extra, Function1 action, int changed, int flags) {
        this.classId = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.option = option;
        this.value = value;
        this.extra = extra;
        this.action = action;
        this.flags = flags;
    }

    public ContentHeaderLambda(q_2 modifier, String subject, Function2 option, ComposableFunction3 extra, Function2 action, int value, int flags) {
        this.classId = 2;
        this.modifier = modifier;
        this.subject = subject;
        this.option = option;
        this.extra = extra;
        this.action = action;
        this.value = value;
        this.flags = flags;
    }

    public ContentHeaderLambda(ContentItem subject, q_2 modifier, FrontrowContentHeaderSize option, UserRole extra, ItemsVisibility action, int value, int flags) {
        this.classId = 1;
        this.subject = subject;
        this.modifier = modifier;
        this.option = option;
        this.extra = extra;
        this.action = action;
        this.value = value;
        this.flags = flags;
    }

    public ContentHeaderLambda(q_2 modifier, TextInputState subject, PhoneRegion option, Function0 extra, int value, w_2 action, int changed, int flags) {
        this.classId = 3;
        this.modifier = modifier;
        this.subject = subject;
        this.option = option;
        this.extra = extra;
        this.value = value;
        this.action = action;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags;
        switch (this.classId) {
            case 0:
                // classId 0 builds its flag argument from the constant 1 alone, passes value as
                // data and places flags last.
                updatedFlags = c_2.k0(1);
                SubscriptionStatus.LabeledTextInput(this.modifier, (String) this.subject, (String) this.option, this.value, (B_2) this.extra, (Function1) this.action, composer, updatedFlags, this.flags);
                break;
            case 1:
                // Example: a stored value of 6 becomes 7 after the OR before it reaches c_2.k0.
                updatedFlags = c_2.k0(this.value | 1);
                ItemValidator.ContentHeader((ContentItem) this.subject, this.modifier, (FrontrowContentHeaderSize) this.option, (UserRole) this.extra, (ItemsVisibility) this.action, composer, updatedFlags, this.flags);
                break;
            case 2:
                updatedFlags = c_2.k0(this.value | 1);
                ComponentLayouts.LabeledWeightedRow(this.modifier, (String) this.subject, (Function2) this.option, (ComposableFunction3) this.extra, (Function2) this.action, composer, updatedFlags, this.flags);
                break;
            case 3:
                // classId 3 uses the fixed constant 24577 instead of a stored field, so value is
                // free to carry data for PhoneInputField.
                updatedFlags = c_2.k0(24577);
                AuthFormComposablesKt.PhoneInputField(this.modifier, (TextInputState) this.subject, (PhoneRegion) this.option, (Function0) this.extra, this.value, (w_2) this.action, composer, updatedFlags, this.flags);
                break;
            case 4:
                updatedFlags = c_2.k0(this.flags | 1);
                // Casts modifier back to n_2, which holds only for objects built by the classId 4
                // constructor.
                org.slf4j.helpers.c_2.a((androidx.compose.ui.n_2) this.modifier, (String) this.subject, this.value, (UserProfile) this.option, (Function0) this.extra, (List) this.action, composer, updatedFlags);
                break;
            default:
                updatedFlags = c_2.k0(this.value | 1);
                // Reached for classId 5, and action is passed before option and extra here to
                // follow that constructor's parameter order rather than the field order.
                MembershipCard.MembershipCardContent(this.modifier, (Membership) this.subject, (Function1) this.action, (MembershipCardState) this.option, (PaymentPeriod) this.extra, composer, updatedFlags, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
