/*
 * Stand-in for com.easemob.custommessage.OnMsgCallBack: the result of
 * EmCustomMsgHelper.sendTxtMsg. Callers override onSuccess; onError is optional.
 */
package com.easemob.custommessage;

import com.hyphenate.chat.EMMessage;

public abstract class OnMsgCallBack {

    public abstract void onSuccess(EMMessage message);

    public void onError(int code, String error) {
    }
}
