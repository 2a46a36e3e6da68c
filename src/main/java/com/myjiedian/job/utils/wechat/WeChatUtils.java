/*
 * Fetches a URL with no extra headers through HttpUtils, sharing its host override and null result
 * on failure.
 */
package com.myjiedian.job.utils.wechat;

import com.myjiedian.job.utils.http.HttpUtils;

import java.util.HashMap;

public final class WeChatUtils {
    public static String getUrl(String url) {
        return HttpUtils.getUrl(url, new HashMap<>());
    }
}
