// Stand-in for RongCloud IMKit's IEmoticonSettingClickListener (the type only; GiftBoard keeps a field of it).
package io.rong.imkit.conversation.extension.component.emoticon;

public interface IEmoticonSettingClickListener {
}
