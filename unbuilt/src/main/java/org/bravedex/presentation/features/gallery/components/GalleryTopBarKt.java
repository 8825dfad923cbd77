/*
 * Renders the gallery's top app bar. It records which of its three slot arguments changed. When
 * any did, or recomposition is forced, it builds slot lambdas and passes them to topAppBar, with
 * colours taken from the theme's container colour. Otherwise it skips the group. Either way, it
 * then registers a restart lambda holding the same arguments.
 */
package org.bravedex.presentation.features.gallery.components;

import unnamed.ComposableContentLambda;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.CompositionLocalKey;
import unnamed.IndexedContentLambda;
import unnamed.PairedContentLambda;
import unnamed.RestartScope;
import unnamed.ScopeUpdater;
import unnamed.SharedDefaults;
import unnamed.SlotContent;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.TopBarComponents;
import unnamed.TopBarDefaults;
import unnamed.TopBarRestartLambda;

public abstract class GalleryTopBarKt {
    public static final void TopBar(SlotContent navigationIcon, SlotContent title, SlotContent actions, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1386620181);
        // Each argument sets one of two bits, the higher one when it changed: 4/2, 32/16, 256/128.
        // If only title changed and changed is 0, dirty holds 32 instead of 16, so dirty & 0x93 is
        // 131, not 146, and the body runs.
        int dirty = (restartComposer.changedInstance(navigationIcon) ? 4 : 2) | changed | (restartComposer.changedInstance(title) ? 32 : 16)
                | (restartComposer.changedInstance(actions) ? 256 : 128);
        // Skip the body when no argument changed and recomposition is not forced
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableSingletons$GalleryTopBarKt.INSTANCE.getClass();
            // The title slot is filled from a shared static lambda. The title argument is instead
            // captured, together with actions, in the lambda passed as the actions slot.
            ComposableContentLambda titleSlot = ComposableSingletons$GalleryTopBarKt.titleContent;
            ComposableContentLambda navigationSlot = ComposableLambdas.rememberLambda(-489812517, new IndexedContentLambda(15, navigationIcon), restartComposer);
            ComposableContentLambda actionsSlot = ComposableLambdas.rememberLambda(809585412, new PairedContentLambda(title, actions, 0), restartComposer);
            SharedDefaults sharedDefaults = TopBarDefaults.SHARED;
            CompositionLocalKey localColors = ThemeLocals.LOCAL_COLORS;
            // Both leading colour arguments take the same containerColor from the current theme,
            // read through the LOCAL_COLORS composition local. They follow the theme without any
            // colour being passed in.
            TopBarComponents.topAppBar(titleSlot, null, navigationSlot, actionsSlot, 0.0F, null,
                    TopBarDefaults.colors(((ThemeColors) restartComposer.consume(localColors)).containerColor,
                            ((ThemeColors) restartComposer.consume(localColors)).containerColor, 0L, restartComposer, 60),
                    null, null, restartComposer, 3462, 434);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdater scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            // The original changed flags are stored, not dirty, so a restart works out argument
            // changes afresh against the remembered values.
            TopBarRestartLambda restart = new TopBarRestartLambda(changed, navigationIcon, title, actions);
            ((RestartScope) scopeUpdater).updateBlock = restart;
        }
    }

}
