/*
 * Shows a splash image for 1.5 seconds, then routes onward or asks for agreement to the user
 * agreement and privacy policy. Agreement is stored in MMKV under "isxieyi", and once it is true
 * later launches skip the dialogs. Routing depends on KEY_ALREADY_SHOW_GUIDE: MainActivity if the
 * guide was already left, otherwise GuideActivity. Declining in the first dialog opens a second
 * one, and declining there finishes this activity without navigating.
 */
package com.telrevan.shian.ui.welcome

import android.os.Bundle
import android.widget.Toast
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivitySplashBinding
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.utils.KVSet
import com.telrevan.shian.utils.XieYiDialog
import com.telrevan.shian.utils.XieYiDialogTwo
import com.telrevan.shian.utils.navigateTo
import com.tencent.mmkv.MMKV

/**
 * @description：欢迎页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Nullable and accessed with ?., so a null instance reads as not agreed and skips the write.
     */
    var kv: MMKV? = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        //计算缩放比列和位移进行适配屏幕
        binding.ivSplashMain.post {
            // Same fit-width, bottom-aligned matrix as the guide pages. Example: a decor 720 wide
            // and a drawable 1440×2560 give scale 0.5, and a view 1280 high gives a shift of 1280
            // − 1280 = 0.
            val scale =
                window.decorView.width * 1.0f / binding.ivSplashMain.drawable.intrinsicWidth
            val scaleMatrix = binding.ivSplashMain.imageMatrix.apply {
                setScale(scale, scale)
                postTranslate(
                    0f,
                    binding.ivSplashMain.height.toFloat() - binding.ivSplashMain.drawable.intrinsicHeight.times(
                        scale
                    )
                )
            }
            binding.ivSplashMain.imageMatrix = scaleMatrix
        }
        binding.ivSplashMain.postDelayed({
            // Stops routing if the activity was destroyed during the delay, so nothing is started
            // from it.
            if (isDestroyed) return@postDelayed

            if (kv?.decodeBool("isxieyi") == true) {
                //直接进入
                if (KVSet.getBoolean(KEY_ALREADY_SHOW_GUIDE))
                    navigateTo(MainActivity::class.java)
                else
                    navigateTo(GuideActivity::class.java)
                finish()
            } else {
                val xieyi = XieYiDialog(mContext)
                // Agreement counts only with the checkbox ticked; otherwise the dialog stays open
                // and a toast asks the user to read and agree first.
                xieyi.btnYes?.setOnClickListener {
                    //点击同意
                    if (xieyi?.cbxieyi?.isChecked == true) {
                        // Stored before navigating, so the next launch takes the direct branch
                        // above.
                        kv?.encode("isxieyi", true)
                        xieyi?.dismiss()
                        //跳出
                        if (KVSet.getBoolean(KEY_ALREADY_SHOW_GUIDE))
                            navigateTo(MainActivity::class.java)
                        else
                            navigateTo(GuideActivity::class.java)
                        finish()
                    } else {
                        Toast.makeText(applicationContext, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_LONG)
                            .show()
                    }
                }
                // Declining replaces the first dialog with a second one that has the same agree
                // logic.
                xieyi.btnNo?.setOnClickListener {
                    //弹出二次弹窗
                    xieyi?.dismiss()
                    val xiyitwo = XieYiDialogTwo(mContext)
                    xiyitwo.btnYes?.setOnClickListener {
                        //点击同意
                        if (xiyitwo?.cbxieyi?.isChecked == true) {
                            kv?.encode("isxieyi", true)
                            xiyitwo?.dismiss()
                            //跳出
                            if (KVSet.getBoolean(KEY_ALREADY_SHOW_GUIDE))
                                navigateTo(MainActivity::class.java)
                            else
                                navigateTo(GuideActivity::class.java)
                            finish()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "请先阅读并同意用户协议和隐私政策",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                    xiyitwo.btnNo?.setOnClickListener {
                        xiyitwo?.dismiss()
                        // Declining twice finishes without storing agreement, so the dialogs
                        // appear again on the next launch.
                        finish()
                    }
                    xiyitwo?.setCanceledOnTouchOutside(false)
                    xiyitwo?.setCancelable(false)
                    xiyitwo.show()
                }
                // Back presses and outside taps do not dismiss the dialog, which leaves its
                // buttons as the way out.
                xieyi.setCanceledOnTouchOutside(false)
                xieyi?.setCancelable(false)
                xieyi.show()
            }


        }, 1500)
    }


}
