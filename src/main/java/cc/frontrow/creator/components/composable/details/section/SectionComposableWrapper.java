/*
 * One Function2 class covers five composable calls, and variant picks which one runs. The generic
 * subject, payload and content fields are cast to different types in each branch. Variant 0 calls
 * ContentDetailsSectionKt.sectionContainer, 1 calls DateFormatPatterns.DetailsButton, 2 calls
 * ShortPlayerSections.ShortThumbnail, 3 calls ShortPlayerSections.SectionTitle, and any other
 * value calls kotlin.reflect.full.a_2.d with a CommentViewItem.
 */
package cc.frontrow.creator.components.composable.details.section;

import widgets.DateFormatPatterns;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState;
import cc.frontrow.creator.ui.player.shorts.components.ShortPlayerSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.model.CommentViewItem;

public final class SectionComposableWrapper implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object payload;
    public final Object content;
    public final boolean flag;
    public final int changed;

    /**
     * This general constructor takes any variant. Callers must supply objects of the types that
     * the matching branch casts to, or invoke throws ClassCastException.
     */
    public SectionComposableWrapper(Object subject, Object payload, Object content, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.payload = payload;
        this.content = content;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // changed | 1 sets the lowest bit, so a changed value of 6 becomes 7 and 7 stays
                // 7. In variant 0, subject is an n_2, payload a SwipeableSectionState and content
                // an a_2.
                int changedFlags = androidx.compose.runtime.c_2.k0(this.changed | 1);
                SwipeableSectionState state = (SwipeableSectionState) this.payload;
                a_2 sectionContent = (a_2) this.content;
                boolean flag = this.flag;
                ContentDetailsSectionKt.sectionContainer((n_2) this.subject, state, sectionContent, flag, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                boolean flag2 = this.flag;
                // In variant 1, content holds the button text, subject a q_2 and payload the
                // Function0.
                String text = (String) this.content;
                DateFormatPatterns.DetailsButton((q_2) this.subject, (Function0) this.payload, text, flag2, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                // In variant 2, subject is an r_2, payload a q_2 and content the String. All three
                // are cast inline.
                ShortPlayerSections.ShortThumbnail((r_2) this.subject, (q_2) this.payload, (String) this.content, this.flag, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changedFlags4 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                q_2 modifier = (q_2) this.subject;
                boolean flag3 = this.flag;
                // In variant 3, payload holds the title and content holds the Function1, matching
                // the assignments in the five-argument q_2 constructor.
                String title = (String) this.payload;
                ShortPlayerSections.SectionTitle(modifier, title, flag3, (Function1) this.content, composer4, changedFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int changedFlags5 = androidx.compose.runtime.c_2.k0(this.changed | 1);
                boolean flag4 = this.flag;
                Function0 secondAction = (Function0) this.content;
                // Any variant above 3 lands here. payload is the first Function0 and content the
                // second, and both are passed after the flag.
                kotlin.reflect.full.a_2.d((CommentViewItem) this.subject, flag4, (Function0) this.payload, secondAction, composer5, changedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant to 3 so that invoke reaches SectionTitle. The field assignments here must stay
     * in step with the casts in case 3.
     */
    public SectionComposableWrapper(q_2 modifier, String title, boolean flag, Function1 onChange, int changed) {
        this.variant = 3;
        this.subject = modifier;
        this.payload = title;
        this.flag = flag;
        this.content = onChange;
        this.changed = changed;
    }

    /**
     * Fixes variant to 4, which reaches the default branch. payload and content must stay in the
     * order that branch reads them.
     */
    public SectionComposableWrapper(CommentViewItem commentViewItem, boolean flag, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 4;
        this.subject = commentViewItem;
        this.flag = flag;
        this.payload = firstAction;
        this.content = secondAction;
        this.changed = changed;
    }
}
