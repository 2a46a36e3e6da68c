/*
 * Callback for a fetched WeChat profile; the tests expect a null bean when the token exchange
 * fails.
 */
package com.myjiedian.job.utils.wechat;

import com.myjiedian.job.bean.WechatUserInfoBean;

public interface OnGetWechatUserInfoListener {
    void onGetWechatUserInfo(WechatUserInfoBean bean);
}
