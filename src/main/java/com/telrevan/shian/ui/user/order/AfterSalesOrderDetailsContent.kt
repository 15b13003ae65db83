package com.telrevan.shian.ui.user.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.telrevan.shian.R
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.AfterSalesDetails
import com.telrevan.shian.data.entity.ToExamine
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.utils.InputExpressTokenDialog
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray

/** The steps of an after-sales request; the first [index] (1 to 5) are reached. */
@Composable
fun OrderStatusContent(index: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 15.dp)) {
        listOf("提交申请", "平台审核", "寄回商品", "退款处理", "完成").forEachIndexed { step, title ->
            val reached = step < index
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(12.dp).background(if (reached) Color(0xFF44296E) else Color(0xFFDFE1E6), CircleShape))
                Spacer(Modifier.size(6.dp))
                Text(text = title, fontSize = 12.sp, color = if (reached) textColorBlack else textColorGray)
            }
        }
    }
}

/**
 * One step of the progress (newest first): its icon, title and time, and what was said, laid out
 * by the constraints beside this file. The newest step has the current icon.
 */
@Composable
fun ConstraintLayoutScope.scheduleItem(toExamine: ToExamine, index: Int) {
    val (stateIcon, tvTitle, tvTime, tvDetails, bottom) = createRefs()
    Image(
        painter = painterResource(if (index == 0) R.drawable.icon_ckwl_wc_current else R.drawable.icon_ckwl_wc_before),
        contentDescription = "",
        modifier = Modifier.size(16.dp).constrainAs(stateIcon, ScheduleRootConstraint)
    )
    Text(
        text = toExamine.title, color = if (index == 0) textColorBlack else textColorGray, fontSize = 14.sp,
        modifier = Modifier.constrainAs(tvTitle, StateIconConstraint(stateIcon))
    )
    Text(
        text = toExamine.teTime, color = textColorGray, fontSize = 12.sp,
        modifier = Modifier.constrainAs(tvTime, TitleConstraint(tvTitle, stateIcon))
    )
    Text(
        text = toExamine.describes, color = textColorGray, fontSize = 12.sp,
        modifier = Modifier.padding(start = 26.dp).constrainAs(tvDetails, TimeConstraint(tvTime))
    )
    Spacer(Modifier.size(12.dp).constrainAs(bottom, DetailsConstraint(tvDetails)))
}

/** 填写运单号: the waybill form; its company name, number and courier code go to commitExpressInfo. */
fun submitOrderClick(activity: AfterSalesOrderDetailsActivity) {
    InputExpressTokenDialog(activity).apply {
        onConfirm = { expressType, expressToken, recNumber -> activity.commitExpressInfo(expressType, expressToken, recNumber) }
    }.show()
}

@Composable
fun RowScope.SubmitButtonText() = FillWaybillNumberLabel(this)

/**
 * Sends the waybill of the goods sent back: [expressType] the courier company's name,
 * [expressToken] the waybill number, [recNumber] the company's code; then reloads the request.
 */
internal suspend fun commitExpressInfoRequest(
    data: AfterSalesDetails,
    expressType: String,
    expressToken: String,
    recNumber: String,
    activity: AfterSalesOrderDetailsActivity
) {
    when (val response = getAppApi().orderlist_updateOrderlistService(data.osId, expressType, expressToken, recNumber)) {
        is NetworkResponse.Success -> {
            activity.toast("提交成功")
            activity.loadData()
        }
        is NetworkResponse.ApiError -> activity.toast(response.body.msg)
        else -> activity.toast("提交失败")
    }
}
