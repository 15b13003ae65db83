/*
 * Shows the signed-in user's profile page. Taps on its cells and items launch other activities,
 * header fields are painted from user records collected off DataSync.userSharedFlow, and counters,
 * membership text and the check-in flag come from an updateUserInfo request. updateUserInfo writes
 * the counters directly and also emits the user record into the shared flow, so subscribeUserInfo,
 * started in onFragmentCreated, paints the name, avatar, level and phone. Course cards live in
 * courseList, which loadCourseList clears and refills before notifying the adapter. The profile
 * and the courses are fetched again on every onResume and whenever the fragment is unhidden, and
 * check-in reads isqiandao as left by the last successful profile load.
 */
package com.telrevan.shian.ui.main.user

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.R
import com.telrevan.shian.adapter.MyCourseListAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.UserPageInfo
import com.telrevan.shian.data.entity.VerifyData
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentUserBinding
import com.telrevan.shian.ui.course.MyCourseActivity
import com.telrevan.shian.ui.user.coin.CoinActivity
import com.telrevan.shian.ui.user.collect.CollectActivity
import com.telrevan.shian.ui.user.coupon.CouponActivity
import com.telrevan.shian.ui.user.distribution.DistributionProductActivity
import com.telrevan.shian.ui.user.editinfo.EditUserInfoActivity
import com.telrevan.shian.ui.user.integral.IntegralActivity
import com.telrevan.shian.ui.user.live.MyLiveActivity
import com.telrevan.shian.ui.user.live.NeedNameVerifyActivity
import com.telrevan.shian.ui.user.live.VerifyActivity
import com.telrevan.shian.ui.user.message.MessageTypeListActivity
import com.telrevan.shian.ui.user.order.AfterSalesOrdersActivity
import com.telrevan.shian.ui.user.order.UserOrdersActivity
import com.telrevan.shian.ui.user.setting.SettingActivity
import com.telrevan.shian.ui.user.store.MyStoreListActivity
import com.telrevan.shian.ui.user.vip.VipActivity
import com.telrevan.shian.ui.user.wallet.WalletActivity
import com.telrevan.shian.utils.CheckInDialog
import com.telrevan.shian.utils.navigateTo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserFragment : BaseFragment<FragmentUserBinding>() {

    // Whether the user has already checked in
    var isqiandao = false
    /**
     * Assigned in onFragmentCreated, which must run before loadCourseList reads it.
     */
    lateinit var mMyCourseListAdapter: MyCourseListAdapter
    /**
     * Passed to the adapter at creation; loadCourseList clears and refills this same instance and
     * then notifies the adapter, and never assigns a new list.
     */
    val courseList: MutableList<CourseDetails> = ArrayList()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mMyCourseListAdapter = MyCourseListAdapter(courseList, view.context)

        binding.btnUserInfo.setOnClickListener { navigateTo(EditUserInfoActivity::class.java) }
        binding.btnSetting.setOnClickListener { navigateTo(SettingActivity::class.java) }
        // Order entry points open UserOrdersActivity with an initIndex: the title's "more" link
        // passes 0, and the wait-pay, wait-ship, wait-receipt and wait-comment cells pass 1
        // through 4.
        binding.cellOrderTitle.getTvMoreText().setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("initIndex" to 0)) }
        binding.tsCourses.getTvMoreText().setOnClickListener { navigateTo(MyCourseActivity::class.java) }
        binding.cellWaitPay.setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("initIndex" to 1)) }
        binding.cellWaitShip.setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("initIndex" to 2)) }
        binding.cellWaitReceipt.setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("initIndex" to 3)) }
        binding.cellWaitComment.setOnClickListener { navigateTo(UserOrdersActivity::class.java, bundleOf("initIndex" to 4)) }
        binding.cellAfterSale.setOnClickListener { navigateTo(AfterSalesOrdersActivity::class.java) }
        // The live cell does not navigate directly; getVerify first asks the server for auth data
        // and then picks one of three activities.
        binding.cellLive.setOnClickListener { getVerify() }
        binding.itemVIP.setOnClickListener { navigateTo(VipActivity::class.java) }
        binding.itemCoupon.setOnClickListener { navigateTo(CouponActivity::class.java) }
        binding.cellCollect.setOnClickListener { navigateTo(CollectActivity::class.java) }
        binding.cellDistribution.setOnClickListener { navigateTo(DistributionProductActivity::class.java) }
        binding.cellNotice.setOnClickListener { navigateTo(MessageTypeListActivity::class.java) }
        binding.itemMyStore.setOnClickListener { navigateTo(MyStoreListActivity::class.java) }
        binding.itemWallet.setOnClickListener { navigateTo(WalletActivity::class.java) }
        binding.itemIntegral.setOnClickListener { navigateTo(IntegralActivity::class.java) }
        binding.itemCoin.setOnClickListener { navigateTo(CoinActivity::class.java) }

        // The local block depends only on isqiandao from the last successful updateUserInfo; until
        // that load finishes the flag is false, so a tap still goes to the server.
        binding.btnCheckIn.setOnClickListener {
            if (isqiandao) {
                toast("已签到");
                return@setOnClickListener;
            }
            doCheckIn()
        }

        // The course strip scrolls horizontally.
        binding.rlvCourse.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rlvCourse.adapter = mMyCourseListAdapter

        // Collection starts here once per view creation; later profile loads reach the header only
        // through the values this collector receives.
        subscribeUserInfo()
        loadCourseList()
    }

    fun subscribeUserInfo() {
        launch {
            // Null emissions, which updateUserInfo sends on failure, are skipped, so the header
            // keeps its last shown values.
            DataSync.userSharedFlow.collect {
                if (it != null) {
                    binding.tvUserName.text = it.nickname
                    binding.ivAvatar.load(it.headportrait) {
                        crossfade(true)
                        transformations(CircleCropTransformation())
                    }
                    binding.tvLevel.text = it.grade.toString()
                    binding.tvPhone.text = it.account
                }
            }
        }
    }

    /**
     * When fragments are switched with show and hide, onResume does not fire on reveal, so both
     * loads are repeated here each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateUserInfo()
            loadCourseList()
        }
    }

    /**
     * Also covers the first display, so the profile and the courses load without waiting for a
     * hide and show cycle.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        loadCourseList()
    }

    fun updateUserInfo() {
        launch {
            when (val resp = getAppApi().updateUserInfo()) {
                is NetworkResponse.Success<HttpResult<UserPageInfo>> -> {
                    // The `!!` throws if a success response carries null data.
                    val data = resp.body.data!!
                    // Feeds subscribeUserInfo, which paints the name, avatar, level and phone;
                    // tryEmit does not suspend and its result is ignored.
                    DataSync.userSharedFlow.tryEmit(data.userinfo)
                    // Stores the grade under "grade" in the default MMKV instance; the safe call
                    // skips the write when defaultMMKV returns null.
                    MMKV.defaultMMKV()?.encode("grade", resp.body.data!!.userinfo.grade)
                    binding.tvCouponNum.text = data.couponNumber.toString()
                    binding.tvCoinNum.text = data.userinfo.coin.toString()
                    binding.tvIntegral.text = data.userinfo.integral.toString()
                    binding.tvBalance.text = data.userinfo.balance.toString()
                    binding.cellWaitPay.setNum(data.orderlistNumber1)
                    binding.cellWaitShip.setNum(data.orderlistNumber2)
                    binding.cellWaitReceipt.setNum(data.orderlistNumber3)
                    binding.cellWaitComment.setNum(data.orderlistNumber4)
                    binding.cellAfterSale.setNum(data.orderlistServiceNumber)
                    binding.cellCollect.setNum(data.collectionNumber)
                    binding.cellNotice.setNum(data.notice)
                    // Grade 0 selects the non-member text and the first drawable; any other grade
                    // shows an expiry sentence built around gradeTime with the second drawable.
                    if(data.userinfo.grade == 0){
                        binding.tvVipTime.text="开通会员每月仅9元"
                        binding.IvVip.setBackgroundResource(R.drawable.bnt_wd_ad_ljkt)
                    }else{
                        binding.tvVipTime.text = "您的会员将在"+data.userinfo.gradeTime+"到期"
                        binding.IvVip.setBackgroundResource(R.drawable.bnt_wd_ad_ljxf)
                    }
                    // Only a signstate of 1 counts as checked in; any other value lets the next
                    // tap send a check-in request.
                    isqiandao = data.userinfo.signstate == 1
                }
                else -> {
                    // Any non-success response emits null, which the collector skips, so the
                    // header is left unchanged.
                    DataSync.userSharedFlow.tryEmit(null)
                }
            }
        }
    }

    fun getVerify() {
        launch {
            // Routing: null data or a null fullname opens NeedNameVerifyActivity; a fullname with
            // state "2" opens MyLiveActivity; any other state opens VerifyActivity with type 1.
            // Non-success responses do nothing.
            when (val resp = getAppApi().userinfo_showAuth()) {
                is NetworkResponse.Success -> {
                    val data = resp.body.data;
                    if (data?.fullname == null) {
                        navigateTo(NeedNameVerifyActivity::class.java)
                    } else {
                        val state = data.state
                        if (state == "2"){
                            navigateTo(MyLiveActivity::class.java)
                        }else {
                            navigateTo(VerifyActivity::class.java, bundleOf("type" to 1))
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    fun loadCourseList() {
        launch {
            when (val resp = getAppApi().course_getHomeUserCourse()) {
                is NetworkResponse.Success<HttpResult<List<CourseDetails>>> -> {
                    // Null data ends the coroutine before the list is touched, so the previous
                    // cards stay on screen.
                    val data = resp.body.data ?: return@launch;
                    courseList.clear();
                    courseList.addAll(data);
                    mMyCourseListAdapter.notifyDataSetChanged();
                    // The tsCourses view is hidden whenever the server returns an empty list and
                    // shown again once it has items.
                    if (courseList.size > 0) {
                        binding.tsCourses.visibility = View.VISIBLE
                    } else {
                        binding.tsCourses.visibility = View.GONE
                    }
                }
                else -> {
                }
            }
        }
    }

    fun doCheckIn() {
        launch {
            when (val resp = getAppApi().userinfo_sign()) {
                is NetworkResponse.Success<HttpResult<Int>> -> {
                    // The Int in the body is handed to the dialog as the check-in integral; null
                    // data shows no dialog and leaves the screen as it was.
                    val data = resp.body.data ?: return@launch
                    // requireContext throws if the fragment has been detached by the time the
                    // response arrives.
                    val checkInDialog = CheckInDialog(requireContext())
                    checkInDialog.setCheckInIntegral(data)
                    checkInDialog.show()
                    // Reloading the profile after the dialog closes sets isqiandao from the
                    // server's new signstate and refreshes the integral and coin counts.
                    checkInDialog.setOnDismissListener {
                        updateUserInfo()
                    }
                }
                else -> {
                    // requireActivity throws when the fragment is detached; the failure toast
                    // appears only if the host is a BaseActivity.
                    val activity = requireActivity()
                    if (activity is BaseActivity<*>) {
                        activity.toast("签到失败");
                    }
                }
            }
        }
    }

    /**
     * Inflated with the fragment's own layoutInflater; BaseFragment presumably exposes the result
     * as binding.
     */
    override fun getViewBinding(): FragmentUserBinding =
        FragmentUserBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = UserFragment()
    }
}
