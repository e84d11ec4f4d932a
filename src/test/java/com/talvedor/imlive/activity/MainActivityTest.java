/*
 * Signs in user 1, starts MainActivity and checks its two pages: GrabChatFragment shown and
 * MineFragment hidden at start, with each tab click swapping which one is hidden. It also checks
 * that showing MineFragment sends one more getUserCenter request.
 */
package com.talvedor.imlive.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.talvedor.imlive.BackendTest;
import com.talvedor.imlive.R;
import com.talvedor.imlive.fragment.GrabChatFragment;
import com.talvedor.imlive.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MainActivityTest extends BackendTest {

    @Test
    public void startsWithBothPagesAndTabsSwitchThem() {
        signIn(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Glide adds a headless fragment of its own after the two pages.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        Fragment grab = pages.get(0);
        Fragment mine = pages.get(1);
        assertTrue(grab instanceof GrabChatFragment);
        assertTrue(mine instanceof MineFragment);
        assertFalse(grab.isHidden());
        assertTrue(mine.isHidden());
        // Waits for the first profile request, then settles so any further ones land before the
        // count is taken as the baseline.
        waitFor(() -> requests("getUserCenter") > 0);
        settle();
        int fetched = requests("getUserCenter");

        activity.findViewById(R.id.mine_tab).performClick();
        assertTrue(grab.isHidden());
        assertFalse(mine.isHidden());
        // Shown again, MineFragment fetches the profile again.
        waitFor(() -> requests("getUserCenter") > fetched);
        // The tab that was tapped is marked selected.
        assertTrue(activity.findViewById(R.id.mine_tab).isSelected());

        activity.findViewById(R.id.grab_tab).performClick();
        assertFalse(grab.isHidden());
        assertTrue(mine.isHidden());
    }
}
