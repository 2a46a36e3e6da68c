/*
 * Runnable that turns a WeChat authorization code into profile data using two chained requests.
 * First the code is exchanged for an access token and openid, and those two values then fetch the
 * user info. The fields are packed into a WechatUserInfoBean, with openid taken from the first
 * response, and the bean is passed to the listener. Any exception along the way is reported as
 * null instead.
 */
package wechat.userinfo;

import com.myjiedian.job.bean.WechatUserInfoBean;
import com.myjiedian.job.utils.wechat.OnGetWechatUserInfoListener;
import com.myjiedian.job.utils.wechat.WeChatUtils;

import org.json.JSONObject;

public final class WechatUserInfoFetcher implements Runnable {
    public final String code;
    public final OnGetWechatUserInfoListener listener;

    public WechatUserInfoFetcher(String code, OnGetWechatUserInfoListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is read once into a local, and both the success and the failure path call
        // it.
        OnGetWechatUserInfoListener onGetWechatUserInfoListener = this.listener;
        try {
            JSONObject tokenData = new JSONObject(WeChatUtils.getUrl("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + this.code + "&grant_type=authorization_code"));
            // If the token response lacks access_token or openid, getString throws and the profile
            // request is never sent.
            String access_token = tokenData.getString("access_token");
            String openid = tokenData.getString("openid");
            JSONObject jsonData = new JSONObject(WeChatUtils.getUrl("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid));
            String nickname = jsonData.getString("nickname");
            // Every field read here is required. If one is missing, such as unionid, the call
            // throws, the catch below runs and the listener gets null.
            int sex = jsonData.getInt("sex");
            String headimgurl = jsonData.getString("headimgurl");
            String country = jsonData.getString("country");
            String province = jsonData.getString("province");
            String city = jsonData.getString("city");
            String unionid = jsonData.getString("unionid");
            WechatUserInfoBean wechatUserInfoBean = new WechatUserInfoBean(nickname, sex, headimgurl, country, province, city, unionid, openid);
            if (onGetWechatUserInfoListener != null) {
                onGetWechatUserInfoListener.onGetWechatUserInfo(wechatUserInfoBean);
            }
        } catch (Exception e) {
            onGetWechatUserInfoListener.onGetWechatUserInfo(null);
            e.printStackTrace();
        }
    }
}
