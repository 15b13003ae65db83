/*
 * Holds a code, a name and a list of CCodePO children.
 */
package com.telrevan.shian.utils

data class PCACodePO(val code:String,val name: String, val children:List<CCodePO>){
}
