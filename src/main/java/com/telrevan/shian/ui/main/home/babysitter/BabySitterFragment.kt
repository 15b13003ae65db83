/*
 * Shows a list of babysitters that can be filtered by search text, service area, specialty and
 * years of service, with an image banner above it. Each filter lives in a string field that
 * loadData sends as a request parameter, so every filter change ends by calling loadData, which
 * replaces dataList and refreshes the shared adapter. Specialty options come from the server each
 * time the filter bar is tapped and fill shaixuanList1, and SaiXuan then builds the dialog. The
 * four fixed experience ranges in shaixuanList2 are rebuilt when the view is created. The city
 * picker returns its choice through onActivityResult.
 */
package com.telrevan.shian.ui.main.home.babysitter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.R
import com.telrevan.shian.adapter.BabyShaixuanAdapter
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Banner
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.data.entity.BabySitter
import com.telrevan.shian.data.entity.Field
import com.telrevan.shian.databinding.FragmentBabySitterBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.babysitter.BabySitterDetailsActivity
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.ui.knowledge.RichTextKnowledgeDetailsActivity
import com.telrevan.shian.ui.location.CityPickerActivity
import com.telrevan.shian.ui.store.ProductDetailsActivity
import com.telrevan.shian.utils.BannerImageAdapter
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch

class BabySitterFragment : BaseFragment<FragmentBabySitterBinding>() {

    /**
     * Set in onFragmentCreated, so SaiXuan and its dialog may only run after the view exists.
     */
    lateinit var mContext: Context

    companion object {
        @JvmStatic
        fun newInstance(search: String = ""): BabySitterFragment {
            return BabySitterFragment().apply {
                arguments = bundleOf(
                    "search" to search
                )
            }
        }
    }

    val dataList = ArrayList<BabySitter>()
    /**
     * The adapter holds the same dataList instance, so loadData changes the list in place and then
     * notifies the adapter instead of replacing it.
     */
    val adapter = BabysitterListAdapter(dataList)
    var search = ""
    var serviceArea = ""
    var selfIntro = ""
    var experience = ""

    /**
     * Specialty options filled by loadDataShaixuan, and years-of-service options filled from the
     * four fixed fields below.
     */
    val shaixuanList1 = mutableStateListOf<Field>()
    val shaixuanList2 = mutableStateListOf<Field>()
    var mField1 = Field("1", "1-3年", 0, 0, "0")
    var mField2 = Field("2", "3-5年", 0, 0, "0")
    var mField3 = Field("3", "5-10年", 0, 0, "0")
    var mField4 = Field("4", "10年以上", 0, 0, "0")

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Cleared before it is refilled, so recreating the view does not add the four experience
        // ranges a second time.
        shaixuanList2.clear()
        shaixuanList2.add(mField1)
        shaixuanList2.add(mField2)
        shaixuanList2.add(mField3)
        shaixuanList2.add(mField4)
        mContext = view.context
        search = arguments?.getString("search") ?: ""
        binding.rvList.adapter = adapter
        // The clicked position indexes straight into dataList, which stays in step with the
        // adapter because both use the same list.
        binding.rvList.setOnItemClickListener { adapter, i ->
            val babySitter = dataList[i]
            navigateTo(
                BabySitterDetailsActivity::class.java,
                bundleOf("matId" to babySitter.matId)
            )
        }
        // 设置画廊效果
        binding.banner.setBannerGalleryEffect(18, 10)
        // In search mode the banner and filter bar are hidden, although loadBanner still runs
        // below.
        if (search.isNotEmpty()) {
            binding.banner.visibility = View.GONE
            binding.llSaixuan.visibility = View.GONE
        }
        binding.tvLocation.setOnClickListener {
            // A user without a token is sent to sign in instead of the city picker.
            if (DataSync.token == "") {
                navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            // Request code 110 is the value onActivityResult checks for to accept a picked city.
            startActivityForResult(
                Intent(view.context, CityPickerActivity::class.java),
                110
            )
        }
        binding.tvSaixuan.setOnClickListener {
            loadDataShaixuan()
        }
        binding.srlLaod.setRefreshHeader(MaterialHeader(view.context))
        binding.srlLaod.setOnRefreshListener {
            // Closes the refresh header after a 1500 ms delay, whether or not the request started
            // below has finished.
            binding.srlLaod.finishRefresh(1500)
            loadData()
        }
        loadData()
        loadBanner()
    }

    /**
     * Builds a bottom sheet with two tabs that share one RecyclerView by swapping adapters.
     * Confirm copies both adapters' getName() results into selfIntro and experience and reloads.
     * Reset clears both and reloads. The close view dismisses without changing any filter.
     */
    fun SaiXuan() {
        val actionSheetDialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_saixuan, null)

        val vClose: View = view.findViewById(R.id.vClose)
        val tvShanchang: TextView = view.findViewById(R.id.tvShanchang)
        val tvNianxian: TextView = view.findViewById(R.id.tvNianxian)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val rlSaixuan: RecyclerView = view.findViewById(R.id.rlSaixuan)
        val tvNO: TextView = view.findViewById(R.id.tv_no)
        val tvYes: TextView = view.findViewById(R.id.tv_yes)

        // The current filter strings go to each adapter along with a tab number of 1 or 2.
        val adapter1 = BabyShaixuanAdapter(shaixuanList1, mContext, selfIntro, 1)
        val adapter2 = BabyShaixuanAdapter(shaixuanList2, mContext, experience, 2)
        rlSaixuan.layoutManager = GridLayoutManager(mContext, 2)
        rlSaixuan.adapter = adapter1

        vClose.setOnClickListener {
            actionSheetDialog.dismiss()
        }
        tvShanchang.setOnClickListener {
            tvShanchang.setTextColor(ContextCompat.getColor(mContext, R.color.color_44296e))
            tvShanchang.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            tvNianxian.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            tvNianxian.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6f7f9))
            tvType.text = "擅长领域"
            rlSaixuan.adapter = adapter1
            adapter1.notifyDataSetChanged()
        }
        tvNianxian.setOnClickListener {
            tvNianxian.setTextColor(ContextCompat.getColor(mContext, R.color.color_44296e))
            tvNianxian.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            tvShanchang.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            tvShanchang.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f6f7f9))
            tvType.text = "服务年限"
            rlSaixuan.adapter = adapter2
            adapter2.notifyDataSetChanged()
        }
        tvNO.setOnClickListener {
            selfIntro = ""
            experience = ""
            loadData()
            actionSheetDialog.dismiss()
        }
        tvYes.setOnClickListener {
            selfIntro = adapter1.getName()
            experience = adapter2.getName()
            loadData()
            actionSheetDialog.dismiss()
        }
        // The dialog is pinned to the bottom of the screen and stretched to full width.
        actionSheetDialog.setContentView(view)
        actionSheetDialog.window?.setGravity(Gravity.BOTTOM)
        actionSheetDialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        actionSheetDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request 110 that carries data updates the area only when the returned
        // string is non-empty. Any other request code, or a null intent, clears serviceArea, sets
        // the label back to its default text and reloads.
        if (requestCode == 110 && data != null) {
            if (data.getStringExtra("data").toString().isNotEmpty()) {
                serviceArea = data.getStringExtra("data").toString()
                binding.tvLocation.text = serviceArea
                loadData()
            }
        } else {
            serviceArea = ""
            binding.tvLocation.text = "全国"
            loadData()
        }
    }

    /**
     * Fetches fresh specialty options each time the filter bar is tapped. The dialog opens only on
     * success with a non-null body, and other responses are ignored.
     */
    fun loadDataShaixuan() {
        launch {
            when (val response = getAppApi().maternityMatron_getMaternityMatronScreen()) {
                is NetworkResponse.Success -> {
                    shaixuanList1.clear()
                    response.body.data?.apply {
                        shaixuanList1.addAll(field)
                        SaiXuan()
                    }
                }

                else -> {

                }
            }
        }
    }

    fun loadData(){
        launch {
            // Sends search, area, specialty and experience, asking for page 1 with a size of 3000,
            // and shows ivNull when the returned list is empty.
            when (val response = getAppApi().getBabySitterList(search,serviceArea,selfIntro,experience,1,3000)) {
                is NetworkResponse.Success -> {
                    dataList.clear()
                    val data = response.body.data!!
                    dataList.addAll(data)
                    adapter.notifyDataSetChanged()
                    binding.ivNull.visible(data.isEmpty())
                }

                else -> {
                }
            }
        }
    }

    /**
     * Overload used by banner type "2": it loads a course by id and then chooses the screen to
     * open. A buyState of 0 opens CourseDetailsActivity with the whole course serialized. Any
     * other value opens MyCourseDetailsActivity with only couId. A null body stops without
     * navigating.
     */
    fun loadData(id : String){
        launch {
            when (val response = getAppApi().getCourseDetails(id)) {
                is NetworkResponse.Success -> {
                    val data = response.body.data ?: return@launch
                    val bundle = Bundle()
                    if (data.buyState == 0){
                        bundle.putSerializable("pageData",data)
                        navigateTo(CourseDetailsActivity::class.java,bundle)
                    }else{
                        navigateTo(MyCourseDetailsActivity::class.java,bundleOf("id" to data.couId))
                    }
                }

                else -> {
                }
            }
        }
    }

    fun loadBanner() {
        launch {
            when (val response = getAppApi().getBanner("matron")) {
                is NetworkResponse.Success -> {
                    binding.banner.apply {
                        // The height follows the screen width at a 0.48 ratio. For example, a
                        // width of 1080 gives a height of int(518.4) = 518.
                        val screenWidth = ScreenUtils.getScreenWidth(this@BabySitterFragment.context)
                        layoutParams = layoutParams.apply {
                            height = (screenWidth * 0.48).toInt()
                            width = screenWidth
                        }
                    }
                    binding.banner.setAdapter(BannerImageAdapter(response.body.data!!))
                    // banType decides the target. "1" treats content as a product id, "2" treats
                    // content as a course id, and "3" passes title, cover and content to the
                    // rich-text screen. Any other value does nothing.
                    binding.banner.setOnBannerListener { data, i ->
                        data as Banner
                        when(data.banType){
                            "1" -> {
                                activity?.navigateTo(
                                    ProductDetailsActivity::class.java,
                                    bundleOf("id" to data.content)
                                )
                            }
                            "2" -> {
                                loadData(data.content)
                            }
                            "3" -> {
                                activity?.navigateTo(
                                    RichTextKnowledgeDetailsActivity::class.java,
                                    bundleOf(
                                        "title" to  data.title,
                                        "image" to  data.cover,
                                        "content" to  data.content
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Supplies the binding that the base class exposes as binding.
     */
    override fun getViewBinding(): FragmentBabySitterBinding {
        return FragmentBabySitterBinding.inflate(layoutInflater)
    }

}
