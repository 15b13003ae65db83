/*
 * Shows one shopping cart row and keeps its quantity in step with the server. Assigning data
 * renders it through applyDate. The select, plus and minus buttons change the item object in place
 * and then call the update callback. Plus and minus also start updateNum, which sends the new
 * quantity on the main-thread scope. On success, savedNumber records the confirmed quantity; on
 * failure it rolls the row back to that quantity. Detaching cancels the requests still running.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.ShoppingCarItem
import com.telrevan.shian.databinding.CellShoppingCarBinding
import com.telrevan.shian.utils.visible
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Coroutines launched here run on the main thread; those still running are cancelled on detach.
 */
class ShoppingCarCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    var data: ShoppingCarItem? = null
        set(value) {
            // The identity check resets savedNumber only for a different item, so assigning the
            // same object again keeps the last confirmed quantity.
            if (value !== field) savedNumber = value?.number
            field = value
            applyDate()
        }
    private var savedNumber: Int? = null
    @JvmName("callSetData")
    fun setData(value: ShoppingCarItem?) { data = value }
    var update: (() -> Unit)? = null
    @JvmName("callSetUpdate")
    fun setUpdate(value: (() -> Unit)?) { update = value }

    val binding = CellShoppingCarBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.WHITE)
        binding.cbSelect.setOnClickListener {
            // This flips the flag relative to the checkbox's current state but leaves the view
            // alone; the view follows data only when applyDate runs.
            data?.select = !binding.cbSelect.isSelected
            update?.invoke()
        }
        binding.addF.setOnClickListener {
            // The quantity is capped at the parameter's number, for example 3 + 1 with a cap of 3
            // stays 3; a null cap means 1.
            data?.number = Math.min((data?.number ?: 0) + 1, data?.commodityParameter?.number ?: 1)
            updateNum()
            update?.invoke()
        }
        binding.reduceF.setOnClickListener {
            // The quantity never drops below 1, so tapping at 1 still sends 1.
            data?.number = Math.max((data?.number ?: 0) - 1, 1)
            updateNum()
            update?.invoke()
        }
    }

    fun applyDate() {
        val data = data ?: return
        binding.cbSelect.isSelected = data.select
        data.apply {
            // The cover holds a comma-separated list, and only its first entry is loaded.
            Glide.with(context).load(commodityEntity.cover?.split(",")?.get(0))
                .into(binding.ivPreview)
            binding.tvTitle.text = commodityEntity.cdyName
            binding.tvType.text = commodityParameter.cpName
            binding.tvPrice.text = commodityParameter.price.toString()
            binding.tvBuyNum.text = number.toString()
            // State "2" drives the invalid flag and state "1" drives the checkbox.
            binding.flagInvalid.visible(state == "2")
            binding.cbSelect.visible(state == "1")
        }
    }

    fun updateNum() {
        launch {
            val data1 = data ?: return@launch
            // The quantity is captured before the call suspends, so later taps can be told apart
            // from this request.
            val sent = data1.number
            if (appApi.updateShoppingCarNum(data1.cdyId, data1.cpId, sent) is NetworkResponse.Success) {
                if (data === data1) savedNumber = sent
            } else if (data === data1 && data1.number == sent) {
                // With no confirmed quantity yet, the row is left as it is.
                data1.number = savedNumber ?: return@launch
                applyDate()
                update?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the running saves are cancelled, so a row that is attached again saves again.
        coroutineContext.cancelChildren()
    }
}
