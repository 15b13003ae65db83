/*
 * Sends dialog text to commitCommentTwo as grade "2", taking comIds, uid and tvnums from the
 * adapter's current fields and only the last uid from the held comment's author.
 */
package com.telrevan.shian.ui.knowledge

import com.telrevan.shian.data.entity.Comment

class CommentTwoReplyListener(
    private val activity: KnowledgeDetailsActivity,
    private val adapter: KnowledgeDetailsActivity.KnowledgeCommentTwoAdapter,
    private val data: Comment
) : KnowledgeCommentDialog.OnCommitListener {
    override fun onCommit(content: String) {
        activity.commitCommentTwo(
            content,
            "2",
            adapter.comIds,
            adapter.uid,
            adapter.comIds,
            adapter.tvnums,
            data.userinfoData.uid
        )
    }
}
