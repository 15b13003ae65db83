/*
 * Toggles the like on the current klid: after the server accepts, the local clickState decides the
 * direction, and both the screen's binding views and the passed-in count and icon views are
 * updated together.
 */
package com.telrevan.shian.ui.knowledge

import android.view.View
import android.widget.TextView
import com.telrevan.shian.R
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.navigateTo
import com.google.gson.Gson

suspend fun KnowledgeDetailsActivity.setLikeState(tvLikeNum: TextView, vZan: View) {
    val klid = this.klid
    when (val result = appApi.knowledge_setClick(klid)) {
        is NetworkResponse.Success -> {
            // The same server call serves like and unlike; e.g. clickState 1 with count "5"
            // becomes 0 with "4" and the icon_pl_no icon.
            if (clickState == 1) {
                toast("点赞取消")
                clickState = 0
                // Counts are parsed from the displayed text, so each label must hold a plain
                // integer.
                binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() - 1).toString()
                tvLikeNum.text = (tvLikeNum.text.toString().toInt() - 1).toString()
                binding.vZan.setBackgroundResource(R.drawable.icon_pl_no)
                vZan.setBackgroundResource(R.drawable.icon_pl_no)
            } else {
                toast("点赞成功")
                clickState = 1
                binding.tvLikeNum.text = (binding.tvLikeNum.text.toString().toInt() + 1).toString()
                tvLikeNum.text = (tvLikeNum.text.toString().toInt() + 1).toString()
                binding.vZan.setBackgroundResource(R.drawable.icon_pl_yes)
                vZan.setBackgroundResource(R.drawable.icon_pl_yes)
            }
        }
        else -> {
            Gson()
            // A 501 in the response means the user has to sign in again
            if (result.toString().contains("501", true)) {
                navigateTo(SignInActivity::class.java)
            } else {
                toast( "点赞失败")
            }
        }
    }
}
