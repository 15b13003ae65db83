/*
 * Shows one knowledge article, chosen by the "klid" intent extra, with its cover banner, tags,
 * rich-text body, like toggle, a pageable grid of related articles and a threaded comment section.
 * onActivityCreated attaches both RecyclerViews and the click handlers, then starts loadData and
 * loadComment. loadData stores the article in datadetail, copies its like state into clickState
 * and its sort into klSorts, and then calls loadKnowledgeList, which does nothing until klSorts is
 * set. Top-level comments sit in commentData and are shown by KnowledgeCommentOneAdapter; tapping
 * a comment that has replies opens a bottom sheet whose KnowledgeCommentTwoAdapter shows
 * commentDataTwo. After a like or a comment, the on-screen counters are adjusted locally, not
 * reloaded.
 */
package com.telrevan.shian.ui.knowledge

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.adapter.KnowledgeMoreAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Comment
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.databinding.ActivityKnowledgeDetailsBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.BannerImageStringAdapter1
import com.telrevan.shian.utils.ShareDialog
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.wrapContent
import com.bumptech.glide.Glide
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.imageloading.rememberDrawablePainter
import com.google.gson.Gson
import com.tobey.dialogloading.DialogUtils
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.launch

class KnowledgeDetailsActivity : BaseActivity<ActivityKnowledgeDetailsBinding>() {
    override fun getViewBinding() = ActivityKnowledgeDetailsBinding.inflate(layoutInflater)
    /**
     * Assigned only when the detail request succeeds, so the share handler checks isInitialized
     * before reading klTitle.
     */
    lateinit var datadetail: Knowledge
    /**
     * 1 means the article is liked. loadData seeds it from datadetail.clickState; actionLike and
     * the reply sheet flip it, so both like buttons stay in step.
     */
    var clickState = 0
    lateinit var mKnowledgeCommentOneAdapter: KnowledgeCommentOneAdapter
    lateinit var mKnowledgeCommentTwoAdapter: KnowledgeCommentTwoAdapter
    /**
     * Every request on this page is keyed by this id; a missing extra leaves it empty rather than
     * null.
     */
    var klid: String = ""

    /**
     * The adapters hold these same list objects, so clear/addAll changes what they show;
     * RecyclerView still needs notifyDataSetChanged, while the Compose list in initComment
     * recomposes by itself.
     */
    var commentData = mutableStateListOf<Comment>()
    var commentDataTwo = mutableStateListOf<Comment>()
    var knowledgeList = mutableStateListOf<Knowledge>()

    lateinit var KnowledgeMoreAdapters: KnowledgeMoreAdapter

    /**
     * 1-based page number for the related grid, which asks for 4 items per page; loadKnowledgeList
     * advances it or resets it to 1.
     */
    var pagenum = 1
    /**
     * Stays empty until loadData succeeds, which keeps loadKnowledgeList from requesting with no
     * sort.
     */
    var klSorts = ""
    /**
     * Adapters are created and attached before loadData/loadComment start, because those
     * coroutines call notifyDataSetChanged on lateinit adapters that must already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        klid = intent.getStringExtra("klid") ?: ""
        // RichText needs its cache directory before the body is rendered in loadData; onDestroy
        // releases what was bound to this activity.
        RichText.initCacheDir(this);

        KnowledgeMoreAdapters = KnowledgeMoreAdapter(knowledgeList, mContext)
        // Related articles show as a two-column grid.
        binding.rlvmore.layoutManager =
            GridLayoutManager(this, 2)
        binding.rlvmore.isNestedScrollingEnabled = false
        binding.rlvmore.adapter = KnowledgeMoreAdapters

        mKnowledgeCommentOneAdapter = KnowledgeCommentOneAdapter(commentData, mContext)
        binding.rlvpLun.layoutManager =
            LinearLayoutManager(mContext)
        binding.rlvpLun.adapter = mKnowledgeCommentOneAdapter
        binding.rlvpLun.isNestedScrollingEnabled = false

        binding.toComment.setOnClickListener {
            val commentDialog =
                KnowledgeCommentDialog(mContext)
            commentDialog.onCommitListener = ActivityCommentListener(this)

            commentDialog.show()
        }

        binding.vZan.setOnClickListener {
            actionLike()
        }
        // Each tap fetches the page pagenum currently points at, so repeated taps cycle through
        // the related articles.
        binding.tvchange.setOnClickListener {
            loadKnowledgeList()
        }
        binding.toolbar.btnShare.setOnClickListener {
            // Before the detail has loaded there is no title to share, so the tap is ignored.
            if (!::datadetail.isInitialized) return@setOnClickListener
            val dialog =
                ShareDialog(
                    mContext,
                    "http://share.example:88/share/index.html#/knowledge?klId=" + klid,
                    datadetail.klTitle
                )
            // Puts the share dialog at offset 0 with full width; the attributes are written back
            // only when both the window and its params exist.
            val dialogWindow: Window? = dialog.window
            var lp: WindowManager.LayoutParams? = null
            lp = dialogWindow?.attributes
            lp?.y = 0 //设置Dialog距离底部的距离
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
            if (dialogWindow != null && lp != null) {
                dialogWindow.attributes = lp
            }
            dialog.show()
        }

        loadData()
        loadComment()
    }

    /**
     * Compose version of the comment list: one row per commentData entry with a round avatar,
     * name, grade badge, text and time. It reads the snapshot list, so adding or removing comments
     * recomposes it.
     */
    private fun initComment() {
        binding.rvCommentList.setContent {
            Column(
                verticalArrangement = Arrangement.Top,   // 垂直排列方式
                horizontalAlignment = Alignment.Start// 水平布局方式
            ) {
                commentData.forEach {
                    Row(
                        modifier = Modifier.padding(15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Coil loads each avatar through a circle crop; the painter is remembered
                        // per row by its request.
                        val mPainter = rememberCoilPainter(
                            request = it.userinfoData.headportrait,
                            requestBuilder = { transformations(CircleCropTransformation()) }
                        )
                        Image(
                            painter = mPainter,
                            contentDescription = "",
                            modifier = Modifier.size(32.dp)
                        )
                        Spacer(modifier = Modifier.size(10.dp))
                        Column() {
                            Text(
                                text = it.userinfoData.nickname,
                                color = Color(0xFF333333),
                                fontWeight = FontWeight.Medium,
                            )
                            Spacer(modifier = Modifier.size(2.dp))
                            // The grade text is laid over the VIP badge image, aligned to its end
                            // with 9dp padding.
                            Box(contentAlignment = Alignment.TopStart) {
                                Image(
                                    painter = rememberDrawablePainter(UI.getDrawable(R.drawable.icon_vip_bg)),
                                    contentDescription = "",
                                )
                                Text(
                                    text = it.userinfoData.grade,
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 9.dp),
                                    color = Color.White,
                                    fontSize = 10.sp
                                )
                            }
                            Spacer(modifier = Modifier.size(6.dp))
                            Text(
                                text = it.content,
                                color = Color(0xFFA8A8A8),
                                fontSize = 12.sp,
                            )
                            Spacer(modifier = Modifier.size(10.dp))
                            Row() {
                                Text(
                                    text = it.comTime,
                                    color = Color(0xFFA8A8A8),
                                    fontSize = 12.sp,
                                )
                                // The weighted spacer pushes the button to the row's end.
                                Spacer(modifier = Modifier.weight(1f))
                                Button(
                                    onClick = { },
                                    modifier = Modifier.height(18.dp),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                    shape = RoundedCornerShape(11.dp)
                                ) {
                                    Text(text = "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On a failed response nothing is drawn and there is no retry. On success, body.data must be
     * non-null or the !! throws.
     */
    fun loadData() {
        launch {
            val response = appApi.getKnowledgeDetails(klid)
            if (response is NetworkResponse.Success) {
                datadetail = response.body.data!!
                clickState = datadetail.clickState
                // The cover is a comma-separated list and the first entry is dropped when there
                // are several, e.g. "a,b,c" gives [b, c] while "a" stays [a]. A null cover becomes
                // [""], so listbanner[0] always exists.
                val listbanner: MutableList<String> = (datadetail.cover ?: "").split(",").toMutableList()
                if (listbanner.size > 1) {
                    listbanner.removeAt(0)
                }

                // The preview image is the first banner entry left after the drop.
                Glide.with(mContext)
                    .load(listbanner[0])
                    .into(binding.ivPreview)
                binding.banner.setAdapter(BannerImageStringAdapter1(listbanner))
                binding.tvKnowledgeTitle.text = datadetail.klTitle
                // Old tag views are removed first, so a second load does not duplicate them.
                binding.llTagGroup.removeAllViews()
                datadetail.labelList?.forEach {
                    binding.llTagGroup.addView(TextView(mContext).apply {
                        setTextColor(UI.getColor(R.color.textGrayLight))
                        textSize = 12f
                        // Each tag is shown wrapped in hashes, e.g. dicName "Tea" gives "#Tea#";
                        // leftMargin is in raw pixels.
                        text = "#${it.dicName}#"
                        layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                            leftMargin = 10
                        }
                    })
                }

                // Binding to this activity ties the render to RichText.clear(this) in onDestroy.
                RichText.from(datadetail.content).bind(this@KnowledgeDetailsActivity)
                    .showBorder(false).size(Int.MAX_VALUE, Int.MIN_VALUE).into(binding.tvKnowledgeContent)
                // tvCommentNum and tvCommentNum2 both show commentNumber as loaded; each comment or
                // reply posted here adds one to both.
                binding.tvCommentNum.text = "评论 (${datadetail.commentNumber})"
                binding.tvCommentNum2.text = "${datadetail.commentNumber}"
                binding.tvLikeNum.text = "${datadetail.clickNumber}"

                // Initial like icon; actionLike and the reply sheet swap it later without
                // reloading.
                if (datadetail.clickState == 1) {
                    binding.vZan.setBackgroundResource(R.drawable.icon_pl_yes)
                } else {
                    binding.vZan.setBackgroundResource(R.drawable.icon_pl_no)
                }

                klSorts = datadetail.klSort

                // Chained here, after klSorts is set, so the first page of related articles loads
                // together with the detail.
                loadKnowledgeList()
            }
        }
    }

    /**
     * The loading dialog is closed before the result is checked, so it goes away on failure as
     * well.
     */
    fun loadKnowledgeList() {
        if (klSorts == "") {
            return
        }
        val listLoading = DialogUtils.createLoading(this, "加载中")
        launch {
            val response = appApi.getKnowledgeList(
                "",
                klSorts,
                pagenum,
                4
            )
            DialogUtils.closeDialog(listLoading)
            if (response is NetworkResponse.Success) {
                // a near-empty result ends the list, so paging starts over
                if (response.body.data.toString().length < 20) {
                    pagenum = 1
                } else {
                    // A page replaces the grid rather than extending it. Example: pagenum 1
                    // returns 4 items, so pagenum becomes 2; if page 2 returns 3 items they are
                    // shown and pagenum goes back to 1.
                    knowledgeList.clear()
                    knowledgeList.addAll(response.body.data!!)
                    KnowledgeMoreAdapters.notifyDataSetChanged()
                    if (knowledgeList.size == 4) {
                        pagenum++
                    } else {
                        pagenum = 1
                    }
                }
            }
        }
    }

    /**
     * Releases the RichText render bound in loadData.
     */
    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)

    }

    /*
* 点赞
* */
    fun actionLike() {
        launch {
            val response = appApi.knowledge_setClick(
                klid
            )
            if (response is NetworkResponse.Success) {
                // The counter is read back from tvLikeNum and moved by one, e.g. "12" becomes "11"
                // on unlike and "13" on like. This depends on the view holding a plain integer, as
                // loadData and this method write it.
                if (clickState == 1) {
                    toast("点赞取消")
                    clickState = 0
                    binding.tvLikeNum.text =
                        "${(binding.tvLikeNum.text.toString().toInt() - 1)}"
                    binding.vZan.setBackgroundResource(R.drawable.icon_pl_no)
                } else {
                    toast("点赞成功")
                    clickState = 1
                    binding.tvLikeNum.text =
                        "${(binding.tvLikeNum.text.toString().toInt() + 1)}"
                    binding.vZan.setBackgroundResource(R.drawable.icon_pl_yes)
                }
            } else {
                val gson = Gson()
                // A failure whose string form contains "501" opens sign-in; any other failure only
                // shows a toast.
                if (response.toString().contains("501", ignoreCase = true))
                    navigateTo(SignInActivity::class.java)
                else
                    toast("点赞失败")
            }

        }
    }


    /**
     * Runs fetchCommentTwo in this activity's coroutine scope so the reply sheet can start the
     * load from a click listener.
     */
    fun loadCommentTwo(comId: String, tvnum: TextView) {
        launch {
            fetchCommentTwo(comId, tvnum)
        }
    }

    /** A comment or reply was posted: both counts go up by one (commentNumber counts replies too). */
    fun addCommentCount() {
        // A blank or non-numeric count counts as 0, so "" becomes "1" and "5" becomes "6".
        // tvCommentNum is then rebuilt from tvCommentNum2, which keeps the two labels equal.
        binding.tvCommentNum2.text = "${(binding.tvCommentNum2.text.toString().toIntOrNull() ?: 0) + 1}"
        binding.tvCommentNum.text = "评论 (${binding.tvCommentNum2.text})"
    }

    /**
     * On success the whole top-level list is replaced, not appended, so calling this again
     * refreshes rather than duplicates.
     */
    fun loadComment() {
        launch {
            val response = appApi.loadCommment(
                klid,
                1,
                2999
            )
            if (response is NetworkResponse.Success) {
                commentData.clear()
                commentData.addAll(response.body.data!!)
                mKnowledgeCommentOneAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes its arguments unchanged to insertComment; the defaults let a caller give only the
     * content.
     */
    fun commitComment(
        content: String,
        grade: String = "1",
        superior: String = "",
        superiorUid: String = ""
    ) {
        launch {
            insertComment(content, grade, superior, superiorUid)
        }
    }

    /**
     * insertCommentTwo takes replyuid before comId and tvnum, so the order here differs from this
     * method's own parameters.
     */
    fun commitCommentTwo(
        content: String,
        grade: String = "1",
        superior: String = "",
        superiorUid: String = "",
        comId: String,
        tvnum: TextView,
        replyuid: String
    ) {
        launch {
            insertCommentTwo(content, grade, superior, superiorUid, replyuid, comId, tvnum)
        }
    }

    /**
     * Any request code other than 10104 shows the cancel toast, whatever resultCode is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10104) {
            toast("成功")
        } else {
            toast("取消")
        }
    }

    /**
     * An inner class, so row handlers can reach binding, clickState, launch and the activity's
     * loaders directly.
     */
    inner class KnowledgeCommentOneAdapter(
        private val textList: List<Comment>,
        private val mContext: Context
    ) : RecyclerView.Adapter<KnowledgeCommentOneAdapter.MyViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_knowledge_commentone, parent, false)
            return MyViewHolder(itemView)
        }

        override fun getItemCount() = textList.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val clickList = textList
            holder.ivAvatar.load(clickList[position].userinfoData.headportrait) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            holder.tvUserName.text = clickList[position].userinfoData.nickname
            holder.tvcomment.text = clickList[position].content
            holder.tvtime.text = clickList[position].comTime
            holder.tvGrade.text = clickList[position].userinfoData.grade
            // With no replies the button reads "回复" at 12sp on the white background; with replies
            // it shows the count, e.g. 3 gives "3回复" at 10sp on the grey one.
            if (clickList[position].replyNumber == 0) {
                holder.tvPlun.text = "回复"
                holder.tvPlun.textSize = 12f
                holder.tvPlun.setBackgroundResource(R.drawable.huifu_bai)
            } else {
                holder.tvPlun.text =
                    "${clickList[position].replyNumber}" + "回复"
                holder.tvPlun.textSize = 10f
                holder.tvPlun.setBackgroundResource(R.drawable.huifu_hui)
            }

            // The listener captures the position from bind time and reads that index of the list
            // when tapped.
            holder.tvPlun.setOnClickListener {
             // A comment with no replies goes straight to the compose dialog; otherwise a bottom
             // sheet lists its replies.
             if (clickList[position].replyNumber==0){
                 val commentDialog = KnowledgeCommentDialog(mContext)
                 commentDialog.onCommitListener = CommentOneReplyListener(this@KnowledgeDetailsActivity, clickList[position])
                 commentDialog.show()
             }else{
                 // Each tap builds a new dialog and inflates a fresh layout, so views from earlier
                 // sheets are not reused.
                 val BottomDialog = Dialog(
                     mContext,
                     R.style.ActionSheetDialogStyle
                 )
                 //填充对话框的布局
                 val inflate: View = LayoutInflater.from(mContext).inflate(
                     R.layout.dialog_comment,
                     null
                 )

                 inflate.findViewById<View>(R.id.vClose).setOnClickListener {
                     BottomDialog.dismiss()
                 }

                 // The sheet's like button toggles the article (klid), not the comment. It flips
                 // the same clickState as actionLike, and both this sheet's and the page's count change.
                 var vZan: View = inflate.findViewById(R.id.vZan)
                 var tvLikeNum: TextView = inflate.findViewById(R.id.tvLikeNum)
                 val ivAvatar: ImageView = inflate.findViewById(R.id.ivAvatar)
                 val tvUserName: TextView = inflate.findViewById(R.id.tvUserName)
                 val tvGrade: TextView = inflate.findViewById(R.id.tvGrade)
                 val tvcomment: TextView = inflate.findViewById(R.id.tvcomment)
                 val tvtime: TextView = inflate.findViewById(R.id.tvtime)
                 val tvNum: TextView = inflate.findViewById(R.id.tvNum)
                 val rlvpLun: RecyclerView = inflate.findViewById(R.id.rlvpLun)
                 val toComment: TextView = inflate.findViewById(R.id.toComment)

                 // The starting count and state are the page's current ones.
                 tvLikeNum.text = binding.tvLikeNum.text

                 // Icon comes from the shared clickState, so it matches the page's button when the
                 // sheet opens.
                 if (clickState == 1) {
                     vZan.setBackgroundResource(R.drawable.icon_pl_yes)
                 } else {
                     vZan.setBackgroundResource(R.drawable.icon_pl_no)
                 }

                 vZan.setOnClickListener {
                     // setLikeState gets this sheet's count and icon views.
                     launch { setLikeState(tvLikeNum, vZan) }
                 }

                 // The sheet header repeats the tapped comment, with the same circle-cropped
                 // avatar as the row.
                 ivAvatar.load(clickList[position].userinfoData.headportrait) {
                     crossfade(true)
                     transformations(CircleCropTransformation())
                 }

                 tvUserName.text = clickList[position].userinfoData.nickname
                 tvcomment.text = clickList[position].content
                 tvtime.text = clickList[position].comTime
                 tvGrade.text = clickList[position].userinfoData.grade
                 tvNum.text =
                     "${clickList[position].replyNumber}" + "回复"
                 toComment.setOnClickListener {
                     val commentDialog =
                         KnowledgeCommentDialog(mContext)
                     commentDialog.onCommitListener =
                         CommentOneTextCommitListener(this@KnowledgeDetailsActivity, clickList[position], tvNum)
                     commentDialog.show()
                 }

                 // Each sheet replaces the activity-level adapter, and every instance shares the
                 // one commentDataTwo list. It also gets the parent's comId, its reply-count view
                 // and its author uid.
                 mKnowledgeCommentTwoAdapter =
                     KnowledgeCommentTwoAdapter(
                         commentDataTwo,
                         mContext,
                         clickList[position].comId,
                         tvNum,
                         clickList[position].userinfoData.uid
                     )
                 rlvpLun.layoutManager =
                     LinearLayoutManager(mContext)
                 rlvpLun.adapter = mKnowledgeCommentTwoAdapter
                 // Started after the adapter is attached, so loaded replies have an adapter to
                 // show them.
                 loadCommentTwo(clickList[position].comId, tvNum)
                 //将布局设置给Dialog
                 BottomDialog.setContentView(inflate)
                 val dialogWindow: Window? = BottomDialog.window
                 //设置Dialog从窗体底部弹出
                 dialogWindow?.setGravity(Gravity.BOTTOM)
                 //获得窗体的属性
                 var lp: WindowManager.LayoutParams? =null
                     lp = dialogWindow?.getAttributes()
                 lp?.width= ViewGroup.LayoutParams.MATCH_PARENT
                 BottomDialog.show() //显示对话框
             }

            }

        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
            val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
            val tvcomment: TextView = itemView.findViewById(R.id.tvcomment)
            val tvtime: TextView = itemView.findViewById(R.id.tvtime)
            val tvPlun: TextView = itemView.findViewById(R.id.tvPlun)
            val tvGrade: TextView = itemView.findViewById(R.id.tvGrade)

        }

    }

    /**
     * comIds, tvnums and uid describe the parent thread the sheet was opened for; uid is the
     * parent comment's author.
     */
    inner class KnowledgeCommentTwoAdapter(
        private val textList: List<Comment>,
        private val mContext: Context,
        val comIds: String,
        val tvnums: TextView,
        val uid: String
    ) : RecyclerView.Adapter<KnowledgeCommentTwoAdapter.MyViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_knowledge_commentone, parent, false)
            return MyViewHolder(itemView)
        }

        override fun getItemCount() = textList.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val clickList = textList
            holder.ivAvatar.load(clickList[position].userinfoData.headportrait) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            holder.tvUserName.text = clickList[position].userinfoData.nickname

            // With no replyuid, or a reply aimed at the parent's author, only the text is shown.
            // Otherwise it reads "回复 @name:text" with the name in blue, e.g. replyName "Li" and
            // content "ok" give "回复 @Li:ok".
            if (clickList[position].replyuid.length != 0) {
                if (clickList[position].replyuid == uid) {
                    holder.tvcomment.text = clickList[position].content
                } else {
                    val string =
                        "回复 <font color='#0091FF'>@" + clickList[position].replyName + "</font>:" + clickList[position].content
                    holder.tvcomment.text = Html.fromHtml(string)
                }
            } else {
                holder.tvcomment.text = clickList[position].content
            }

            holder.tvtime.text = clickList[position].comTime
            holder.tvGrade.text = clickList[position].userinfoData.grade

            // Reply rows always show the plain "回复" button, because replies carry no nested count
            // here.
            holder.tvPlun.text = "回复"
            holder.tvPlun.textSize = 12f
            holder.tvPlun.setBackgroundResource(R.drawable.huifu_bai)

            holder.tvPlun.setOnClickListener {
                val commentDialog =
                    KnowledgeCommentDialog(mContext)
                // superior stays on the parent thread; the reply names the tapped reply's author.
                commentDialog.onCommitListener =
                    CommentTwoReplyListener(this@KnowledgeDetailsActivity, this, clickList[position])
                commentDialog.show()
            }
        }

        /**
         * Same row layout as KnowledgeCommentOneAdapter, so it looks up the same view ids.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
            val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
            val tvcomment: TextView = itemView.findViewById(R.id.tvcomment)
            val tvtime: TextView = itemView.findViewById(R.id.tvtime)
            val tvPlun: TextView = itemView.findViewById(R.id.tvPlun)
            val tvGrade: TextView = itemView.findViewById(R.id.tvGrade)

        }

    }
}
