// Stand-in for RongCloud IMKit's InputMode: what the input bar is showing.
package io.rong.imkit.conversation.extension;

public enum InputMode { TextInput, VoiceInput, EmoticonMode, PluginMode }
