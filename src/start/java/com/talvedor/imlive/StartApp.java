// The start command (see README): not a test. It does the host's part: runs the backend
// replacement with its seed, signs in the seed's user 1, launches a screen under Robolectric and
// prints the texts it shows, in order.
package com.talvedor.imlive;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.talvedor.imlive.activity.ActiveCommentActivity;
import com.talvedor.imlive.activity.MainActivity;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.bean.ActiveBean;
import com.talvedor.imlive.bean.ActiveFileBean;
import com.talvedor.imlive.web.LGVerifyWebViewActivity;
import com.talvedor.imlive.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class StartApp extends BackendTest {

    /** -Dstart=grab (default) | mine | post | web | verify, with -Durl=... for verify. */
    @Test
    public void start() {
        signIn(1);
        // Only post, web and verify choose other screens; any other value opens MainActivity, and
        // only "mine" adds the tab click.
        String what = System.getProperty("start", "grab");
        Activity activity;
        if (what.equals("post")) {
            // The first entry of the server state's "dynamics" array is parsed with a
            // TypeReference, which keeps the generic ActiveFileBean argument that a plain class
            // token would lose.
            ActiveBean<ActiveFileBean> post = JSON.parseObject(server.state().getJSONArray("dynamics").getString(0),
                    new TypeReference<ActiveBean<ActiveFileBean>>() {});
            // The post, its id, its author's id and its comment count are passed as extras.
            Intent intent = new Intent(AppManager.getInstance(), ActiveCommentActivity.class)
                    .putExtra("active_bean", post).putExtra("active_id", post.dynamicId)
                    .putExtra("actor_id", post.t_id).putExtra("comment_number", post.commentCount);
            activity = Robolectric.buildActivity(ActiveCommentActivity.class, intent).setup().get();
        } else if (what.equals("web")) {
            activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        } else if (what.equals("verify")) {
            // Under Robolectric, start() only records the intent on the application. It is fetched
            // back and used to build the activity, so the screen gets exactly the extras that
            // start() set. The default url is the test server's home page.
            LGVerifyWebViewActivity.start(AppManager.getInstance(), System.getProperty("url", server.url() + "/h5/home.html"));
            Intent intent = shadowOf(AppManager.getInstance()).getNextStartedActivity();
            activity = Robolectric.buildActivity(LGVerifyWebViewActivity.class, intent).setup().get();
        } else {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            if (what.equals("mine")) {
                activity.findViewById(R.id.mine_tab).performClick();
            }
        }
        // Waits until 1500 ms past this point before printing, so replies that arrive in that time
        // show in the output.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view, whether invisible or gone, is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A non-empty TextView prints its text. An empty one matches no other branch, since it is
        // not a ViewGroup, and prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("[page] " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, which sets the printed order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
