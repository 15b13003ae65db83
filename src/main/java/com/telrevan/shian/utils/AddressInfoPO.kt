package com.telrevan.shian.utils

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of a picker: a code, and the name that the picker shows. Gson fills it from the
 * region file (see CCodePO); the screens also build it for fixed choices.
 */
data class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
