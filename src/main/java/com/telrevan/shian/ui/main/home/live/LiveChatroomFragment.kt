/*
 * Shows the messages of one chat room. The room id comes in through newInstance arguments,
 * onFragmentCreated opens that room's conversation and binds its messages to the list, and shuaxin
 * later reloads the same list from the conversation.
 */
package com.telrevan.shian.ui.main.home.live

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.telrevan.shian.adapter.ChatRoomListAdapter
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentLiveChatroomLayoutBinding
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

class LiveChatroomFragment : BaseFragment<FragmentLiveChatroomLayoutBinding>(){
    companion object {
        @JvmStatic
        fun newInstance(roomid: String): LiveChatroomFragment {
            val fragment = LiveChatroomFragment()
            fragment.arguments = bundleOf("roomid" to roomid)
            return fragment
        }
    }
    var datasize = 0
    lateinit var adapter:ChatRoomListAdapter
    var roomid=""
    val chatlist: MutableList<EMMessage> = mutableListOf()
    lateinit var conversation:EMConversation;
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        roomid=arguments?.getString("roomid")?:""
        // The final true asks the SDK to create the conversation if it does not exist yet.
        conversation = EMClient.getInstance().chatManager()
            .getConversation(roomid, EMConversation.EMConversationType.ChatRoom, true);
        chatlist.addAll(conversation.allMessages)
        adapter= ChatRoomListAdapter(chatlist,view.context)
        binding.rvList.adapter=adapter
    }

    /**
     * Refills chatlist in place from the conversation. The adapter holds this same list, so one
     * notify redraws it.
     */
    fun shuaxin() {

        // Any exception is caught and ignored, including use of conversation or adapter before
        // onFragmentCreated has set them.
        try {
            chatlist.clear()
        chatlist.addAll(conversation.allMessages)
            if (chatlist.size>0){
                Log.e("messge",chatlist.toString())
            }
            //防止重复加载数据
            if (datasize != chatlist.size){
                datasize = chatlist.size
                adapter.notifyDataSetChanged()
                //消息大于3条滚动到底部
                if (chatlist.size > 3) {
                    binding.rvList.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        }catch (e: Exception) {
        }
    }

    override fun getViewBinding() = FragmentLiveChatroomLayoutBinding.inflate(layoutInflater)
}
