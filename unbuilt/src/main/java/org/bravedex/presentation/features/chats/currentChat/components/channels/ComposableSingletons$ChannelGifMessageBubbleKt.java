/*
 * Holds two cached composable lambdas that draw a message's sending-status icon from a pair of
 * sending state and read flag. A pending state, a failed state and a null state each pick their
 * own icon, with the read flag choosing between two icons in the null case; any other state calls
 * rb.j() and returns null. The two lambdas differ in icon size and tint: one passes 12.0f and
 * fixed colors, the other 14.0f and colors read from the composition. Each is created once in a
 * static field with its own integer key and exposed through a getter.
 */
package org.bravedex.presentation.features.chats.currentChat.components.channels;

import org.bravedex.domain.models.MessageSendingState;

import androidx.compose.ui.Modifier;
import unnamed.bk9;
import unnamed.bz9;
import unnamed.ca3;
import unnamed.de1;
import unnamed.f41;
import unnamed.fp;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.me1;
import unnamed.mk1;
import unnamed.mx8;
import unnamed.pe1;
import unnamed.q87;
import unnamed.rb;
import unnamed.rn9;
import unnamed.so3;
import unnamed.x45;
import unnamed.yl3;

public final class ComposableSingletons$ChannelGifMessageBubbleKt {
    public static final ComposableSingletons$ChannelGifMessageBubbleKt INSTANCE = new ComposableSingletons$ChannelGifMessageBubbleKt();
    private static ca3 lambda$1543434638 = new hi1(1543434638, false, new f41(3));
    private static ca3 lambda$1165580989 = new hi1(1165580989, false, new f41(4));

    /**
     * status.a holds the state and status.d the read flag; the explicit casts throw
     * ClassCastException if the pair holds other types.
     */
    private static final Unit lambda_1543434638$lambda$0(fp animatedVisibilityScope, Pair status, mk1 composer, int changed) {
        so3 icon;
        animatedVisibilityScope.getClass();
        status.getClass();
        MessageSendingState messageSendingState = (MessageSendingState) status.a;
        boolean isRead = (Boolean) status.d;
        if (messageSendingState instanceof MessageSendingState.Pending) {
            icon = bz9.c();
        } else if (messageSendingState instanceof MessageSendingState.Failed) {
            icon = rn9.c();
        } else {
            // Reached for a state that is neither pending nor failed; only null continues to the
            // read or unread icon.
            if (messageSendingState != null) {
                rb.j();
                return null;
            }
            icon = isRead ? bk9.b() : mx8.g();
        }
        // A failed state is tinted de1.g, every other state de1.f.
        yl3.a(icon, null, q87.o(x45.a, 12.0f), messageSendingState instanceof MessageSendingState.Failed ? de1.g : de1.f, composer, 432, 0);
        return Unit.INSTANCE;
    }

    /**
     * Chooses icons exactly as the 12.0f lambda does, but reads its tint from the composition.
     */
    private static final Unit lambda_1165580989$lambda$0(fp animatedVisibilityScope, Pair status, mk1 composer, int changed) {
        long tint;
        so3 icon;
        animatedVisibilityScope.getClass();
        status.getClass();
        MessageSendingState messageSendingState = (MessageSendingState) status.a;
        boolean isRead = (Boolean) status.d;
        if (messageSendingState instanceof MessageSendingState.Pending) {
            icon = bz9.c();
        } else if (messageSendingState instanceof MessageSendingState.Failed) {
            icon = rn9.c();
        } else {
            if (messageSendingState != null) {
                rb.j();
                return null;
            }
            icon = isRead ? bk9.b() : mx8.g();
        }
        Modifier iconModifier = q87.o(x45.a, 14.0f);
        if (messageSendingState instanceof MessageSendingState.Failed) {
            // The tint is read through composer.consume inside a branch, so each branch gets its
            // own replace group with a distinct key, closed by the shared endReplaceGroup.
            composer.startReplaceGroup(-863106718);
            tint = ((me1) composer.consume(pe1.a)).w;
        } else {
            composer.startReplaceGroup(-863104891);
            // Non-failed states use the s color combined with 0.6f through de1.b.
            tint = de1.b(0.6f, ((me1) composer.consume(pe1.a)).s);
        }
        composer.endReplaceGroup();
        yl3.a(icon, null, iconModifier, tint, composer, 432, 0);
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built once in the static initializer; each call hands out the same
     * instance.
     */
    public final ca3 getLambda$1165580989$presentation() {
        return lambda$1165580989;
    }

    public final ca3 getLambda$1543434638$presentation() {
        return lambda$1543434638;
    }
}
