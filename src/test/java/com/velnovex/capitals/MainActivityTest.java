package com.velnovex.capitals;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTabsAndCountries() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Countries", tabs.getTabAt(0).getText());
        assertEquals("Extras", tabs.getTabAt(1).getText());
        assertEquals("Quiz", tabs.getTabAt(2).getText());
        ListView list = (ListView) activity.findViewById(R.id.idList);
        assertEquals(3, list.getAdapter().getCount());
    }
}
