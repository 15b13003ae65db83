/*
 * Lists Hyphenate chat messages, one item_chat_normal_layout row for each EMMessage, showing a
 * sender name, an avatar and the text. onBindViewHolder prefers the nickname and picture carried
 * in the message's ChatUserNick and ChatUserPic attributes. Without them it falls back to the
 * sender id and the launcher icon. Message text is shown only for text bodies.
 */
package com.telrevan.shian.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

class ChatRoomListAdapter(private val textList: List<EMMessage>, private val mContext: Context) : RecyclerView.Adapter<ChatRoomListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView
        val tvContent: TextView
        val ivAvatar: ImageView

        init {
            tvName = itemView.findViewById(R.id.tvName)
            tvContent = itemView.findViewById(R.id.tvContent)
            ivAvatar = itemView.findViewById(R.id.ivAvatar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_normal_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return textList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        var model = textList[position]

        // Any exception from the attribute lookups stops this block at that point and is
        // discarded. Whatever was already set stays, and the message text below is still bound.
        try {

            // The two-argument getStringAttribute returns the given default, null, when the
            // attribute is absent, and that picks the branch. If ChatUserPic is missing, the
            // one-argument call can throw after the name is already set.
            if (model.getStringAttribute("ChatUserNick", null)!=null){
                holder.tvName.setText(model.getStringAttribute("ChatUserNick"));
                holder.ivAvatar.load(model.getStringAttribute("ChatUserPic")) {
                    transformations(CircleCropTransformation())
                }

            }else{
                // Without the nickname attribute, the row shows the sender's id and the app's
                // launcher icon.
                holder.tvName.setText(model.from)
                holder.ivAvatar.load(R.mipmap.ic_launcher) {
                    transformations(CircleCropTransformation())
                }
            }

        }catch (e:Exception){

        }

        // Only text bodies have text to show. Every other body type sets an empty string, so a
        // recycled row does not keep an earlier message's text.
        if (model.body is EMTextMessageBody) {
            val textBody = model.body as EMTextMessageBody
            holder.tvContent.text = textBody.message
        } else {
            holder.tvContent.text = ""
        }

    }

}
