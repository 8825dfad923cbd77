/*
 * Renders a poll message inside a channel: it wraps the shared poll bubble in one layout node and,
 * when comments are enabled and the model allows a message thread, adds a comments button under
 * it. The main composable first records which parameters changed into two bit masks, dirty and
 * dirty1. It then either skips, or resolves the defaults for the radius, the optional callbacks,
 * the comments flag and the modifier and emits the children. Before returning it stores a restart
 * lambda that calls the composable again with the same arguments. Most private functions here are
 * no-ops that at most null-check their argument; one forwards a message id to the comments
 * callback.
 */
package org.bravedex.presentation.features.chats.currentChat.components.channels;

import org.bravedex.domain.models.MessageContent;
import org.bravedex.domain.models.MessageModel;
import org.bravedex.presentation.features.chats.currentChat.components.chats.PollMessageBubbleKt;

import androidx.compose.ui.Modifier;
import unnamed.ad9;
import unnamed.az0;
import unnamed.c5;
import unnamed.dc0;
import unnamed.ek1;
import unnamed.fk1;
import unnamed.hf6;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.kl1;
import unnamed.l55;
import kotlin.jvm.functions.Function1;
import unnamed.lk1;
import unnamed.ll1;
import unnamed.lz0;
import unnamed.mk1;
import unnamed.nh2;
import androidx.compose.ui.geometry.Offset;
import unnamed.q87;
import unnamed.ql9;
import unnamed.ru6;
import unnamed.sc9;
import unnamed.tw9;
import unnamed.x45;
import unnamed.xe1;
import kotlin.jvm.functions.Function2;
import unnamed.zc;
import unnamed.ze1;

public abstract class ChannelPollMessageBubbleKt {
    /**
     * Only poll, model and onVote are required. The trailing composer, changed, changed1 and
     * defaults carry composition state: changed and changed1 hold per-parameter change info from
     * the caller in 3-bit slots, and bit i of defaults marks parameter i as omitted (64 is
     * bubbleRadius, 256 onRetractVote, 131072 modifier).
     */
    public static final void ChannelPollMessageBubble(MessageContent.Poll poll, MessageModel model, boolean isSameSenderAbove, boolean isSameSenderBelow, float fontSize, float letterSpacing, float bubbleRadius, Function1 onVote, Function0 onRetractVote, Function1 onReplyClick, Function1 onLinkClick, Function1 onOptionSelected, Function0 onStopPoll, Function1 onReactionClick, Function1 onCommentsClick, boolean showComments, Function1 onUserClick, Modifier modifier, mk1 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // getClass() on a null reference throws NullPointerException, so these lines reject null
        // for the three required parameters before any composition work starts.
        poll.getClass();
        model.getClass();
        onVote.getClass();
        // The restart group lets this call be re-run on its own; it is closed by endRestartGroup
        // after both the executing and the skipping path.
        mk1 restartComposer = composer.startRestartGroup(-1623516502);
        // A slot the caller left empty is filled by asking the composer: 4 for changed, 2 for
        // same. Each later parameter uses the next slot three bits up, e.g. model uses mask 48 and
        // isSameSenderAbove 384.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(poll) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(model) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isSameSenderAbove) ? 256 : 128;
        }
        int changedBit2048 = 2048;
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(isSameSenderBelow) ? 2048 : 1024;
        }
        int changedBit8192 = 8192;
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(letterSpacing) ? 131072 : 65536;
        }
        // An omitted parameter gets its whole slot set (here 1572864) instead of a composer check,
        // since the value used will be the default, not the passed one.
        int defaultBubbleRadius = defaults & 64;
        int changedBit524288 = 524288;
        if (defaultBubbleRadius != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(bubbleRadius) ? 1048576 : 524288;
        }
        int changedBit4194304 = 4194304;
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onVote) ? 8388608 : 4194304;
        }
        int defaultOnRetractVote = defaults & 256;
        Function0 onRetractVoteValue;
        if (defaultOnRetractVote != 0) {
            dirty |= 100663296;
            onRetractVoteValue = onRetractVote;
        } else {
            onRetractVoteValue = onRetractVote;
            if ((changed & 100663296) == 0) {
                dirty |= restartComposer.changedInstance(onRetractVote) ? 67108864 : 33554432;
            }
        }
        int defaultOnReplyClick = defaults & 512;
        if (defaultOnReplyClick != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onReplyClick) ? 536870912 : 268435456;
        }
        int defaultOnLinkClick = defaults & 1024;
        if (defaultOnLinkClick != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onLinkClick) ? 4 : 2);
        }
        int defaultOnOptionSelected = defaults & 2048;
        if (defaultOnOptionSelected != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onOptionSelected) ? 32 : 16;
        }
        int defaultOnStopPoll = defaults & 4096;
        if (defaultOnStopPoll != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changedInstance(onStopPoll) ? 256 : 128;
        }
        int defaultOnReactionClick = defaults & 8192;
        if (defaultOnReactionClick != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            // The test is inverted here: unchanged yields 1024 and changed yields 2048, the same
            // outcome as the other slots.
            dirty1 |= !restartComposer.changedInstance(onReactionClick) ? 1024 : changedBit2048;
        }
        int defaultOnCommentsClick = defaults & 16384;
        if (defaultOnCommentsClick != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= restartComposer.changedInstance(onCommentsClick) ? 16384 : changedBit8192;
        }
        int defaultShowComments = defaults & 32768;
        if (defaultShowComments != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= restartComposer.changed(showComments) ? 131072 : 65536;
        }
        int defaultOnUserClick = defaults & 65536;
        if (defaultOnUserClick != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 1572864) == 0) {
            dirty1 |= restartComposer.changedInstance(onUserClick) ? 1048576 : changedBit524288;
        }
        int defaultModifier = defaults & 131072;
        if (defaultModifier != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= restartComposer.changed(modifier) ? 8388608 : changedBit4194304;
        }
        Function1 onReplyClickValue;
        Function1 onLinkClickValue;
        Function1 onOptionSelectedValue;
        Function0 onStopPollValue;
        Function1 onReactionClickValue;
        Function1 onCommentsClickValue;
        Function1 onUserClickValue;
        Modifier modifierValue;
        // The body runs unless the masked bits of dirty and dirty1 equal the expected all-same
        // values; dirty & 1 is passed as a force flag, which the restart lambda sets.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 4793491) != 4793490, dirty & 1)) {
            if (defaultBubbleRadius != 0) {
                // Defaults are resolved only on the executing path, so the restart lambda captures
                // the resolved radius of 18.0f rather than the raw argument.
                bubbleRadius = 18.0f;
            }
            // rememberedValue() returns this marker when the slot holds nothing yet, which is when
            // each default callback gets created and stored.
            nh2 emptyMarker = lk1.a;
            // Default callbacks are remembered so the same instances survive recomposition
            if (defaultOnRetractVote != 0) {
                // Remembered values are matched by their position in the composition, so these
                // default blocks must keep their order.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new c5(23);
                    restartComposer.updateRememberedValue(remembered);
                }
                onRetractVoteValue = (Function0) remembered;
            }
            if (defaultOnReplyClick != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new az0(29);
                    restartComposer.updateRememberedValue(remembered);
                }
                onReplyClickValue = (Function1) remembered;
            } else {
                onReplyClickValue = onReplyClick;
            }
            if (defaultOnLinkClick != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new lz0(0);
                    restartComposer.updateRememberedValue(remembered);
                }
                onLinkClickValue = (Function1) remembered;
            } else {
                onLinkClickValue = onLinkClick;
            }
            if (defaultOnOptionSelected != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new lz0(1);
                    restartComposer.updateRememberedValue(remembered);
                }
                onOptionSelectedValue = (Function1) remembered;
            } else {
                onOptionSelectedValue = onOptionSelected;
            }
            if (defaultOnStopPoll != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new c5(24);
                    restartComposer.updateRememberedValue(remembered);
                }
                onStopPollValue = (Function0) remembered;
            } else {
                onStopPollValue = onStopPoll;
            }
            if (defaultOnReactionClick != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new lz0(2);
                    restartComposer.updateRememberedValue(remembered);
                }
                onReactionClickValue = (Function1) remembered;
            } else {
                onReactionClickValue = onReactionClick;
            }
            Function1 resolvedOnCommentsClick;
            if (defaultOnCommentsClick != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new lz0(3);
                    restartComposer.updateRememberedValue(remembered);
                }
                resolvedOnCommentsClick = (Function1) remembered;
            } else {
                resolvedOnCommentsClick = onCommentsClick;
            }
            if (defaultShowComments != 0) {
                // When omitted, the comments flag defaults to true.
                showComments = true;
            }
            if (defaultOnUserClick != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == emptyMarker) {
                    remembered = new lz0(4);
                    restartComposer.updateRememberedValue(remembered);
                }
                onUserClickValue = (Function1) remembered;
            } else {
                onUserClickValue = onUserClick;
            }
            // x45.a serves both as the default outer modifier and as the base for the children's
            // own modifiers.
            Modifier baseModifier = x45.a;
            if (defaultModifier != 0) {
                modifierValue = baseModifier;
            } else {
                modifierValue = modifier;
            }
            dc0 alignment = nh2.n0;
            ze1 measurePolicy = xe1.a(l55.c, alignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            kl1 currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ad9.c(restartComposer, modifierValue);
            fk1 uiNodeCompanion = fk1.m;
            uiNodeCompanion.getClass();
            ll1 nodeFactory = ek1.b;
            // Emitting a node needs an applier; without one this path ends in a throw.
            if (restartComposer.getApplier() == null) {
                sc9.f();
                throw null;
            }
            // The node is created on first insertion and reused on later passes; the setters below
            // then apply measure policy, composition locals, key hash and modifier in that order
            // each time.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ql9.e(restartComposer, ek1.f, measurePolicy);
            ql9.e(restartComposer, ek1.e, currentCompositionLocalMap);
            ql9.c(restartComposer, compositeKeyHash, ek1.g);
            ql9.d(restartComposer, ek1.h);
            ql9.e(restartComposer, ek1.d, materializedModifier);
            // The comments button is only shown for posts that have a discussion thread
            boolean commentsVisible;
            if (showComments && model.getCanGetMessageThread()) {
                commentsVisible = true;
            } else {
                commentsVisible = false;
            }
            // Children get q87.e(baseModifier, 1.0f) rather than the caller's modifier, which
            // applies only to the outer node.
            Modifier fillWidthModifier = q87.e(baseModifier, 1.0f);
            int modelDirty = dirty & 112;
            int dirtyShifted = dirty << 3;
            int dirty1Shifted = dirty1 << 3;
            int trueBit = 1;
            // The inner call takes an extra third argument (false), so each slot from
            // isSameSenderAbove on moves up one position, hence dirty << 3. Example: onVote's
            // changed bit 8388608 becomes 67108864, within mask 234881024. onReplyClick overflows
            // into the second mask via dirty >> 27 & 14, 384 fills the slot of the constant false,
            // 12582912 the modifier slot, and commentsVisible's slot stays zero because that value
            // is computed here.
            PollMessageBubbleKt.PollMessageBubble(poll, model, false, isSameSenderAbove, isSameSenderBelow, fontSize, letterSpacing, bubbleRadius, onVote, onRetractVoteValue, onReplyClickValue, onLinkClickValue, onOptionSelectedValue, onStopPollValue, onReactionClickValue, commentsVisible, onUserClickValue, fillWidthModifier, restartComposer,
                    dirtyShifted & 7168 | (dirty & 14 | 384 | modelDirty) | dirtyShifted & 57344 | 458752 & dirtyShifted | dirtyShifted & 3670016
                    | dirtyShifted & 29360128 | dirtyShifted & 234881024 | dirtyShifted & 1879048192,
                    dirty >> 27 & 14 | 12582912 | dirty1Shifted & 112 | dirty1Shifted & 896 | dirty1Shifted & 7168 | dirty1Shifted & 57344 | dirty1 & 3670016,
                    0);
            // The two replace groups carry different keys so the composer can tell the button
            // branch from the empty one when the condition flips.
            if (showComments && model.getCanGetMessageThread()) {
                restartComposer.startReplaceGroup(110286967);
                int replyCount = model.getReplyCount();
                // The click lambda is rebuilt when onCommentsClick's slot reads changed (16384) or
                // the model's reads changed (32); otherwise the stored one is reused.
                int invalid = ((dirty1 & 57344) == 16384 ? 1 : 0) | (modelDirty != 32 ? 0 : trueBit);
                Object remembered = restartComposer.rememberedValue();
                if (invalid == 0 && remembered != emptyMarker) {
                    onCommentsClickValue = resolvedOnCommentsClick;
                } else {
                    // The new lambda captures the resolved callback and the current model, so a
                    // click reports the model shown now.
                    remembered = new zc(20, onCommentsClickValue = resolvedOnCommentsClick, model);
                    restartComposer.updateRememberedValue(remembered);
                }
                // Flags are remapped to the button's slots: dirty >> 15 & 112 moves bubbleRadius's
                // bit 1048576 to 32, dirty >> 3 & 896 moves isSameSenderBelow's 2048 to 256, and
                // 24576 fills the modifier slot.
                ChannelCommentsButtonKt.ChannelCommentsButton(replyCount, bubbleRadius, isSameSenderBelow, (Function0) remembered, q87.e(baseModifier, 1.0f), restartComposer,
                        dirty >> 15 & 112 | 24576 | dirty >> 3 & 896, 0);
                restartComposer.endReplaceGroup();
            } else {
                onCommentsClickValue = resolvedOnCommentsClick;
                restartComposer.startReplaceGroup(110585838);
                restartComposer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, after both children have been emitted
            // into it.
            restartComposer.endNode();
        } else {
            // On the skip path nothing is emitted and defaults are not resolved, so the restart
            // lambda carries the caller's raw values, including bubbleRadius and showComments.
            restartComposer.skipToGroupEnd();
            onReplyClickValue = onReplyClick;
            onOptionSelectedValue = onOptionSelected;
            onStopPollValue = onStopPoll;
            onReactionClickValue = onReactionClick;
            onUserClickValue = onUserClick;
            modifierValue = modifier;
            onLinkClickValue = onLinkClick;
            onCommentsClickValue = onCommentsClick;
        }
        // A lambda is stored into the scope's field d only when endRestartGroup returns a scope.
        ru6 scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Java lambdas capture only effectively final locals, and several of these values were
            // reassigned above, so they are copied first.
            float finalBubbleRadius = bubbleRadius;
            Function0 finalOnRetractVote = onRetractVoteValue;
            Function1 finalOnReplyClick = onReplyClickValue;
            Function1 finalOnLinkClick = onLinkClickValue;
            Function1 finalOnOptionSelected = onOptionSelectedValue;
            Function0 finalOnStopPoll = onStopPollValue;
            Function1 finalOnReactionClick = onReactionClickValue;
            Function1 finalOnCommentsClick = onCommentsClickValue;
            boolean finalShowComments = showComments;
            Function1 finalOnUserClick = onUserClickValue;
            Modifier finalModifier = modifierValue;
            // The restart passes the original changed, changed1 and defaults, not the computed
            // dirty masks, so the slots are checked afresh on the next run.
            Function2 updateScope = (scopeComposer, ignoredChanged) -> ChannelPollMessageBubble$lambda$9(poll, model, isSameSenderAbove, isSameSenderBelow, fontSize, letterSpacing, finalBubbleRadius, onVote, finalOnRetractVote, finalOnReplyClick, finalOnLinkClick, finalOnOptionSelected, finalOnStopPoll, finalOnReactionClick,
                    finalOnCommentsClick, finalShowComments, finalOnUserClick, finalModifier, changed, changed1, defaults, (mk1) scopeComposer, (Integer) ignoredChanged);
            ((hf6) scope).d = updateScope;
        }
    }

    /**
     * Does nothing and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the message is not null, through getClass().
     */
    private static final Unit ChannelPollMessageBubble$lambda$1$0(MessageModel messageModel) {
        messageModel.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the text is not null; the text itself is ignored.
     */
    private static final Unit ChannelPollMessageBubble$lambda$2$0(String text) {
        text.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Ignores the index and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$3$0(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$4$0() {
        return Unit.INSTANCE;
    }

    /**
     * Ignores the offset and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$5$0(Offset reaction) {
        return Unit.INSTANCE;
    }

    /**
     * Ignores the id and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$6$0(long id) {
        return Unit.INSTANCE;
    }

    /**
     * Ignores the id and returns Unit.
     */
    private static final Unit ChannelPollMessageBubble$lambda$7$0(long id) {
        return Unit.INSTANCE;
    }

    /**
     * Passes the message id to the callback as a boxed Long.
     */
    private static final Unit ChannelPollMessageBubble$lambda$8$0$0(Function1 onCommentsClick, MessageModel messageModel) {
        onCommentsClick.invoke(Long.valueOf(messageModel.getId()));
        return Unit.INSTANCE;
    }

    /**
     * Re-invokes the composable with changed | 1; bit 0 is the force flag that shouldExecute
     * receives, so the body runs. ignoredChanged is not used.
     */
    private static final Unit ChannelPollMessageBubble$lambda$9(MessageContent.Poll poll, MessageModel model, boolean isSameSenderAbove, boolean isSameSenderBelow, float fontSize, float letterSpacing, float bubbleRadius, Function1 onVote, Function0 onRetractVote, Function1 onReplyClick, Function1 onLinkClick, Function1 onOptionSelected, Function0 onStopPoll, Function1 onReactionClick, Function1 onCommentsClick, boolean showComments, Function1 onUserClick, Modifier modifier, int changed, int changed1, int defaults, mk1 composer, int ignoredChanged) {
        ChannelPollMessageBubble(poll, model, isSameSenderAbove, isSameSenderBelow, fontSize, letterSpacing, bubbleRadius, onVote, onRetractVote, onReplyClick, onLinkClick, onOptionSelected, onStopPoll, onReactionClick, onCommentsClick, showComments, onUserClick, modifier, composer,
                tw9.e(changed | 1), tw9.e(changed1), defaults);
        return Unit.INSTANCE;
    }
}
