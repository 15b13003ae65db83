/*
 * Posts a comment for the current klid; success toasts, bumps the count and reloads comments, an
 * API error shows the server message and opens sign-in on 501, and any other result toasts a
 * failure.
 */
package com.telrevan.shian.ui.knowledge

import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.navigateTo

/**
 * 插入评论
 * @param grade 1-添加评论 2-二级回复
 * @param superior 父级评论ID
 * @param superiorUid 父级用户ID
 */
suspend fun KnowledgeDetailsActivity.insertComment(
    content: String,
    grade: String,
    superior: String,
    superiorUid: String
) {
    // Grade "1" sends the signed-in DataSync.uid as puid; any other grade reuses superiorUid, e.g.
    // grade "2" with superiorUid "u7" gives puid "u7".
    val puid = if (grade == "1") DataSync.uid else superiorUid
    val klid = this.klid
    val result = appApi.knowledge_insertComment(content, grade, superior, superiorUid, puid, klid)
    when (result) {
        is NetworkResponse.Success -> {
            toast("评论成功")
            addCommentCount()
            loadComment()
        }
        is NetworkResponse.ApiError<*> -> {
            // A null error body ends here with no toast.
            val json = result.body as HttpResult<*>? ?: return
            toast(json.msg)
            if (json.code == 501) {
                navigateTo(SignInActivity::class.java)
            }
        }
        else ->toast( "评论失败")
    }
}
