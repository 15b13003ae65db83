/*
 * Collects a babysitter booking request for the sitter whose matId arrives in the fragment
 * arguments, then submits it through getAppApi().maternityMatron_insertSubscribe. Baby age comes
 * from an options picker, and the start and end dates come from a day-only time picker, stored as
 * yyyy-MM-dd text. commit checks that all five fields are filled before any request is sent.
 * showtime keeps the end date strictly after the start date, and onFragmentCreated must run first
 * because both pickers are built from mContext.
 */
package com.telrevan.shian.ui.babysitter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentBabySitterReserveBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.AddressInfoPO
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BabySitterReserveFragment : BaseFragment<FragmentBabySitterReserveBinding>() {

    /**
     * Assigned in onFragmentCreated; showage and showtime build their pickers from it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Stays empty when no argument was supplied, and is sent to the API as is.
     */
    var matId = ""

    override fun getViewBinding() = FragmentBabySitterReserveBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mContext = view.context
        // Reads the same key that newInstance writes.
        matId = arguments?.getString("matId") ?: ""

        // A click that reaches the root view without being consumed by a child leaves the screen
        // just like the close button.
        binding.root.setOnClickListener { requireActivity().onBackPressed() }

        binding.btnClose.setOnClickListener { requireActivity().onBackPressed() }

        binding.etAge.setOnClickListener { showage() }

        binding.etTimeRange.setOnClickListener {
            showtime(1)
        }

        // The end picker is refused until a start date exists, so the ordering check in showtime
        // always has something to compare against.
        binding.etTimeEnd.setOnClickListener {
            if (binding.etTimeRange.text.toString().isEmpty()) {
                toast("请先选择开始时间")
                return@setOnClickListener
            }
            showtime(2)
        }

        binding.btnCommit.setOnClickListener {
            commit()
        }

        // Only the button background reflects the salary field; commit still validates every field
        // whatever the button looks like.
        binding.tvSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.tvSalary.text.toString().isNotEmpty()) {
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_common)
                } else {
                    binding.btnCommit.setBackgroundResource(R.drawable.btn_uncommon)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Fields are checked in the order age, task, start, end, salary, and the first empty one stops
     * with a toast; both date checks share one message.
     */
    fun commit() {
        val childAge = binding.etAge.text.toString()
        if (childAge.isEmpty()) {
            toast("请选择宝宝多大了")
            return
        }
        val task = binding.etTask.text.toString()
        if (task.isEmpty()) {
            toast("请填写阿姨需要做什么？")
            return
        }
        val startingData = binding.etTimeRange.text.toString()
        if (startingData.isEmpty()) {
            toast("请选择预计雇佣时间")
            return
        }
        val endData = binding.etTimeEnd.text.toString()
        if (endData.isEmpty()) {
            toast("请选择预计雇佣时间")
            return
        }
        val expectedMonthWage = binding.tvSalary.text.toString()
        if (expectedMonthWage.isEmpty()) {
            toast("请填写月薪预算")
            return
        }

        // On success the user is told and sent back; an ApiError shows the server message; any
        // other response shows a generic failure.
        launch {
            when (val response =
                getAppApi().maternityMatron_insertSubscribe(
                    matId, childAge, task, startingData, endData, expectedMonthWage
                )) {
                is NetworkResponse.Success -> {
                    toast("预约成功,请保持电话畅通")
                    requireActivity().onBackPressed()
                }
                is NetworkResponse.ApiError -> {
                    // Code 501 opens SignInActivity and still falls through to show the server
                    // message.
                    if (response.body.code == 501) {
                        navigateTo(SignInActivity::class.java)
                    }
                    toast(response.body.msg)
                }
                else -> {
                    toast("预约失败")
                }
            }
        }
    }

    //选择宝宝年龄
    fun showage() {
        val timelist: ArrayList<AddressInfoPO> = ArrayList()
        val time1 = AddressInfoPO("1", "1~3个月")
        val time2 = AddressInfoPO("2", "4~6个月")
        val time3 = AddressInfoPO("3", "7~9个月")
        val time4 = AddressInfoPO("4", "10~12个月")
        val time5 = AddressInfoPO("5", "12个月以上")
        timelist.clear()
        timelist.add(time1)
        timelist.add(time2)
        timelist.add(time3)
        timelist.add(time4)
        timelist.add(time5)

        // Only the first picker level is used, and the field receives the display text such as
        // 4~6个月, not the id.
        val pvOptions = OptionsPickerBuilder(mContext) { options1, option2, options3, v ->
            binding.etAge.setText(timelist[options1].pickerViewText)
        }
            .setTitleText("选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            .build<AddressInfoPO>()

        pvOptions.setPicker(timelist)
        pvOptions.show()

    }

    //type：1开始时间 2结束时间
    fun showtime(type: Int) {
        // The picker opens on the current date.
        val starting = Calendar.getInstance()
        val title = if (type == 1) "选择开始时间" else "选择结束时间"
        TimePickerBuilder(mContext) { date, v ->
            if (type == 1) {
                binding.etTimeRange.setText(getTime(date))
            } else {
                binding.etTimeEnd.setText(getTime(date))
            }
            // The length checks confirm both fields are filled. Picking the same day for start and
            // end gives equal millisecond values, so the end is cleared; re-picking a start later
            // than an existing end clears the end too.
            if (binding.etTimeEnd.text.toString().length > 5 && binding.etTimeRange.text.toString().length > 5 && getTimeNum(
                    binding.etTimeEnd.text.toString()
                ) <= getTimeNum(binding.etTimeRange.text.toString())
            ) {
                toast("结束时间不能早于开始时间")
                binding.etTimeEnd.setText("")
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .setTitleText(title)
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            .setDate(starting)
            .setDecorView(null)
            .build()
            .show()
    }

    fun getTime(date: Date): String {
        // Uses the same pattern as getTimeNum, so text written here parses back there.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Converts the stored text to epoch milliseconds for comparison; on a ParseException it
     * returns 0.
     */
    fun getTimeNum(timeString: String): Long {
        var serial = 0L
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            serial = format.parse(timeString)!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return serial
    }


    companion object {

        /**
         * Puts matId under the key that onFragmentCreated reads back.
         */
        @JvmStatic
        fun newInstance(matId: String) =
            BabySitterReserveFragment().apply {
                arguments = bundleOf("matId" to matId)
            }
    }
}
