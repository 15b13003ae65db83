/*
 * Sends dialog text to commitComment as grade "2", with the held comment's comId and author uid.
 */
package com.telrevan.shian.ui.knowledge

import com.telrevan.shian.data.entity.Comment

class CommentOneReplyListener(
    private val activity: KnowledgeDetailsActivity,
    private val data: Comment
) : KnowledgeCommentDialog.OnCommitListener {
    override fun onCommit(content: String) {
        activity.commitComment(content, "2", data.comId, data.userinfoData.uid)
    }
}
