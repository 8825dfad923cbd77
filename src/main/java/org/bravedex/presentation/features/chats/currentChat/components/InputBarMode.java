package org.bravedex.presentation.features.chats.currentChat.components;

import unnamed.ArrayEntryList;
import unnamed.EntryList;

/**
 * Three input bar states. Declaration order fixes each constant's ordinal.
 */
enum InputBarMode {
    Composer,
    SlowMode,
    Restricted;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
