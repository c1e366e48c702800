/*
 * Opens home without a token: the promotions and mine tabs each start LoginActivity and leave the
 * pager on the map page, 0. After login the same tabs switch it to pages 1 and 2, and the map tab
 * returns it to 0.
 */
package com.mibelix.change;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.login.LoginActivity;

import org.junit.Test;

/** The promotions and mine tabs ask for login without a token, and open once logged in. */
public class HubTabsTest extends AppTest {

    @Test
    public void tabsNeedLogin() {
        HomeActivity home = start(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.mViewpager);
        // Each tap's started intent is popped before the next tab is tapped, so each check reads
        // that tab's own intent.
        for (int id : new int[]{R.id.home_mess, R.id.home_mine}) {
            home.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, pager.getCurrentItem());
        }
        login(newAccount());
        home.findViewById(R.id.home_mess).performClick();
        assertEquals(1, pager.getCurrentItem());
        home.findViewById(R.id.home_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.home_map).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
