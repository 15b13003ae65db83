/*
 * Integer type-code constants plus a dictionary entry usable as picker data; the mutable isSelect
 * flag takes part in equals and hashCode.
 */
package com.telrevan.shian.data.entity

import com.contrarywind.interfaces.IPickerViewData

const val CommonDataTypeTag = 3
const val CommonDataTypeExpress = 2
const val CommonDataTypeCourse = 1
const val CommonDataTypeMerchant = 5
const val CommonDataTypeRecharge = 6
const val CommonDataTypeReturnReason = 4


data class CommonData(
    val dicId: String,
    val dicName: String,
    val dicType: String,
    val dicValue: String,
    val orders: String,
    var isSelect: Boolean = false
) : IPickerViewData {
    /**
     * Picker rows display dicName as each option's label.
     */
    override fun getPickerViewText(): String {
        return dicName
    }
}
