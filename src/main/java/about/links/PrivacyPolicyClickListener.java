/*
 * Click handler that opens the privacy policy page in WebViewActivity for the AboutUsActivity it
 * holds.
 */
package about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PrivacyPolicyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Like the agreement link, this passes the activity itself as context, a non-empty title
        // and true.
        WebViewActivity.skipTo(this.activity, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
    }
}
