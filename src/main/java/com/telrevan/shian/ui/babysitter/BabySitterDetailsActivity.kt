/*
 * Shows one profile, chosen by the matId intent extra, with a details tab and a comments tab that
 * the two header rows switch between. Creation wires the click handlers, binds the comment list to
 * the shared dataList and calls loadData for the profile, collect flag and rich-text intro. Each
 * onResume reloads the comments, so they refresh after the evaluate screen closes. changeCollect
 * flips iscollState only after the server accepts the toggle, and collState redraws the collect
 * label from it.
 */
package com.telrevan.shian.ui.babysitter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.telrevan.shian.R
import com.telrevan.shian.adapter.BabySitterCommentAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.BabySitterEvaluate
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityBabySitterDetailsBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.ShareDialog
import com.telrevan.shian.utils.navigateTo
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.launch

/**
 * 月嫂详情
 */
class BabySitterDetailsActivity : BaseActivity<ActivityBabySitterDetailsBinding>() {

    /**
     * Set from the server in loadData and flipped in changeCollect; collState only reads it to
     * pick the icon and text.
     */
    var iscollState = false
    lateinit var mBabySitterCommentAdapter: BabySitterCommentAdapter
    /**
     * The adapter holds this same list instance, so the clear and addAll calls in loadDataEvaluate
     * reach it without rebinding.
     */
    val dataList = mutableStateListOf<BabySitterEvaluate>()
    /**
     * Read once in onActivityCreated and passed unchanged to every request, the reserve fragment,
     * the share link and the evaluate screen.
     */
    var matId = ""
    val data = ""

    override fun getViewBinding() = ActivityBabySitterDetailsBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        matId = intent.getStringExtra("matId") ?: ""
        // RichText needs its cache directory before loadData renders the intro; onDestroy releases
        // what was bound to this activity.
        RichText.initCacheDir(this)


        binding.btnReserve.setOnClickListener {
            // Replacing android.R.id.content covers the whole activity layout, and the back-stack
            // entry lets Back remove the fragment and reveal the details again.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    android.R.id.content,
                    BabySitterReserveFragment.newInstance(matId)
                )
                .addToBackStack("")
                .commit()
        }

        binding.tvCollect.setOnClickListener {
            changeCollect()
        }
        binding.toolbar.btnShare.setOnClickListener {
            val dialog = ShareDialog(
                mContext,
                "http://share.example:88/share/index.html#/Share-Aunt?matId=${matId}",
                "月嫂分享"
            )
            // The changed width and offset take effect only once the attributes are written back
            // to the window; a null window leaves the dialog at its default size.
            val window = dialog.window
            val lp = window?.attributes
            lp?.y = 0//设置Dialog距离底部的偏移量
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT//设置窗口宽度为充满全屏
            dialog.window?.attributes = lp
            dialog.show()
        }
        //月嫂评价
        binding.rlcomment.setOnClickListener {
            // Switches to the comments tab, where btncomment offers to evaluate.
            binding.llinfo.visibility = View.GONE
            binding.rlvcomment.visibility = View.VISIBLE
            binding.vjs.visibility = View.GONE
            binding.vcomment.visibility = View.VISIBLE
            binding.tvjs.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvcomment.setTextColor(ContextCompat.getColor(mContext, R.color.color_44296e))
            binding.btncomment.visibility = View.VISIBLE
        }
        // The reverse of the comments tab: shows the details, highlights their label and hides the
        // evaluate button.
        binding.rlinfo.setOnClickListener {
            binding.llinfo.visibility = View.VISIBLE
            binding.rlvcomment.visibility = View.GONE
            binding.vjs.visibility = View.VISIBLE
            binding.vcomment.visibility = View.GONE
            binding.tvjs.setTextColor(ContextCompat.getColor(mContext, R.color.color_44296e))
            binding.tvcomment.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.btncomment.visibility = View.GONE
        }
        binding.btncomment.setOnClickListener {
            //评价月嫂
            navigateTo(BabySitterEvaluateActivity::class.java, bundleOf("matId" to matId))
        }
        mBabySitterCommentAdapter = BabySitterCommentAdapter(dataList, mContext)
        binding.rlvcomment.layoutManager = LinearLayoutManager(mContext)
        binding.rlvcomment.adapter = mBabySitterCommentAdapter
        binding.rlvcomment.isNestedScrollingEnabled = false

        // The profile loads once per creation, while comments reload on every onResume.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadDataEvaluate()
    }

    /**
     * Changes only the drawable and label; callers must update iscollState themselves.
     */
    fun collState(isco: Boolean) {
        if (isco) {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_ysc)
            //必须设置图片大小，否则不显示
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null)
            binding.tvCollect.text = "已收藏"
        } else {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_sc)
            //必须设置图片大小，否则不显示
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null)
            binding.tvCollect.text = "收藏"
        }
    }

    fun changeCollect() {
        launch {

            // The local flag flips only on Success, so a failed call leaves the shown state as it
            // was. For example, starting uncollected, one success sets iscollState to true and
            // shows the collected label.
            val response = getAppApi().course_setCollection(matId, "3")
            when (response) {
                is NetworkResponse.Success -> {
                    iscollState = !iscollState
                    collState(iscollState)
                    toast(if (iscollState) "收藏成功" else "取消收藏成功")
                }
                is NetworkResponse.ApiError -> {
                    toast(response.body.msg)
                    // Every ApiError shows the server message; code 501 also opens the sign-in
                    // screen.
                    if (response.body.code == 501) {
                        navigateTo(SignInActivity::class.java)
                    }
                }
                else -> {
                    // Any other non-Success response gets a generic failure toast.
                    toast("失败")
                }
            }
        }
    }

    fun loadData() {
        launch {

            val response = getAppApi().getBabySitterDetails(matId)
            // Any non-Success response is ignored, so the layout keeps its default texts.
            if (response is NetworkResponse.Success) {
                val data = response.body.data!!
                binding.ivPreview.load(data.cover)
                binding.tvName.text = data.fullname
                binding.tvEducation.text = "学历：${data.education}"
                binding.tvAge.text = "年龄：${data.age}"
                binding.tvNation.text = "民族：${data.nation}"
                binding.tvWorkArea.text = "区域：${data.serviceArea}"
                binding.tvYear.text = "${data.experience}"
                binding.tvWorkTime.text = "${data.orders}"
                binding.tvHometown.text = "${data.nativePlace}"
                binding.tvSelfIntro.text = "${data.selfIntro}"
                binding.tvPrice.text = "${data.cost}"
                // Any non-zero collState counts as collected, so both 1 and 2 give true.
                iscollState = data.collState != 0
                collState(iscollState)
                binding.tvGood.text = "擅长领域：${data.selfIntro}"

                // The intro is bound to this activity so that RichText.clear in onDestroy releases
                // it.
                RichText.from(data.intro).bind(this@BabySitterDetailsActivity).showBorder(false).size(
                    Int.MAX_VALUE,
                    Int.MIN_VALUE
                ).into(binding.wvIntro)
            }
        }
    }

    fun loadDataEvaluate() {
        launch {
            val response = getAppApi().MaternityMatron_getMaternityMatronEvaluate(matId, 1, 3000)
            if (response is NetworkResponse.Success) {

                // Clearing first makes repeated onResume calls replace the comments rather than
                // append to them.
                dataList.clear()
                dataList.addAll(response.body.data!!)
                mBabySitterCommentAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
    }

    /**
     * Shows the success toast only for request code 10104 and the cancel toast for every other
     * request, whatever resultCode is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10104) {
            toast("成功")
        } else {
            toast("取消")
        }
    }
}
