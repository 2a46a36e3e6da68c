/*
 * Click handler that opens the user agreement page in WebViewActivity for the AboutUsActivity it
 * holds.
 */
package about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class AgreementClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the three list pages, this passes the activity itself as context, a non-empty
        // title and true.
        WebViewActivity.skipTo(this.activity, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
    }
}
