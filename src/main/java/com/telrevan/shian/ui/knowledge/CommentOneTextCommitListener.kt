/*
 * Sends dialog text to commitCommentTwo as grade "2", passing the held comment's comId and its
 * author's uid twice each, along with the tvNum TextView.
 */
package com.telrevan.shian.ui.knowledge

import android.widget.TextView
import com.telrevan.shian.data.entity.Comment

class CommentOneTextCommitListener(
    private val activity: KnowledgeDetailsActivity,
    private val data: Comment,
    private val tvNum: TextView
) : KnowledgeCommentDialog.OnCommitListener {
    override fun onCommit(content: String) {
        activity.commitCommentTwo(
            content,
            "2",
            data.comId,
            data.userinfoData.uid,
            data.comId,
            tvNum,
            data.userinfoData.uid
        )
    }
}
