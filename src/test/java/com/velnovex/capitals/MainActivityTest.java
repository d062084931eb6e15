package com.velnovex.capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric tests of MainActivity's tabs, options menu and extras list. The tests check either
 * the intent that an action starts or the activity built from it. next() is shared with the other
 * test classes: it takes the intent that Robolectric recorded as started, checks its target class,
 * and builds that activity from the same intent, so the extras carry over. select() drives the
 * options menu without a toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Starts the activity that the last action of the given one asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the recorded start request off Robolectric's queue; the assertion below fails if
        // it is for a different activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void select(int itemId) {
        // The PopupMenu only supplies an empty Menu; the anchor view is there because the
        // constructor needs one.
        Menu menu = new PopupMenu(main, main.findViewById(R.id.sliding_tabs)).getMenu();
        // onCreateOptionsMenu must fill the menu and return true, or findItem below finds nothing
        // to select.
        assertTrue(main.onCreateOptionsMenu(menu));
        main.onOptionsItemSelected(menu.findItem(itemId));
    }

    @Test
    public void startShowsTabsAndCountries() throws Exception {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.sliding_tabs);
        // Three tabs, with their titles checked in order.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Countries", tabs.getTabAt(0).getText());
        assertEquals("Extras", tabs.getTabAt(1).getText());
        assertEquals("Quiz", tabs.getTabAt(2).getText());
        ListView list = (ListView) main.findViewById(R.id.idList);
        // One row for each TestData entry.
        assertEquals(TestData.byName().size(), list.getAdapter().getCount());
    }

    @Test
    public void aboutShowsTheLicenseDialog() {
        select(R.id.about);
        About_activity about = next(main, About_activity.class);
        about.findViewById(R.id.txtLicense).performClick();
        // Running the main looper's pending work lets the dialog fragment's transaction commit, so
        // the dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(about.getString(R.string.license),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void privacyViewsThePageAddress() {
        select(R.id.privacy);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The whole parsed URI must match.
        assertEquals(Uri.parse("https://privacy-policy.example/"), intent.getData());
    }

    @Test
    public void extraOpensItsTitleImageAndText() {
        ListView extras = (ListView) main.findViewById(R.id.listExtra);
        String[] titles = main.getResources().getStringArray(R.array.titleExtra);
        assertEquals(titles.length, extras.getAdapter().getCount());
        // Position 1 is used for both titleExtra and titleExtraValue, so the two arrays must run
        // in parallel.
        extras.performItemClick(null, 1, 0);
        ShowExtra extra = next(main, ShowExtra.class);
        assertEquals(titles[1], ((TextView) extra.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(extra.getResources().getStringArray(R.array.titleExtraValue)[1],
                ((TextView) extra.findViewById(R.id.txtValue)).getText().toString());
        assertNotNull(((ImageView) extra.findViewById(R.id.imageExtraShow)).getDrawable());
    }
}
