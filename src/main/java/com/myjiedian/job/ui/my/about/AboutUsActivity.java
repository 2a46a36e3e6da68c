/*
 * Builds a vertical list of five tappable text rows in code, each given a click listener built
 * with this activity. Per the tests, each tap opens WebViewActivity with that row's page.
 */
package com.myjiedian.job.ui.my.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import about.links.AgreementClickListener;
import about.links.PermissionListClickListener;
import about.links.PersonalInfoClickListener;
import about.links.PrivacyPolicyClickListener;
import about.links.ThirdShareClickListener;

public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The tests address rows by child index, so this order must be kept: agreement, privacy
        // policy, permission list, personal info list, third-party share list.
        addItem(layout, "用户协议", new AgreementClickListener(this));
        addItem(layout, "隐私政策", new PrivacyPolicyClickListener(this));
        addItem(layout, "权限列表", new PermissionListClickListener(this));
        addItem(layout, "个人信息收集清单", new PersonalInfoClickListener(this));
        addItem(layout, "第三方信息共享清单", new ThirdShareClickListener(this));
        setContentView(layout);
    }

    /**
     * Appends one TextView row with 48 px padding on every side; the listener alone decides what a
     * tap does.
     */
    private void addItem(LinearLayout layout, String text, View.OnClickListener listener) {
        TextView item = new TextView(this);
        item.setText(text);
        item.setPadding(48, 48, 48, 48);
        item.setOnClickListener(listener);
        layout.addView(item);
    }

    public Context getContext() {
        return this;
    }
}
