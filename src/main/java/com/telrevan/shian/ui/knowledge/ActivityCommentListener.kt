/*
 * Passes text committed in the comment dialog straight to the detail activity's commitComment.
 */
package com.telrevan.shian.ui.knowledge

/**
 * 主页面评论 onCommit回调
 */
class ActivityCommentListener(
    private val activity: KnowledgeDetailsActivity
) : KnowledgeCommentDialog.OnCommitListener {
    override fun onCommit(content: String) {
        activity.commitComment(content)
    }
}
