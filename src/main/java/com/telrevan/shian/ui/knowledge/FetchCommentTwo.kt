/*
 * Fetches replies for comId (arguments 1 and 2999); only on success it replaces commentDataTwo,
 * refreshes the adapter and sets tvNum to the count, e.g. 3 items give "3回复".
 */
package com.telrevan.shian.ui.knowledge

import android.widget.TextView
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi

suspend fun KnowledgeDetailsActivity.fetchCommentTwo(
    comId: String,
    tvNum: TextView
) {
    when (val result = appApi.loadCommmentForComment(comId, 1, 2999)) {
        is NetworkResponse.Success -> {
            commentDataTwo.clear()
            commentDataTwo.addAll(result.body.data!!)
            mKnowledgeCommentTwoAdapter.notifyDataSetChanged()
            tvNum.text = "${commentDataTwo.size}回复"
        }
    }
}
