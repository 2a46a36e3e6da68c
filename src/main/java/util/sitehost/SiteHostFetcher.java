/*
 * Runnable that asks the site-host endpoint for this site's name and host and reports both to an
 * OnGetSiteHostListener. The request carries the same x-cloud-site-id header that AuthInterceptor
 * adds. The listener gets one callback, with both values null when the response is empty or cannot
 * be parsed.
 */
package util.sitehost;

import android.text.TextUtils;

import com.myjiedian.job.utils.http.HttpUtils;
import com.myjiedian.job.utils.http.OnGetSiteHostListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteHostFetcher implements Runnable {
    public final OnGetSiteHostListener listener;

    public SiteHostFetcher(OnGetSiteHostListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        OnGetSiteHostListener onGetSiteHostListener = this.listener;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("x-cloud-site-id", "738");
        // The response body is used as a string. An empty result is handled below instead of being
        // parsed.
        String responseStr = HttpUtils.getUrl("https://cloud-api.example/api/site-host", headerMap);
        try {
            if (!TextUtils.isEmpty(responseStr)) {
                // A missing data object, site_name or host makes JSONException throw, which is
                // reported as null, null.
                JSONObject data = new JSONObject(responseStr).getJSONObject("data");
                String site_name = data.getString("site_name");
                String host = data.getString("host");
                onGetSiteHostListener.onSiteHost(site_name, host);
            } else {
                onGetSiteHostListener.onSiteHost(null, null);
            }
        } catch (JSONException e) {
            onGetSiteHostListener.onSiteHost(null, null);
            e.printStackTrace();
        }
    }
}
