/*
 * Lets the user set up a live room by picking a square-cropped cover image, entering a room name
 * and choosing a live type and one or more labels, then creating the room on the server and
 * opening its detail screen. At startup two server lookups fill the type list, which feeds a
 * one-level picker, and the label list, which feeds the label adapter. The submit handler checks
 * the inputs, uploads the cover, passes the returned URL to startLive and navigates on success.
 * The media, liveType and submit button's enabled state are shared by these steps, and the button
 * is enabled again only when a step fails.
 */
package com.telrevan.shian.ui.user.live

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.telrevan.shian.R
import com.telrevan.shian.adapter.MyLiveLabelAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.ActivityCreateLiveBinding
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.MyImageEngine
import com.telrevan.shian.utils.navigateTo
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateLiveActivity : BaseActivity<ActivityCreateLiveBinding>() {
    /**
     * Picked cover image, or null when none is chosen or it was cleared; submit refuses to go on
     * while it is null.
     */
    var media: LocalMedia? = null
    /**
     * Filled by loadTags from the server; the type picker reads entries by the selected index.
     */
    var liveTypeList = mutableStateListOf<CommonData>()
    /**
     * Filled by loadTags2 and shared with liveLabelAdapter, which is why that method calls
     * notifyDataSetChanged after refilling it.
     */
    var labelList = mutableStateListOf<CommonData>()
    override fun getViewBinding() = ActivityCreateLiveBinding.inflate(layoutInflater)

    lateinit var liveLabelAdapter: MyLiveLabelAdapter

    /**
     * Holds the selected type's dicId, or "-1" when nothing is chosen, which the submit check
     * rejects.
     */
    lateinit var liveType: String
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before the type list loads; loadTags overwrites it with the first type's id once
        // data arrives.
        liveType = "-1"
        binding.ivClearCover.clearFocus()
        binding.ivArrow.setOnClickListener {
            // Before loadTags has filled the list, the picker has nothing to show, so the tap is
            // ignored.
            if (liveTypeList.size == 0) {
                return@setOnClickListener
            }
            val pvOptions: OptionsPickerView<CommonData> = OptionsPickerBuilder(
                this
            ) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                liveType = liveTypeList[options1].dicId
                binding.tvLiveType.text = liveTypeList[options1].pickerViewText

            }.setTitleText("选择直播类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
                .build()
            pvOptions.setPicker(liveTypeList); //一级选择器
            pvOptions.show()

        }
        liveLabelAdapter = MyLiveLabelAdapter(labelList, mContext)
        binding.rvList.adapter = liveLabelAdapter
        binding.ivClearCover.setOnClickListener {
            // Clearing both the image and media makes submit demand a new cover.
            binding.ivLiveCover.setImageResource(0)
            media = null
        }
        binding.addCoverContainer.setOnClickListener {
            runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                // The gallery opens only when both storage permissions are granted; otherwise the
                // tap does nothing.
                if (it.isAllGranted())
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(MyImageEngine.createGlideEngine())
                        .isCompress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .circleDimmedLayer(true)
                        .showCropGrid(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>) {
                                // Single selection mode means the first entry is the chosen image;
                                // cutPath is used because cropping is enabled.
                                result[0].also {
                                    media = it
                                    Glide.with(this@CreateLiveActivity)
                                        .load(it!!.cutPath.toString())
                                        .into(binding.ivLiveCover)
                                }
                            }

                            override fun onCancel() {

                            }

                        })
            }
        }
        binding.btnPayNow.setOnClickListener {
            val roomName = binding.etRoomName.text.toString()
            // Selected labels from the adapter, not the full labelList field it shadows.
            val labelList = liveLabelAdapter.getSelectLabelList()
            // Checks run in order: cover, room name, type, labels. The first missing one shows its
            // toast and stops the submit.
            if (media == null) {
                ToastUtils.s(this, "选择封面")
                return@setOnClickListener
            } else if (roomName.isEmpty()) {
                ToastUtils.s(this, "输入房间名字")
                return@setOnClickListener
            } else if (liveType == "-1") {
                ToastUtils.s(this, "选择直播类型")
                return@setOnClickListener
            }
            if (labelList.isEmpty()){
                ToastUtils.s(this,"选择直播标签")
                return@setOnClickListener
            }
            // Disabled before the upload starts so a second tap cannot start a second upload;
            // it is enabled again when the upload or the create request does not succeed.
            binding.btnPayNow.isEnabled = false
            uploadCoverFile(roomName,liveType,labelList)
        }
        loadTags()
        loadTags2()
    }

    /**
     * Fills the type list and preselects its first entry, so a type is set without opening the
     * picker. A failed response leaves the list and liveType as they were.
     */
    fun loadTags() {
        launch {
            val response = appApi.loadDataType("smd1")
            if (response is NetworkResponse.Success) {
                liveTypeList.clear()
                val data = (response.body as HttpResult<List<CommonData>>).data!!
                liveTypeList.addAll(data)
                if (liveTypeList.size > 0) {
                    binding.tvLiveType.text = liveTypeList[0].dicName
                    liveType = liveTypeList[0].dicId
                }
            }
        }
    }

    /**
     * Replaces the label list with the server's labels and redraws the adapter; a failed response
     * leaves it unchanged.
     */
    fun loadTags2() {
        launch {
            val response = appApi.loadDataType("smd3")
            if (response is NetworkResponse.Success) {
                labelList.clear()
                val data = (response.body as HttpResult<List<CommonData>>).data!!
                labelList.addAll(data)
                liveLabelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the cropped cover as a multipart part named "myfiles". A success with a URL goes on to
     * startLive; a null URL or a failed response enables the submit button again.
     */
    private fun uploadCoverFile(roomName: String,liveType: String,labelList:List<String>) {
        // 1. 准备文件对象
        val selectedFile = File(media!!.cutPath.toString())

        // 2. 创建 RequestBody (请求体) -> 描述数据是什么格式的文件
        val requestFile = selectedFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("myfiles", selectedFile.name, requestFile)
        lifecycleScope.launch {
            val response = appApi.uploadMediaFile(body)
            if (response is NetworkResponse.Success) {
                val url: String = (response.body as HttpResult<String>).data ?: run {
                    binding.btnPayNow.isEnabled = true
                    return@launch
                }

                startLive(roomName,liveType,labelList,url)
            }else{
                binding.btnPayNow.isEnabled = true
            }
        }
    }

    /**
     * Creates the room with the cover URL and the labels joined into one string, then opens
     * LiveDetailActivity as the room owner.
     */
    fun startLive(
        roomName: String, liveType: String, labelList: List<String>,
        url: String
    ) {
        val stringBuilder = StringBuilder()
        // Joins with commas and no trailing one: ["a","b","c"] becomes "a,b,c", and one label
        // gives just "a".
        labelList.forEachIndexed{index,it->
            if (index==0){
                stringBuilder.append(it)
            }else{
                stringBuilder.append(",")
                stringBuilder.append(it)
            }
        }
        lifecycleScope.launch {
            val response = appApi.course_insertCourse(roomName, url, stringBuilder.toString(), liveType)
            if (response is NetworkResponse.Success) {
                // A success without data is treated like a failure, so the button is enabled again
                // and nothing is opened.
                val body = (response.body as HttpResult<LiveStreaming>).data ?: run {
                    binding.btnPayNow.isEnabled = true
                    return@launch
                }
                Log.e("TAG", "startLive:data===>${Gson().toJson(body)}" )
                // Passes the created room as pageData and isSelfLive true. The button stays
                // disabled on this path.
                navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to body, "isSelfLive" to true))
            } else {
                binding.btnPayNow.isEnabled = true
            }
        }
    }

}
