/*
 * Posts a reply with an explicit replyUid for the current klid; unlike insertComment, success also
 * reloads the reply list through loadCommentTwo with comId and tvNum before reloading the main
 * comments. Error handling matches: server message on API error, sign-in on 501, generic failure
 * toast otherwise.
 */
package com.telrevan.shian.ui.knowledge

import android.widget.TextView
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.navigateTo

suspend fun KnowledgeDetailsActivity.insertCommentTwo(
    content: String,
    grade: String,
    superior: String,
    superiorUid: String,
    replyUid: String,
    comId: String,
    tvNum: TextView
) {
    val klid = this.klid
    val result = appApi.knowledge_insertComment(content, grade, superior, superiorUid, replyUid, klid)
    when (result) {
        is NetworkResponse.Success -> {
            toast("评论成功")
            addCommentCount()
            loadCommentTwo(comId, tvNum)
            loadComment()
        }
        is NetworkResponse.ApiError<*> -> {
            val json = result.body as HttpResult<*>? ?: return
            toast(json.msg)
            if (json.code == 501) {
                navigateTo(SignInActivity::class.java)
            }
        }
        else ->toast( "评论失败")
    }
}
