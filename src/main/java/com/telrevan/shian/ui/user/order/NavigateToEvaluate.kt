/*
 * Click action that opens OrderEvaluateActivity with the order id and a summary of its item. When
 * olType is "1", the summary is read from the course part of the order. Any other value reads it
 * from the commodity part. The bundle carries the first cover address, the name, the purchase
 * price and the quantity as text.
 */
package com.telrevan.shian.ui.user.order

import androidx.core.os.bundleOf
import com.telrevan.shian.data.entity.OrderItem
import com.telrevan.shian.utils.navigateTo

internal class NavigateToEvaluate(
    private val item: OrderItem,
    private val fragment: OrderListFragment,
) : () -> Unit {
    override fun invoke() {
        // 跳转到评价界面

        val strurl: String
        val strname: String?
        val strprice: String?
        val strnum: String

        if (item.olType == "1") {
            // The !! throws if the course or its cover is null; for a cover of "a.jpg,b.jpg" only
            // "a.jpg" is sent.
            strurl = item.orderlistCourse?.course?.cover!!.split(",")[0]
            strname = item.orderlistCourse?.course?.couName
            strprice = item.orderlistCourse?.buyprice
            // With no course, number.toString() gives the text "null".
            strnum = item.orderlistCourse?.number.toString()
        } else {
            strurl = item.orderlistCommodity?.commodity?.cover!!.split(",")[0]
            strname = item.orderlistCommodity?.commodity?.cdyName
            strprice = item.orderlistCommodity?.buyprice
            strnum = item.orderlistCommodity?.number.toString()
        }


        fragment.navigateTo(
            OrderEvaluateActivity::class.java,
            bundleOf(
                "id" to item.olId,
                "strurl" to strurl,
                "strname" to strname,
                "strprice" to strprice,
                "strnum" to strnum,

                )
        )


    }
}
