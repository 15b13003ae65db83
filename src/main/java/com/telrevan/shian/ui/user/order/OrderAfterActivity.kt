/*
 * Collects an after-sale request for one order line and submits it. The product details and the
 * order total arrive as intent extras and are only displayed, except the two ids, which are sent
 * with the request. The user chooses refund or return and picks a reason from a list loaded from
 * the server at startup. Up to three images are each uploaded as soon as they are picked, and
 * their returned addresses are kept in per-slot fields. On commit, the filled slots are joined
 * with commas and posted with the type, reason and description.
 */
package com.telrevan.shian.ui.user.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.databinding.ActivityOrderafterBinding
import com.telrevan.shian.utils.MyImageEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 售后申请
 */
class OrderAfterActivity : BaseActivity<ActivityOrderafterBinding>() {
    /**
     * olId and cdyId become the first two arguments of the submit call unchanged; a missing extra
     * becomes an empty string.
     */
    var olId = ""
    var cdyId = ""
    var strurl = ""
    var strname = ""
    var strprice = ""
    var strnum = ""
    /**
     * If neither button is tapped, the default "1" is what gets submitted.
     */
    var osType = "1" // 1 退款 2 退货
    /**
     * Submit does not check this, so it is sent empty if no reason was picked.
     */
    var reason = "" //退款原因

    /**
     * Read from the "type" extra, defaulting to 2; a value of 1 hides the type chooser, so osType
     * stays "1".
     */
    var type = 2

    var describe = ""

    /**
     * Filled only by loadTags; the reason picker does nothing while this list is empty.
     */
    var tagList = mutableStateListOf<CommonData>()

    override fun getViewBinding() = ActivityOrderafterBinding.inflate(layoutInflater)

    /**
     * Local path of the most recently cropped image; upFile builds its upload from this path.
     */
    var media = ""

    /**
     * Server addresses of the uploaded images for slots 1 to 3; an empty string means that slot
     * has no upload, and updata joins the non-empty ones.
     */
    var headportrait = ""
    var headportrait2 = ""
    var headportrait3 = ""

    /**
     * Tells upFile which slot (1 to 3) gets the uploaded address. It is read when the upload
     * starts, not when the upload response arrives.
     */
    var imgtype = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        olId = intent.getStringExtra("olId") ?: ""
        cdyId = intent.getStringExtra("cdyId") ?: ""
        strurl = intent.getStringExtra("strurl") ?: ""
        strname = intent.getStringExtra("strname") ?: ""
        strprice = intent.getStringExtra("strprice") ?: ""
        strnum = intent.getStringExtra("strnum") ?: ""

        type = intent.getIntExtra("type", 2)

        if (type == 1){
            binding.llType.visibility = View.GONE
        }

        // The two type buttons mirror each other: the tapped one gets white text and the selected
        // background, the other gets the unselected style.
        binding.tvTuikuan.setOnClickListener {
            osType = "1"
            binding.tvTuikuan.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.tvTuikuan.setBackgroundResource(R.drawable.btn_order_type_yes)
            binding.tvTuiHuo.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            binding.tvTuiHuo.setBackgroundResource(R.drawable.btn_order_type_no)
        }

        binding.tvTuiHuo.setOnClickListener {
            osType = "2"
            binding.tvTuiHuo.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.tvTuiHuo.setBackgroundResource(R.drawable.btn_order_type_yes)

            binding.tvTuikuan.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
            binding.tvTuikuan.setBackgroundResource(R.drawable.btn_order_type_no)
        }

        // The order total comes from its own "orderprice" extra, separate from the per-item
        // strprice shown below.
        binding.tvOrderPrice.text = "¥"+(intent.getStringExtra("orderprice") ?: "")


        Glide.with(mContext).load(strurl).into(binding.tvicon)
        binding.tvname.text = strname
        binding.tvNum.text = "x" + strnum
        binding.tvPrice.text = "¥"+strprice

        // The three image pickers differ only in the slot they set: each allows one image,
        // compressed and cropped to a square.
        binding.ivImg.setOnClickListener {
            PictureSelector.create(this@OrderAfterActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MyImageEngine.createGlideEngine())
                .isCompress(true)
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // The crop path is used, so the cropped file is uploaded rather than the
                        // original.
                        media = result?.get(0)?.cutPath.toString()
                        imgtype = 1
                        // imgtype must be set before upFile, because upFile copies it into its own
                        // slot variable when it starts.
                        upFile()
                    }

                    override fun onCancel() {}
                })
        }

        binding.ivImg2.setOnClickListener {
            PictureSelector.create(this@OrderAfterActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MyImageEngine.createGlideEngine())
                .isCompress(true)
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        media = result?.get(0)?.cutPath.toString()
                        imgtype = 2
                        upFile()
                    }

                    override fun onCancel() {}
                })
        }

        binding.ivImg3.setOnClickListener {
            PictureSelector.create(this@OrderAfterActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MyImageEngine.createGlideEngine())
                .isCompress(true)
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        media = result?.get(0)?.cutPath.toString()
                        imgtype = 3
                        upFile()
                    }

                    override fun onCancel() {}
                })
        }

        //选择理由
        binding.tvreason.setOnClickListener {
            // Guards the case where the tags have not loaded yet or failed to load, since the
            // picker would have nothing to show.
            if (tagList.size == 0) {
                return@setOnClickListener
            }
            // options1 indexes tagList directly; reason stores dicName while the label shows
            // pickerViewText, so the submitted value can differ from the displayed text.
            val view = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    reason = tagList[options1].dicName
                    binding.tvreason.text = tagList[options1].pickerViewText
                })
                .setTitleText("退款原因")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_btn_no
                    )
                ) // 设置取消颜色
                .setSubmitColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_btn_yes
                    )
                )
                .build<CommonData>()
            view.setPicker(tagList)
            view.show()
        }

        binding.btnCommit.setOnClickListener {
            // Only the description is required here; the reason and images may still be empty when
            // updata runs.
            if (binding.etContent.text.isNotEmpty()){
                describe = binding.etContent.text.toString()
            }else{
                toast("请输入问题描述")
                return@setOnClickListener
            }
            updata()
        }


        //加载理由常量
        loadTags()
    }

    /**
     * Builds the image field from the filled slots. For example, slots "a", "b" and "" give "a,b",
     * and all empty give "". Checking slot 3 first, then slot 2, covers every combination that can
     * occur, because slots only fill in order.
     */
    fun updata(){
        val head = if (headportrait3 != "") {
            headportrait + "," + headportrait2 + "," + headportrait3
        } else if (headportrait2 != "") {
            headportrait + "," + headportrait2
        } else {
            headportrait
        }
        launch {
            val req = appApi.orderlist_insertOrderlistService(
                olId,
                cdyId,
                osType,
                reason,
                describe,
                head
            )
            // On success the server message is shown and the screen closes; any non-success result
            // keeps the screen open so the user can retry.
            when (req) {
                is NetworkResponse.Success -> {
                    toast(req.body.msg)
                    finish()
                }
                is NetworkResponse.ApiError -> {
                    // If reading the error body's message throws, the generic failure toast is
                    // shown instead.
                    try {
                        toast(req.body.msg)
                    }catch (e:Exception){
                        toast("申请失败")
                    }

                }
                else -> {
                    toast("申请失败")
                }
            }
        }
    }
    /**
     * Requests the reason list for key "smd4" at startup.
     */
    fun loadTags() {
        launch {
            val req = appApi.loadDataType("smd4")
            when (req) {
                is NetworkResponse.Success -> {
                    // The list is cleared before adding, so a repeated load replaces the entries
                    // instead of duplicating them; a failed load leaves the list as it was.
                    tagList.clear()
                    tagList.addAll(req.body.data as List<CommonData>)
                }
                else -> {
                }
            }
        }
    }

    fun upFile() {
        // Wraps the picked file as a multipart part named "myfiles", using the file's own name.
        val file = File(media)
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("myfiles", file.name, requestFile)
        val slot = imgtype
        // lifecycleScope cancels the upload if the activity is destroyed, so no view is touched
        // after that.
        lifecycleScope.launch {
            val req = appApi.uploadMediaFile(body)
            when (req) {
                is NetworkResponse.Success -> {
                    // Each successful upload fills its slot and reveals the next picker, so slots
                    // fill in order 1, 2, 3. A failed upload only shows a toast.
                    if (slot == 1) {
                        // The response data is converted with toString and stored as the image
                        // address that is later joined into the submit request.
                        headportrait = req.body.data.toString()
                        Glide.with(mContext).load(headportrait).into(binding.ivImg)
                        binding.ivImg2.visibility = View.VISIBLE
                    } else if (slot == 2) {
                        headportrait2 = req.body.data.toString()
                        Glide.with(mContext).load(headportrait2).into(binding.ivImg2)
                        binding.ivImg3.visibility = View.VISIBLE
                    } else if (slot == 3) {
                        headportrait3 = req.body.data.toString()
                        Glide.with(mContext).load(headportrait3).into(binding.ivImg3)
                    }
                }
                else -> {
                    toast("上传失败")
                }
            }
        }
    }
}
