/*
 * Lets the user replace their phone number using an SMS code. Two text watchers keep the confirm
 * button enabled only while the phone field holds 11 characters and the code field holds 4. The
 * get-code button requests a code and then runs a countdown. The confirm button submits both
 * values to the bind-account call. Each network call runs in a coroutine started with launch, and
 * every outcome is reported with a toast.
 */
package com.telrevan.shian.ui.user.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityChangephoneBinding
import com.telrevan.shian.utils.isPhone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePhoneActivity : BaseActivity<ActivityChangephoneBinding>() {

    override fun getViewBinding(): ActivityChangephoneBinding {
        return ActivityChangephoneBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher checks both fields, since a change to either one can complete or
                // break the pair. For example, a 4-digit code typed first keeps the button
                // disabled until the phone's 11th character arrives. Only lengths are compared
                // here, not the phone format.
                if (s?.length != 11 || binding.etVerifyCode.length() != 4) {
                    binding.tvYes.setBackgroundResource(R.drawable.btn_unselected)
                    binding.tvYes.isEnabled = false
                } else {
                    binding.tvYes.setBackgroundResource(R.drawable.btn_selected)
                    binding.tvYes.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length != 4 || binding.etPhone.length() != 11) {
                    binding.tvYes.setBackgroundResource(R.drawable.btn_unselected)
                    binding.tvYes.isEnabled = false
                } else {
                    binding.tvYes.setBackgroundResource(R.drawable.btn_selected)
                    binding.tvYes.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.btnGetCode.setOnClickListener {
            getSmsCode(binding.etPhone.text.toString())
        }
        binding.tvYes.setOnClickListener {
            updataphone(binding.etPhone.text.toString(), binding.etVerifyCode.text.toString())
        }
    }

    fun updataphone(phone: String, code: String) {
        launch {
            when (val it = appApi.userinfo_bindAccount(phone, code)) {
                is NetworkResponse.Success -> {
                    // A successful response alone does not close the screen. Only a body code of
                    // 200 finishes the activity; any other code shows the failure toast and leaves
                    // the form open for another try.
                    if (it.body.code == 200) {
                        toast("修改成功")
                        finish()
                    } else
                        toast("修改失败")
                }
                is NetworkResponse.ApiError -> {
                   // If reading or showing the server's message throws, the generic failure toast
                   // is shown instead.
                   try {
                       toast(it.body.msg)
                   }catch (e:Exception){
                       toast("修改失败")
                   }
                }
                else -> {
                    toast("修改失败")
                }
            }
        }

    }

    private fun getSmsCode(phone: String) {
        launch {
            // The format check runs inside the coroutine before any request. An invalid number
            // returns early with a toast and makes no network call.
            if (!phone.isPhone()) {
                toast("请输入正确的手机号")
                return@launch
            }
            when (val verify = appApi.getSmsCode(phone)) {
                is NetworkResponse.Success -> {
                    // The button is disabled only after a successful request, so a failed request
                    // leaves it clickable for an immediate retry. The nested launch runs the
                    // countdown without blocking the outer coroutine.
                    binding.btnGetCode.isEnabled = false
                    // Count down before the code can be requested again
                    launch {
                        (59 downTo 1).forEach { num ->
                            binding.btnGetCode.text = "${num}s后重试"
                            // Each step waits one second, so the label counts from 59 down to 1
                            // over about 59 seconds before the button is re-enabled.
                            delay(1000)
                        }
                        binding.btnGetCode.text = "重新发送"
                        binding.btnGetCode.isEnabled = true
                    }
                }
                is NetworkResponse.ApiError -> {
                    // Unlike the bind call, the error text here is read from data rather than msg.
                    // A null value falls back to the default message.
                    val info = verify.body.data
                    toast(info ?: "获取验证码失败")
                }
                else -> {}
            }
        }
    }
}
