/*
 * Collects a review: a 1–5 star choice, a text comment and an optional single cropped image, then
 * submits them for the record named by the "matId" intent extra. Tapping the image opens a gallery
 * picker, whose crop output path goes into media. upFile uploads that file at once and stores the
 * server's returned data string in headportrait. The commit button checks for text and calls
 * updata, which sends matId, the text, star and headportrait. headportrait stays empty until an
 * upload succeeds, so a commit made before then sends an empty image value.
 */
package com.telrevan.shian.ui.babysitter

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityBabysitterevaluateBinding
import com.telrevan.shian.utils.MyImageEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class BabySitterEvaluateActivity : BaseActivity<ActivityBabysitterevaluateBinding>() {

    /**
     * Read once from the "matId" intent extra; a missing extra becomes "" and is sent unchanged.
     */
    var matId = ""
    /**
     * Defaults to 5, which updata sends if no star row is ever tapped; this code does not set the
     * initial highlight, so it comes from the layout.
     */
    var star = 5
    /**
     * Local path of the cropped image from the picker; only upFile reads it.
     */
    var media = ""
    /**
     * Holds the data string returned by the upload; it is both the preview URL and the image value
     * sent with the review.
     */
    var headportrait = ""
    override fun getViewBinding(): ActivityBabysitterevaluateBinding {
        return ActivityBabysitterevaluateBinding.inflate(layoutInflater)
    }

    /**
     * Reads matId first, then wires the five star rows, the image picker and the commit button.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        matId = intent.getStringExtra("matId")?:""
       // Each star row sets star to its own number and highlights only itself: a dark label and
       // its "sel" drawable, while the other four get a grey label and their "del" drawable. For
       // example, tapping row 3 gives star = 3, with only tvStar3 dark and vStar3 set to
       // icon_baby_pl_sel3. The highlight marks one row, not a filled run of stars.
       binding.rlStar1.setOnClickListener {
           star = 1
           binding.tvStar1.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
           binding.tvStar2.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
           binding.tvStar3.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
           binding.tvStar4.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
           binding.tvStar5.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))

           binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_sel1)
           binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
           binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
           binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
           binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

       }
        binding.rlStar2.setOnClickListener {
            star = 2
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))

            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_sel2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar3.setOnClickListener {
            star = 3
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))

            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_sel3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar4.setOnClickListener {
            star = 4
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))

            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_sel4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_del5)

        }
        binding.rlStar5.setOnClickListener {
            star = 5
            binding.tvStar1.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar2.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar3.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar4.setTextColor(ContextCompat.getColor(mContext,R.color.color_a8a8a8))
            binding.tvStar5.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))

            binding.vStar1.setBackgroundResource(R.drawable.icon_baby_pl_del1)
            binding.vStar2.setBackgroundResource(R.drawable.icon_baby_pl_del2)
            binding.vStar3.setBackgroundResource(R.drawable.icon_baby_pl_del3)
            binding.vStar4.setBackgroundResource(R.drawable.icon_baby_pl_del4)
            binding.vStar5.setBackgroundResource(R.drawable.icon_baby_pl_sel5)

        }
        binding.ivImg.setOnClickListener {
            // Opens the gallery for one compressed image, cropped to a 1:1 square under a circular
            // dimmed overlay with no grid.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(MyImageEngine.createGlideEngine())
                .isCompress(true)//是否压缩
                .selectionMode(PictureConfig.SINGLE)   //单选
                .isEnableCrop(true) //裁剪
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {

                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Single selection mode yields one item, and its crop output path is used.
                        // The upload starts right away, so each new pick replaces the headportrait
                        // of the previous pick once its upload succeeds.
                        media = result?.get(0)?.cutPath.toString()
                        upFile()
                    }

                    // Cancelling leaves media and headportrait as they were, so an earlier upload
                    // is still submitted.
                    override  fun onCancel() {
                        // 取消
                    }
                })
        }
        binding.btnCommit.setOnClickListener {
            // Only an empty field is rejected; text made only of spaces passes this check.
            if(binding.etContent.text.isEmpty()){
                toast("输入评价内容")
                return@setOnClickListener
            }
            // Nothing here waits for a pending image upload, so an upload that has not finished is
            // not reflected in the review.
            updata()

        }
    }
    /**
     * Sends the review with the current field values. Only the Success branch closes the screen;
     * every failure keeps the user on the page with the inputs intact so they can retry.
     */
    fun updata(){
        launch {
            val result = appApi.MaternityMatron_insertMaternityMatronEvaluate(
                matId,
                binding.etContent.text.toString(),
                star,
                headportrait
            )
            when (result) {
                is NetworkResponse.Success -> {
                    // Shows the server's message and closes the screen.
                    toast((result.body as HttpResult<*>).msg)
                    finish()
                }
                is NetworkResponse.ApiError -> {
                    // An ApiError body may not cast to HttpResult; if the cast throws, the generic
                    // failure toast is shown instead.
                    try {
                        toast((result.body as HttpResult<*>).msg)
                    } catch (e: Exception) {
                        toast("评论失败")
                    }
                }
                else -> {
                    // Any other NetworkResponse variant gets the same generic failure toast.
                    toast("评论失败")

                }
            }
        }
    }
    /**
     * Only a Success result updates headportrait and the preview. Any other result leaves the
     * previous value unchanged and shows a failure toast.
     */
    fun upFile() {
        val file = File(media)
        // Wraps the file at media as a multipart/form-data part under the form field "myfiles",
        // keeping the file's own name.
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("myfiles", file.name, fileBody)

        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late result
        // is not applied to a dead view.
        lifecycleScope.launch {
            val result = appApi.uploadMediaFile(part);
            when (result) {
                is NetworkResponse.Success -> {
                    // The response data is stored as text and reused for the preview and for the
                    // review payload.
                    headportrait = (result.body as HttpResult<*>).data.toString()
                    // The cast to FragmentActivity ties the Glide request to this activity's
                    // lifecycle.
                    Glide.with(mContext as FragmentActivity).load(headportrait)
                        .into(binding.ivImg)

                }
                else -> toast("上传失败")
            }
        }
    }
}
