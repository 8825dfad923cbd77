/*
 * Supplies two Function2 slots for the recording controls. One passes vh9.a(), the
 * recording_delete string and a color read from the composer's me1 value to yl3.a. The other makes
 * the same call with a send vector and the recording_send string. The send vector is built on
 * first use and kept in the static j0a.a, so later compositions reuse it. Fields are created once
 * at class initialization and returned by the getters, while the static bridges call the bodies
 * directly.
 */
package org.bravedex.presentation.features.chats.currentChat.components.inputbar;

import java.util.ArrayList;

import org.bravedex.presentation.R$string;

import unnamed.aj8;
import unnamed.as5;
import unnamed.de1;
import unnamed.dj1;
import unnamed.ds5;
import unnamed.es5;
import unnamed.hi1;
import kotlin.Unit;
import unnamed.j0a;
import unnamed.ls5;
import unnamed.me1;
import unnamed.mk1;
import unnamed.pe1;
import unnamed.q87;
import unnamed.qb9;
import unnamed.ro3;
import unnamed.so3;
import unnamed.vh9;
import unnamed.x45;
import unnamed.xc7;
import unnamed.yl3;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RecordingUIKt {
    public static final ComposableSingletons$RecordingUIKt INSTANCE = new ComposableSingletons$RecordingUIKt();
    private static Function2 recordingDeleteButtonLambda = new hi1(933682184, false, new dj1(7));
    private static Function2 recordingSendButtonLambda = new hi1(850411391, false, new dj1(8));

    // Static bridges to the private lambda bodies below.
    public static Unit recordingSendButton(mk1 composer, int i) {
        return recordingSendButtonLambda$lambda$0(composer, i);
    }

    public static Unit recordingDeleteButton(mk1 composer, int i) {
        return recordingDeleteButtonLambda$lambda$1(composer, i);
    }

    private static final Unit recordingDeleteButtonLambda$lambda$1(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The third argument is null here, while the send body passes a value built from x45.a and
        // 20.0f. The color is field w of the consumed me1, where the send body uses field b.
        yl3.a(vh9.a(), qb9.i(composer, R$string.recording_delete), null, ((me1) composer.consume(pe1.a)).w, composer, 0, 4);
        return Unit.INSTANCE;
    }

    private static final Unit recordingSendButtonLambda$lambda$0(mk1 composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The send icon vector is built once and cached.
        so3 sendIcon = j0a.a;
        // The builder branch runs only while j0a.a is null. Once j0a.a is assigned below, later
        // calls go straight to the yl3.a call.
        if (sendIcon == null) {
            // Absolute coordinates in the nodes below stay between 2.0 and 23.0, inside the 24.0f
            // sizes given here.
            ro3 builder = new ro3("Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = aj8.a;
            xc7 fill = new xc7(de1.b);
            // Capacity 32 exceeds the seven nodes added, so the list does not need to grow.
            ArrayList pathNodes = new ArrayList(32);
            pathNodes.add(new es5(2.01f, 21.0f));
            pathNodes.add(new ds5(23.0f, 12.0f));
            pathNodes.add(new ds5(2.01f, 3.0f));
            pathNodes.add(new ds5(2.0f, 10.0f));
            pathNodes.add(new ls5(15.0f, 2.0f));
            pathNodes.add(new ls5(-15.0f, 2.0f));
            // The final node is the shared as5.c value, not a new instance.
            pathNodes.add(as5.c);
            ro3.a(builder, pathNodes, 0, fill);
            sendIcon = builder.b();
            j0a.a = sendIcon;
        }
        // The trailing ints 384 and 0 differ from the 0 and 4 used by the delete body, which also
        // passes null instead of the sized x45.a value.
        yl3.a(sendIcon, qb9.i(composer, R$string.recording_send), q87.o(x45.a, 20.0f), ((me1) composer.consume(pe1.a)).b, composer, 384, 0);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$850411391$presentation() {
        return recordingSendButtonLambda;
    }

    public final Function2 getLambda$933682184$presentation() {
        return recordingDeleteButtonLambda;
    }
}
