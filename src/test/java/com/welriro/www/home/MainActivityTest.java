/*
 * Checks that MainActivity opens on the home tab and that tapping the bottom tab views swaps which
 * tab fragment is visible. shows() looks for the first fragment of the given class among those the
 * support fragment manager holds and reports its visibility. A tab that was never added counts as
 * not shown.
 */
package com.welriro.www.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.home.command.HomeFragment;
import app.home.command.MakeMoneyTaskFragment;

import com.welriro.www.R;
import com.welriro.www.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.welriro.www.ServerTest;

public class MainActivityTest extends ServerTest {
    private MainActivity main;

    private boolean shows(Class<? extends Fragment> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the first matching fragment is consulted, so a second instance of the same
            // class would be ignored.
            if (tab.isInstance(f)) return f.isVisible();
        }
        return false;
    }

    @Test
    public void startsOnTheHomeTabAndSwitchesTabs() {
        // setup() runs the activity to resumed, so the initial tab transaction has run before the
        // first check.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(HomeFragment.class));
        assertFalse(shows(MakeMoneyTaskFragment.class));

        main.findViewById(R.id.tv_main_tab_money).performClick();
        assertTrue(shows(MakeMoneyTaskFragment.class));
        assertFalse(shows(HomeFragment.class));

        main.findViewById(R.id.tv_main_tab_home).performClick();
        assertTrue(shows(HomeFragment.class));
        assertFalse(shows(MakeMoneyTaskFragment.class));
    }
}
