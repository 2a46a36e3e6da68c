/*
 * Plays WeChat's side of an answer: the response is written to a Bundle, sent through the OpenSDK
 * MMessageActV2 channel to the app package, and the recorded intent is used to create
 * WXEntryActivity. The tests expect the activity to finish on every answer and to post a
 * WechatRespEvent code only for a successful auth answer.
 */
package com.valsanor.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Gathers every code the observers registered in finishesOn receive.
     */
    private final List<String> codes = new ArrayList<>();

    // Plays WeChat's part: sends its answer to the app's WXEntryActivity
    private boolean finishesOn(BaseResp resp) {
        LiveEventBus.get(WechatRespEvent.class).observeForever(event -> codes.add(event.code));
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.valsanor.www";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Robolectric records the started activity instead of launching it, so the next line
        // fetches that intent.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Only create() runs, so the event and the finish must both happen during onCreate.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing();
    }

    @Test
    public void authAnswerPostsCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "C1";
        assertTrue(finishesOn(resp));
        assertEquals(List.of("C1"), codes);
    }

    @Test
    public void otherOrDeniedAnswerPostsNothing() {
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The && stops after a false first call, so the denied answer is sent only when the share
        // answer finished.
        assertTrue(finishesOn(new SendMessageToWX.Resp()) && finishesOn(denied));
        // Neither a share answer nor a cancelled auth may post a code.
        assertEquals(List.of(), codes);
    }
}
