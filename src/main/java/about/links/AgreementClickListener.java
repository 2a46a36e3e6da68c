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
        AboutUsActivity aboutUsActivity = this.activity;
        String url = "https://portal.example/seekwap/account/agreement?from=shanyan";
        String title = "用户协议";
        boolean isShowTitle = true;
        WebViewActivity.skipTo(aboutUsActivity, url, title, isShowTitle);

    }
}
