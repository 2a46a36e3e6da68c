/*
 * Carries a WeChat login code through LiveEventBus; setLoginSuccess only stores it in code.
 */
package com.myjiedian.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class WechatRespEvent implements LiveEvent {
    public String code;

    public void setLoginSuccess(String code) {
        this.code = code;
    }
}
