/*
 * Shows the chat conversation list by embedding a ConversationListFragment from the io.rong.imkit
 * library; the fragment keeps no state of its own and lazyInit does nothing.
 */
package com.mk.lang.module.chat

import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.databinding.FragmentChatBinding
import io.rong.imkit.conversationlist.ConversationListFragment

class ChatFragment:BaseFragment<FragmentChatBinding>(){
    companion object{
        fun getInstance():ChatFragment{
           return ChatFragment()
        }
    }

    override fun getLayoutId()= R.layout.fragment_chat

    override fun initView() {
         val fragment=ConversationListFragment()

         // replace removes whatever already sits in the container, so rerunning leaves one list.
         childFragmentManager.beginTransaction().replace(R.id.container,fragment).commit()
    }

    override fun lazyInit() {
    }
}
