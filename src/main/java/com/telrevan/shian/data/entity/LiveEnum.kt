/*
 * Maps integer live-stream status codes to three states through a companion lookup.
 */
package com.telrevan.shian.data.entity

enum class LiveEnum(val status:Int) {
    NoOpenLive(1),
    Living(2),
    LiveFinish(3);

    companion object{
        // Unknown status values fall back to NoOpenLive
        @JvmStatic
        fun getLiveStatus(status:Int):LiveEnum{
            // Linear scan in declaration order, so status 3 matches LiveFinish on the third check.
            for(le in LiveEnum.values()){
                if(le.status == status){
                    return le
                }
            }
            return NoOpenLive
        }
    }
}
