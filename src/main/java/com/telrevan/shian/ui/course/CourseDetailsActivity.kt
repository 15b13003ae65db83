/*
 * Shows one course's details, taken from the "pageData" extra, and switches between introduction,
 * lecturer and chapter fragments under three tabs. The course passed in sets up the click
 * handlers, and a collector on the view model's courseDetailsFlow redraws the header, banner,
 * tags, prices and buttons each time onResume reloads by couId. The purchase, trial, live, collect
 * and share actions all read couId or the whole course from liveData, so it must be set before any
 * of them runs. Tab switching goes through showPage, which shows one fragment found by its tag and
 * hides the one shown before it.
 */
package com.telrevan.shian.ui.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityCourseDetailsBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.course.chapter.CourseChapterFragment
import com.telrevan.shian.ui.course.lecturer.CourseLecturerFragment
import com.telrevan.shian.ui.main.PayListActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.user.UserFragment
import com.telrevan.shian.utils.BannerImageStringAdapter1
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.ShareDialog
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView
import com.telrevan.shian.utils.hideRestoredPages
import kotlinx.coroutines.launch

class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>() {

    companion object {
        /**
         * Holds the most recently created instance; it is set in onActivityCreated and cleared in
         * onDestroy.
         */
        var mCourseDetailsActivity: CourseDetailsActivity? = null
    }

    override fun onDestroy() {
        // The identity check keeps an older instance being destroyed from clearing the reference a
        // newer instance has already set.
        if (mCourseDetailsActivity === this) {
            mCourseDetailsActivity = null
        }
        super.onDestroy()
    }

    /**
     * The tab view now selected, so showPage can unselect it when another tab is chosen.
     */
    var currentTab: View? = null

    lateinit var liveData: CourseDetails
    val pageIntroduce = "Introduce"
    val pageLecturer = "Lecturer"
    val pageChapter = "Chapter"

    /**
     * Name of the page now shown; empty until the first showPage call, which tells showPage that
     * there is no previous fragment of its own to hide.
     */
    var currentPage = ""

    val viewmodel: CourseDetailsViewModel by viewModels()

    override fun getViewBinding(): ActivityCourseDetailsBinding {
        return ActivityCourseDetailsBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mCourseDetailsActivity = this
        // The label is checked first, so a free course never leads to sign-in or purchase; a user
        // with an empty token is sent to sign in instead of the purchase screen.
        binding.sub.setOnClickListener {
            //先判断是否登录
            if (binding.sub.text == "无需购买") {
                return@setOnClickListener
            }
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            var bundle = Bundle()
            bundle.putSerializable("pageData", liveData)
            navigateTo(ConfirmPurchaseActivity::class.java, bundle)
        }
        binding.btnFreeTry.setOnClickListener {
            val bundle = Bundle()
            // The trial list gets the course id under "id" and an empty "url".
            bundle.putSerializable("id", liveData.couId)
            bundle.putSerializable("url", "")
            navigateTo(PayListActivity::class.java, bundle)
        }
        var bundle = intent.extras
        // Without the course extra the screen closes right away and skips the rest of the setup.
        if (bundle == null || bundle.getSerializable("pageData") == null) {
            onBackPressed()
            toast("空的")
            return
        }
        liveData = bundle.getSerializable("pageData") as CourseDetails

        // Hides purchase for an already bought course straight away; the collector applies the
        // same rule again once fresh data arrives.
        if (liveData.buyState == 1) {
            binding.sub.visibility = View.GONE
        } else {
            binding.sub.visibility = View.VISIBLE
        }

        binding.tabCourseList.setOnClickListener {
            showPage(pageChapter, it)
        }
        binding.tabCourseIntroduction.setOnClickListener {
            showPage(pageIntroduce, it)
        }
        binding.tabLecturer.setOnClickListener {
            showPage(pageLecturer, it)
        }
        binding.ivLiving.setOnClickListener {
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            // Sign-in is checked before camera and microphone permissions are requested, and the
            // live screen opens from the permission callback with the same course.
            askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) { result ->
                navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to liveData))
            }

        }
        binding.btnCollect.setOnClickListener {
            changeCollect()
        }

        //辅助显示(返回值属于flow,更新详情值)
        launch {
            // Each non-null emission rebuilds the whole header, so running it again after a reload
            // in onResume gives the same layout and no duplicate tags.
            viewmodel.courseDetailsFlow.collect { it ->
                it?.let {
                    binding.tvCourseType.text = it.couSortName
                    binding.tvCourseTitle.text = it.couName
                    binding.tvLesson.text = "${it.catalogueNumber}课时"
                    binding.btnCollect.isSelected = it.collState == 1

                    // Cover holds comma-separated images; when there is more than one, the first
                    // is dropped. Example: "a,b,c" shows [b, c], "a" shows [a], and a null cover
                    // gives [""].
                    val pics = (it.cover ?: "").split(",").toMutableList()
                    if (pics.size>1){
                        pics.removeAt(0)
                    }
                    binding.banner.setAdapter(BannerImageStringAdapter1(pics))
                    // Old tags are cleared before new ones are added so that repeated emissions do
                    // not stack them.
                    binding.llTagGroup.removeAllViews()
                    for (i in it.labelList.indices){
                        var tab = ShapeTextView(mContext)
                        tab.setText(it.labelList[i].dicName)
                        tab.shapeCornerRadius = Screen.getDpf(2)
                        tab.setTextSize(10f)
                        // Tags alternate colours by index: odd positions get the first pair and
                        // even positions the second.
                        if (i%2 != 0){
                            tab.shapeSolidColor = 0x33FF9201
                            tab.setTextColor(0xFFFF9201.toInt())
                        }else{
                            tab.shapeSolidColor = 0x3338BBBE
                            tab.setTextColor(0xFF38BBBE.toInt())
                        }
                        tab.setPadding(
                            Screen.getDp(5),
                            Screen.getDp(2),
                            Screen.getDp(5),
                            Screen.getDp(2)
                        )
                        tab.buildView()
                        val layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                        layoutParams.leftMargin = Screen.getDp(5)
                        tab.layoutParams = layoutParams
                        binding.llTagGroup.addView(tab)
                    }
                    binding.tvOriginPrice.text = "${it.price}"
                    binding.tvPrice.text = "${it.price}"
                    // Compares the text already shown, so only a price that prints exactly as
                    // "0.0" gets the no-purchase label, which the click handler above checks for.
                    if (binding.tvPrice.text == "0.0") {
                        binding.sub.text = "无需购买"
                    } else {
                        binding.sub.text = "立即购买"
                    }
                    if (it.buyState==1){
                        binding.sub.visibility = View.GONE
                    }else{
                        binding.sub.visibility = View.VISIBLE
                    }
                    // Without member pricing, both VIP prices and all four flag views are hidden;
                    // nothing here makes them visible again.
                    if (it.whetherMemberPrice == 1) {
                        binding.tvVipPrice1.text = "${it.pricevip1}"
                        binding.tvVipPrice2.text = "${it.pricevip2}"
                    } else {
                        binding.tvVipPrice1.visibility = View.GONE
                        binding.tvVipPrice2.visibility = View.GONE
                        binding.tvFlagV1.visibility = View.GONE
                        binding.tvFlagV2.visibility = View.GONE
                        binding.tvFlagV3.visibility = View.GONE
                        binding.tvFlagV4.visibility = View.GONE
                    }
                    if (it.whetherAudition == 1) {
                        binding.btnFreeTry.visibility = View.VISIBLE
                    } else {
                        binding.btnFreeTry.visibility = View.GONE
                    }
                }
            }
        }
        binding.toolbar.btnShare.setOnClickListener {
            val dialog = ShareDialog(
                mContext,
                "http://course-share.example:88/share/index.html#/share-course?couId=${liveData.couId}",
                liveData.couName
            )
            // The dialog window can be null, so y and width are set on its attributes only when
            // both exist, then written back before show.
            val dialogWindow = dialog.window
            val lp = dialogWindow?.attributes
            if (lp != null) {
                lp.y = 0
            }
            if (lp != null) {
                lp.width = -1
            }
            if (dialogWindow != null) {
                dialogWindow.attributes = lp
            }
            dialog.show()
        }

        // Opens the introduction tab first; because currentPage is still empty, showPage also
        // calls hideRestoredPages.
        showPage(pageIntroduce, binding.tabCourseIntroduction)
    }

    fun changeCollect() {
        // Toggles the icon before the request returns; every failure branch toggles it back, so on
        // success the new state decides which message appears.
        binding.btnCollect.isSelected = !binding.btnCollect.isSelected

        launch {
            val response = getAppApi().course_setCollection(liveData.couId, "1")
            when (response) {
                is NetworkResponse.Success -> {
                    if (binding.btnCollect.isSelected) {
                        toast("收藏成功")
                    } else {
                        toast("取消收藏成功")
                    }
                }

                is NetworkResponse.ApiError -> {
                    toast(response.body.msg)
                    // Code 501 also opens sign-in, after the message and before the icon is
                    // restored.
                    if (response.body.code == 501) {
                        navigateTo(SignInActivity::class.java)
                    }
                    binding.btnCollect.isSelected = !binding.btnCollect.isSelected
                }

                else -> {
                    toast("失败")
                    binding.btnCollect.isSelected = !binding.btnCollect.isSelected
                }
            }
        }
    }

    fun showPage(
        pageName: String,
        tabView: View
    ) {
        // Choosing the page already shown does nothing, which keeps the fragment from being added
        // twice.
        if (pageName == currentPage) {
            return
        }

        if (currentTab != null) {
            currentTab!!.isSelected = false
        }
        tabView.isSelected = true
        currentTab = tabView

        val ft = supportFragmentManager.beginTransaction()

        val fm = getFragmentFromName(pageName)
        // Fragments are added once with their page name as tag; later calls find them by tag and
        // only show or hide them.
        if (!fm.isAdded) {
            ft.add(R.id.container, fm, pageName)
        }
        ft.show(fm)
        // Once a page is shown, only that fragment is hidden; on the first call hideRestoredPages
        // gets the transaction, the manager and the page about to be shown.
        if (currentPage.isNotEmpty()) {
            ft.hide(getFragmentFromName(currentPage))
        } else {
            ft.hideRestoredPages(supportFragmentManager, pageName)
        }
        currentPage = pageName
        // Commits at once and tolerates state loss, so currentPage and the fragment manager agree
        // as soon as this returns.
        ft.commitNowAllowingStateLoss()
    }

    fun getFragmentFromName(pageName: String): Fragment {
        // The tag is looked up first; a new fragment is created only when none exists, and it
        // stays unattached until showPage adds it. Any name other than the three pages gives a
        // UserFragment.
        var fm = supportFragmentManager.findFragmentByTag(pageName)
        if (fm == null) {
            fm = when (pageName) {
                pageIntroduce -> CourseIntroduceFragment.newInstance()
                pageLecturer -> CourseLecturerFragment.newInstance()
                pageChapter -> CourseChapterFragment.newInstance()
                else -> {
                    UserFragment.newInstance()
                }
            }
            return fm!!
        }
        return fm
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen resumes, so the header is refreshed after returning from
        // purchase or sign-in through courseDetailsFlow.
        viewmodel.loadData(liveData.couId)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10104 gives the success message; any other result, of any request,
        // shows the cancel message.
        if (requestCode == 10104) {
            toast("成功")
        } else {
            toast("取消")
        }
    }
}
