/*
 * Robolectric tests that tap each AboutUsActivity row and check the Intent it starts, then open
 * WebViewActivity with that Intent and check what it shows. Each PAGES entry is a url path, title
 * and show-title flag joined by spaces, compared against the three extras joined the same way.
 */
package about.links;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    /**
     * An empty title leaves two spaces, e.g. "permission-list  false" is path, space, empty title,
     * space, false; a null title would print null and fail.
     */
    private static final String[] PAGES = {"account/agreement?from=shanyan 用户协议 true",
        "account/privacypolicy?from=shanyan 隐私政策 true", "permission-list  false",
        "personal-information-list  false", "third-share-list  false"};
    private final Activity about = Robolectric.setupActivity(AboutUsActivity.class);

    /**
     * Returns the first child of the content frame, which is the LinearLayout the activity passed
     * to setContentView.
     */
    private static ViewGroup screen(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void eachItemOpensItsPage() {
        for (int i = 0; i < PAGES.length; i++) {
            screen(about).getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // right after that click.
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://portal.example/seekwap/" + PAGES[i], intent.getStringExtra("url") + " "
                    + intent.getStringExtra("title") + " " + intent.getBooleanExtra("isShowTitle", false));
        }
    }

    @Test
    public void webPageShowsTitleOnlyWhenAsked() {
        // Index 0 has a title to show, index 2 an empty one that stays hidden.
        for (int i : new int[] {0, 2}) {
            screen(about).getChildAt(i).performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            ViewGroup page = screen(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get());
            TextView title = (TextView) page.getChildAt(0);
            // A GONE view reports isShown as false, so the hidden case prints an empty text and
            // false.
            assertEquals(i == 0 ? "用户协议 true" : " false", title.getText() + " " + title.isShown());
            // Checks that the WebView loaded exactly the url carried by the Intent.
            assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
        }
    }
}
