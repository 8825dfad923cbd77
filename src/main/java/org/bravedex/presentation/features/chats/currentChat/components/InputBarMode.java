/*
 * Lists the three modes a chat input bar can be shown in.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

enum InputBarMode {
    Composer,
    SlowMode,
    Restricted
}
