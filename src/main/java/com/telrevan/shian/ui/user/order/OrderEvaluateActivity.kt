/*
 * Shows one order item from the launching intent's extras, then collects a 1–5 rating, an optional
 * single cropped image and review text, and submits them as an evaluation. The flow has two steps.
 * Picking an image stores its crop path in media, and upFile immediately uploads it and keeps the
 * server's returned value in headportrait. Tapping commit then makes updata send matId, star,
 * headportrait and the text. The image reaches the review only if its upload succeeded before
 * commit; otherwise headportrait still holds "" or the last successful upload.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityOrderevaluateBinding
import com.telrevan.shian.utils.MyImageEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OrderEvaluateActivity :BaseActivity<ActivityOrderevaluateBinding>(){
    /**
     * Taken from the "id" extra and sent as the first argument of the evaluation request.
     */
    var matId:String = ""
    var strurl = ""
    var strname = ""
    var strprice = ""
    var strnum = ""
    /**
     * Sent as-is when no rating row is tapped, so an untouched screen submits 5.
     */
    var star = 5
    /**
     * Local path of the cropped image from the picker, read by upFile to build the upload file.
     */
    var media = ""
    /**
     * Server value from the last successful upload, empty until one succeeds; updata sends it
     * unchanged.
     */
    var headportrait = ""
    override fun getViewBinding(): ActivityOrderevaluateBinding= ActivityOrderevaluateBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each missing extra becomes "", so the quantity and price views would show only "x" or
        // "¥".
        matId = intent.getStringExtra("id") ?: ""
        strurl = intent.getStringExtra("strurl") ?: ""
        strname = intent.getStringExtra("strname") ?: ""
        strprice = intent.getStringExtra("strprice") ?: ""
        strnum = intent.getStringExtra("strnum") ?: ""
        Glide.with(mContext).load(strurl).into(binding.tvicon)
        binding.tvname.setText(strname)
        binding.tvNum.setText("x"+strnum)
        binding.tvPrice.setText("¥"+strprice)

        // Each of the five rating rows uses the same pattern: it sets star to its own number and
        // marks only its own label and icon as selected, while the other four get the grey color
        // and their unselected drawable. The selection is a single choice, not a cumulative fill:
        // tapping row 3 gives star = 3, with only tvStar3 dark and only vStar3 using its sel
        // drawable.
        binding.rlStar1.setOnClickListener {
            star = 1
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_sel1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar2.setOnClickListener {
            star = 2
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_sel2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar3.setOnClickListener {
            star = 3
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_sel3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar4.setOnClickListener {
            star = 4
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_sel4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        // This row's state matches the default star value of 5.
        binding.rlStar5.setOnClickListener {
            star = 5
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext, R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_sel5)

        }
        // Opens the gallery for images only, with a single selection that is compressed and
        // cropped to a 1:1 square under a circular dimmed overlay, without a crop grid.
        binding.ivImg.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MyImageEngine.createGlideEngine())
                .isCompress(true)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Uses the first result's crop output path, then starts the upload at
                        // once, so each new pick replaces headportrait only when its upload
                        // succeeds.
                        media = result?.get(0)?.cutPath.toString()
                        upFile()
                    }
                    // Cancelling leaves media and headportrait unchanged, so an earlier upload
                    // still goes with the review.
                    override fun onCancel() {
                    }
                })
        }
        binding.btnCommit.setOnClickListener {
            // Only an empty field is rejected; because the check compares the length to 0,
            // whitespace-only text passes through to updata.
            if (binding.etContent.text.length==0){
                toast("输入评价内容")
                return@setOnClickListener
            }
            updata()
        }
    }
    /**
     * Sends the evaluation with star converted to text and whatever headportrait holds at tap
     * time. A success shows the server message and closes the screen. An API error shows the
     * server message, or the generic failure text if reading it throws. Every other response type
     * gets the generic failure text and keeps the screen open for another try.
     */
    fun updata(){
        launch{
            when (val response = appApi.commodity_insertCommodityEvaluate(matId,star.toString(),headportrait,binding.etContent.text.toString())) {
                is NetworkResponse.Success -> {
                    toast(response.body.msg)
                    finish()
                }
                is NetworkResponse.ApiError -> {
                    // Reading the error body's msg is wrapped so that a body that cannot be read
                    // falls back to the generic toast instead of throwing out of the coroutine.
                    try {
                        toast(response.body.msg)
                    }catch (e:Exception){
                        toast("评论失败")
                    }
                }
                else->{
                    toast("评论失败")
                }
            }
        }
    }
    /**
     * Uploads the picked image and, on success only, stores the returned value in headportrait,
     * which updata() later sends. Any other response shows a failure toast, and headportrait keeps
     * its previous value, or stays "" if nothing has uploaded yet.
     */
    fun upFile(){
        // Builds the upload from the media path as a multipart part named "myfiles", using the
        // file's own name and a multipart/form-data media type.
        val file = File(media)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("myfiles", file.name, requestFile)
        // Runs in the activity's lifecycleScope, so the upload is cancelled if the screen is
        // destroyed before it returns, and headportrait is then never set.
        lifecycleScope.launch {
            when (val response =
                appApi.uploadMediaFile(
                    body
                )) {
                is NetworkResponse.Success -> {
                    //成功
                    headportrait = response.body.data.toString()
                    // Loads the returned value as an image source into ivImg, so the picker button
                    // now previews the uploaded picture.
                    Glide.with(mContext).load(headportrait).into(binding.ivImg)
                }
                else -> {
                    // On failure the preview is not changed, so ivImg may still show an earlier
                    // successful upload that headportrait also still refers to.
                    toast("上传失败")
                }
            }
        }
    }
}
