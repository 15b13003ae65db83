/*
 * Runs an identity verification screen where the user picks front and back ID photos, crops them
 * to a square with a circular overlay, and uploads each one; the server URLs that come back are
 * kept in imgurl1 and imgurl2. Submitting checks that both URLs, the name and the ID number are
 * present, then sends all four to the auth endpoint. The intent extra "type" chooses the mode: 0
 * starts a blank first submission, and any other value loads the stored record through getVerify
 * and hides the submit button until that record turns out to be rejected. imgurl1 and imgurl2 are
 * shared state: uploads and getVerify write them, the clear buttons empty them, and submit reads
 * them.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityVerifyBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import com.telrevan.shian.utils.MyImageEngine
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class VerifyActivity : BaseActivity<ActivityVerifyBinding>() {


    override fun getViewBinding(): ActivityVerifyBinding {
        return ActivityVerifyBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra falls back to 0, so starting this screen without "type" opens it in
        // first-submission mode.
        type = intent.getIntExtra("type", 0)
        binding.ivClearCover.setOnClickListener {
            binding.ivfront.setImageResource(0)
            // Clearing back to the empty string makes the submit check treat the front photo as
            // not uploaded again.
            imgurl1 = ""
        }
        binding.addCoverContainer.setOnClickListener {
            // The gallery opens only when both storage permissions are granted; if either is
            // denied the click does nothing.
            runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                if (it.isAllGranted()) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(MyImageEngine.createGlideEngine())
                        .isCompress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .circleDimmedLayer(true)
                        .showCropGrid(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {
                            }

                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Single selection mode is requested, so the one picked item is
                                // read from index 0; onCancel leaves the current photo and URL
                                // unchanged.
                                val selected = result[0]
                                media = selected
                                // The argument 1 sends the returned URL to imgurl1 and the front
                                // image view.
                                uploadCoverFile(selected, 1)
                            }
                        })

                }
            }
        }

        binding.ivClearCover2.setOnClickListener {
            binding.ivback.setImageResource(0)
            imgurl2 = ""
        }
        binding.addCoverContainer2.setOnClickListener {
            runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ) {
                if (it.isAllGranted()) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(MyImageEngine.createGlideEngine())
                        .isCompress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .circleDimmedLayer(true)
                        .showCropGrid(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {
                            }

                            override fun onResult(result: MutableList<LocalMedia>) {
                                val selected = result[0]
                                media2 = selected
                                // The argument 2, like any value other than 1, sends the returned
                                // URL to imgurl2 and the back image view.
                                uploadCoverFile(selected, 2)
                            }
                        })

                }
            }
        }
        binding.btnYes.setOnClickListener {
            // The checks run in order (photos, then name, then number), and the first failure
            // shows a toast and stops the submit.
            if (imgurl1 == "" || imgurl2 == "") {
                ToastUtils.s(this, "请上传身份证照片")
                return@setOnClickListener
            }
            if (binding.etName.text.toString().isEmpty()) {
                ToastUtils.s(this, "输入姓名")
                return@setOnClickListener
            }
            if (binding.etNum.text.toString().isEmpty()) {
                ToastUtils.s(this, "输入身份证号")
                return@setOnClickListener
            }
            // Both branches call the same insertAuth endpoint with the same four values; they
            // differ only in the success toast and in whether NeedNameVerifyActivity is also
            // closed.
            if (type == 0) {
                upVerify()
            } else {
                changeVerify()
            }

        }
        if (type == 0) {
            binding.btnYes.text = "提交"
        } else {
            binding.btnYes.text = "修改"
            // In modify mode the button and tips start hidden; getVerify shows the button again
            // only when the stored state is not "1".
            binding.btnYes.visibility = View.GONE
            binding.tvtip1.visibility = View.GONE
            binding.tvtip2.visibility = View.GONE
            binding.tvtip3.visibility = View.GONE
            binding.tvtip4.visibility = View.GONE
            binding.tvtip5.visibility = View.GONE
            binding.tvtip6.visibility = View.GONE
            getVerify()
        }
    }
    fun upVerify() {
        launch {
            val response = getAppApi().userinfo_insertAuth(
                binding.etName.text.toString(),
                binding.etNum.text.toString(),
                imgurl1,
                imgurl2
            )
            // Only a successful response does anything; on any other response the screen stays
            // open and shows no message.
            if (response is NetworkResponse.Success) {
                toast("提交成功")
                finish()
                // The nullable static reference lets a first submission also close the screen that
                // led here, if that screen is still set.
                NeedNameVerifyActivity.mNeedNameVerifyActivity?.finish()
            }
        }
    }

    fun changeVerify() {
        launch {
            val response = getAppApi().userinfo_insertAuth(
                binding.etName.text.toString(),
                binding.etNum.text.toString(),
                imgurl1,
                imgurl2
            )
            if (response is NetworkResponse.Success) {
                toast("修改成功")
                finish()
            }
        }
    }

    fun getVerify() {
        launch {
            val response = getAppApi().userinfo_showAuth()
            if (response is NetworkResponse.Success) {
                // The non-null assertion throws if a successful response carries no data.
                val data = response.body.data!!
                binding.etName.setText(data.fullname)
                binding.etNum.setText(data.identity)
                Glide.with(mContext as FragmentActivity).load(data.front).into(binding.ivfront)
                Glide.with(mContext as FragmentActivity).load(data.back).into(binding.ivback)
                // Seeding the URL fields from the server means a resubmit keeps the existing
                // photos unless the user picks new ones.
                imgurl1 = data.front
                imgurl2 = data.back
                binding.llTopType.visibility = View.VISIBLE
                // State "1" locks the form: the clear icons are hidden and the pickers and text
                // fields are disabled, while the button stays hidden. Any other state shows the
                // button, the failure icon and the reason text.
                if (response.body.data?.state == "1") {
                    binding.ivClearCover.setVisibility(View.INVISIBLE)
                    binding.ivClearCover2.setVisibility(View.INVISIBLE)
                    binding.addCoverContainer.setEnabled(false)
                    binding.addCoverContainer2.setEnabled(false)
                    binding.etName.setEnabled(false)
                    binding.etNum.setEnabled(false)
                } else {
                    binding.btnYes.visibility = View.VISIBLE
                    binding.vStu.setBackgroundResource(R.drawable.icon_verify_failed)
                    binding.tvStu.setText("失败原因：" + response.body.data?.reason)
                }
            }
        }
    }

    fun uploadCoverFile(medias: LocalMedia?, imgyype: Int) {
        val mediaPath =
            medias!!.cutPath.toString()
        val file = File(mediaPath)
        //1.创建RequestBody
        val body = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        //2.MultipartBody.Part
        val part = MultipartBody.Part.createFormData("myfiles", file.name, body)
        lifecycleScope.launch {
            val response = getAppApi().uploadMediaFile(part)
            if (response is NetworkResponse.Success) {
                val imageUrl = response.body.data
                // A null URL in a successful response leaves the earlier URL and image untouched.
                if (imageUrl != null) {
                    if (imgyype == 1) {
                        imgurl1 = imageUrl
                        Glide.with(this@VerifyActivity).load(imgurl1).into(binding.ivfront)
                    } else {
                        imgurl2 = imageUrl
                        Glide.with(this@VerifyActivity).load(imgurl2).into(binding.ivback)
                    }
                }
            }
        }
    }
    /**
     * These hold the most recently picked item for the front and back slots; they are written only
     * in the picker callbacks.
     */
    var media: LocalMedia? = null
    var media2: LocalMedia? = null
    var type = 0 //0是第一次 1是修改
    /**
     * Server URL of the front photo. The empty string means no photo yet, and the submit check
     * rejects it.
     */
    var imgurl1 = ""
    var imgurl2 = ""
}
