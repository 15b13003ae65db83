/*
 * Shows one product as a white card with its cover image, title, price, review count and positive
 * rating, and lets a cart icon add the product to the shopping cart. Assigning `data` runs
 * applyData, which fills the views and installs the cart click listener. A click loads the
 * product's parameters, picks the first one and posts an add-to-cart request. It then toasts on
 * success or opens SignInActivity when the API reports code 501.
 */
package com.telrevan.shian.ui.main.store.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.ProductParameter
import com.telrevan.shian.databinding.CellCommodityBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo
import com.luck.picture.lib.thread.PictureThreadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommodityCell @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0) :  ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing `this` as parent attaches the inflated layout's views directly under this cell.
     */
    val binding : CellCommodityBinding = CellCommodityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each assignment, even of the same product, rebinds every view and replaces the cart
     * listener.
     */
    var data: Product? = null
    set(value) {
        field = value
        applyData()
    }

    init {
        setBackgroundColor(Color.White.toArgb())
    }


    fun applyData() {
        data!!.let {data ->
            val urls = data.cover!!.split(",")
            try {
                binding.ivPreview.load(urls[0]) {
                    crossfade(true)
                    // A 3 dp corner radius is converted to pixels by Screen.getDpf.
                    transformations(RoundedCornersTransformation(Screen.getDpf(3)))
                }
            }catch (e: Exception) {}
            binding.tvTitle.text = data.cdyName
            binding.tvPrice.text = data.price.toString()
            binding.tvCommentNum.text = "${data.evaluate}条评价"
            // Two decimals plus a literal percent sign, e.g. praise 98.5 becomes "好评98.50%".
            binding.tvPositiveRating.text = String.format("好评%.02f%%", data.praise)
            // Requests run in the host activity's scope when it is a CoroutineScope, otherwise in
            // GlobalScope.
            binding.ivCar.setOnClickListener {
                ((activity as? CoroutineScope) ?: GlobalScope).launch {
                    when(val response = appApi.getCommodityParameter(data.cdyId)) {
                        is NetworkResponse.Success -> {
                            // A null list ends the coroutine silently, while an empty list reaches
                            // the failure toast below.
                            val products = response.body.data ?: return@launch
                            val parameters = mutableStateListOf<ProductParameter>()
                            val selectedParameter = mutableStateOf<ProductParameter?>(null)
                            parameters.addAll(products)
                            if(parameters.isNotEmpty()) {
                                // The first parameter is the default choice, so its cpId is the
                                // variant added to the cart.
                                selectedParameter.value = parameters.first()
                                // 点击添加购物车
                                launch {
                                    val parameterData = selectedParameter.value ?: return@launch
                                    // Quantity is sent as the string "1".
                                    val responses = appApi.addToShoppingCar(data.cdyId, parameterData.cpId, "1")
                                    when (responses) {
                                        is NetworkResponse.Success -> PictureThreadUtils.runOnUiThread {
                                            Toast.makeText(context, "已添加到购物车", Toast.LENGTH_SHORT).show()
                                        }
                                        is NetworkResponse.ApiError -> {
                                            val responseData = responses.body?.code
                                            // Only code 501 leads to sign-in; other API errors and
                                            // failures are ignored.
                                            if(responseData == 501) {
                                                context.navigateTo(SignInActivity::class.java)
                                            }
                                        }
                                        else -> { }
                                    }
                                }
                            }else {
                                // Toasts are posted to the UI thread because the GlobalScope path
                                // runs on a background dispatcher.
                                PictureThreadUtils.runOnUiThread {
                                    Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
