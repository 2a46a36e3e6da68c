/*
 * Receives WeChat SDK callbacks. On creation it builds an IWXAPI and hands it the launching
 * intent, so the SDK calls onReq or onResp on this activity. A successful login authorization has
 * its code posted as a WechatRespEvent on LiveEventBus, and the activity then closes itself.
 */
package com.valsanor.www.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        // This must run after api is assigned. Passing this makes the activity the handler for the
        // parsed request or response.
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types and failed or cancelled authorizations post nothing, but they still
        // close the activity below.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            //用户换取access_token的code，仅在ErrCode为0时有效
            String code = ((SendAuth.Resp) resp).code;
            WechatRespEvent wechatRespEvent = new WechatRespEvent();
            wechatRespEvent.setLoginSuccess(code);
            LiveEventBus
                    .get(WechatRespEvent.class)
                    .post(wechatRespEvent);
        }
        // The activity finishes after every response. The check avoids a second finish call.
        if (!this.isFinishing()) {
            this.finish();
        }
    }
}
