/*
 * Acts as a flow collector over pairs of a boolean and a TextFieldValue, emitting one list
 * downstream for each pair. When the flag is false, it takes the text inside the range returned by
 * DeferredValueFactory.currentWordRange. If that word is not blank, it suspends on the
 * controller's comments repository to get mention suggestions. Otherwise it emits an empty list at
 * once. Emission runs as a three-state routine: label 0 starts the work, label 1 resumes after the
 * repository call, and label 2 resumes after the downstream emit.
 */
package cc.frontrow.creator.ui.common.comments;

import androidx.compose.ui.text.input.TextFieldValue;

import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

import textutil.DeferredValueFactory;

/**
 * Maps (flag, text field value) pairs to suggestions: nothing while the flag is set or the
 * current word is blank, otherwise the repository's suggestions for that word.
 */
public final class TextTranslationCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final CommentsController controller;

    @Override
    public final Object emit(Object value, Continuation completion) {
        CommentsController$special$$inlined$map$1$2$1 continuation;
        resumed: {
            if (completion instanceof CommentsController$special$$inlined$map$1$2$1) {
                continuation = (CommentsController$special$$inlined$map$1$2$1) completion;
                int label = continuation.label;
                // A matching continuation with the sign bit set is being resumed, and clearing the
                // bit restores its real label.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            continuation = new CommentsController$special$$inlined$map$1$2$1(this, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        FlowCollector collector;
        if (label != 0) {
            if (label != 1) {
                // Label 2 means the downstream emit has already finished, so only a stored failure
                // is rethrown.
                if (label != 2) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 1 resumes after suggestMentions: the collector comes back from L$0, and result
            // already holds the suggestions.
            collector = (FlowCollector) continuation.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Pair pair = (Pair) value;
            boolean flag = (Boolean) pair.component1();
            TextFieldValue textFieldValue = (TextFieldValue) pair.component2();
            collector = downstream;
            if (flag) {
                result = EmptyList.INSTANCE;
            } else {
                IntRange range = DeferredValueFactory.currentWordRange(textFieldValue);
                String word;
                // The range is inclusive: for the text "hi @ann" and range 3..6, the word is
                // "@ann"; a null range gives an empty word.
                if (range == null || (word = StringsKt.substring(textFieldValue.getAnnotatedString().getText(), range)) == null) {
                    word = "";
                }
                // Blank words, including the empty word from a null range, skip the repository and
                // emit an empty list.
                if (StringsKt.isBlank(word)) {
                    result = EmptyList.INSTANCE;
                } else {
                    CommentsRepositoryImpl repository = controller.commentsRepository;
                    // The collector is saved in L$0 so it survives a suspension inside
                    // suggestMentions.
                    continuation.L$0 = collector;
                    continuation.label = 1;
                    result = repository.suggestMentions(word, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
        }
        // L$0 is cleared so the continuation no longer holds the collector during the final emit.
        continuation.L$0 = null;
        continuation.label = 2;
        if (collector.emit(result, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public TextTranslationCollector(FlowCollector downstream, CommentsController controller) {
        this.downstream = downstream;
        this.controller = controller;
    }
}
