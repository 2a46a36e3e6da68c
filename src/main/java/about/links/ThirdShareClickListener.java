/*
 * Click handler that opens the third-party sharing list page in WebViewActivity for the
 * AboutUsActivity it holds.
 */
package about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class ThirdShareClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public ThirdShareClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The context comes from getContext(), with an empty title and false, like the other list
        // pages.
        WebViewActivity.skipTo(this.activity.getContext(), "https://portal.example/seekwap/third-share-list", "", false);
    }
}
