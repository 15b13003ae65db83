/*
 * Shows one Store as a full-width row. Assigning data, directly or through callSetData,
 * immediately runs applyData, which loads the first cover image and fills the store name, business
 * hours and address. A null store leaves the row as it was.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.telrevan.shian.data.entity.Store
import com.telrevan.shian.databinding.CellBrandStoreBinding

class BrandStoreCell@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CellBrandStoreBinding.inflate(LayoutInflater.from(context), this, true)
    var data: Store? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: Store?) { data = value }

    init {
        // These params make the cell fill its parent's width and wrap its height when it is added
        // without params of its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun applyData() {
        data ?: return
        //相册 地址
        val cover=data!!.cover
        // split always returns at least one element, so index 0 below exists; "a.jpg,b.jpg" yields
        // two entries and only "a.jpg" is used.
        val coverArray:List<String> =cover!!.split(",");
        // only the first image is shown; load failures are ignored
        try{
            binding.ivPreview.apply {
                this.load(coverArray.get(0))
            }
        }catch (e:Exception){

        }
        binding.tvStoreName.text = data!!.stName
        binding.tvBusinessTime.text = data!!.businessHours.toString()
        binding.tvLocation.text = data!!.address.toString()
    }
}
