/*
 * Picker modes: default or restricted to media only.
 */
package org.bravedex.presentation.features.chats.currentChat.components;

enum AttachmentPickerMode {
    Default,
    MediaOnly
}
