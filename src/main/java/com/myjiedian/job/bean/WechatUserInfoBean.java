/*
 * Holds one WeChat user profile; the constructor only copies its eight arguments into public final
 * fields, so a null argument stays null.
 */
package com.myjiedian.job.bean;

public final class WechatUserInfoBean {
    public final String nickname;
    public final int sex;
    public final String headimgurl;
    public final String country;
    public final String province;
    public final String city;
    public final String unionid;
    /**
     * In the network test, openid comes from the token exchange answer rather than from the
     * profile JSON.
     */
    public final String openid;

    public WechatUserInfoBean(String nickname, int sex, String headimgurl, String country, String province,
            String city, String unionid, String openid) {
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
        this.country = country;
        this.province = province;
        this.city = city;
        this.unionid = unionid;
        this.openid = openid;
    }
}
