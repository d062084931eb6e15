/*
 * Robolectric tests of the country list in MainActivity and of the ChosenCountry screen it opens,
 * checked against the rows that TestData reads from the country table. shown() reads names back
 * from the list adapter, so each assertion compares what is displayed. The last test builds
 * ChosenCountry straight from an intent under a Turkish default locale.
 */
package com.velnovex.capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own freshly set-up
     * activity and list.
     */
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ListView list = (ListView) main.findViewById(R.id.idList);

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Assumes that every adapter item is a Country.
            names.add(((Country) adapter.getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void listShowsEveryCountrySortedWithItsFlag() throws Exception {
        List<String> names = new ArrayList<>(TestData.byName().keySet());
        // The expected order is String natural order, so the list must sort names the same way.
        Collections.sort(names);
        assertEquals(names, shown());
        for (int i = 0; i < names.size(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so each row's flag is
            // checked on its own.
            ImageView flag = (ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.row_icon);
            assertNotNull(names.get(i), flag.getDrawable());
        }
    }

    @Test
    public void searchKeepsMatchingNamesInAnyCase() {
        EditText search = (EditText) main.findViewById(R.id.editSearch);
        List<String> all = shown();
        // The expected matches come from a lowercase "land" test, so the filter must ignore case;
        // the non-zero check keeps the test from passing on an empty result.
        search.setText("LaNd");
        List<String> matching = new ArrayList<>();
        for (String name : all) {
            if (name.toLowerCase().contains("land")) {
                matching.add(name);
            }
        }
        assertNotEquals(0, matching.size());
        assertEquals(matching, shown());
        // Clearing the query must restore the full list in its original order.
        search.setText("");
        assertEquals(all, shown());
    }

    @Test
    public void tappingACountryOpensItsScreen() throws Exception {
        Map<String, String[]> data = TestData.byName();
        // The order here matches the 12 fields of a TestData row, since data.get(name)[i] is
        // compared with views[i].
        int[] views = {R.id.txtValueCapital, R.id.txtValueEtat, R.id.txtValueLangue, R.id.txtValueSuperficie,
                R.id.txtValueFuseauHoraire, R.id.txtValuePopulation, R.id.txtValueDensite, R.id.txtValueCurrency,
                R.id.txtValueInternet, R.id.txtValuePhone, R.id.txtCountryName, R.id.txtValueContinent};
        String name = "Côte d'Ivoire";
        // The position comes from the displayed list, so it follows the list's sort order.
        list.performItemClick(null, shown().indexOf(name), 0);
        ChosenCountry country = MainActivityTest.next(main, ChosenCountry.class);
        for (int i = 0; i < views.length; i++) {
            assertEquals(data.get(name)[i], ((TextView) country.findViewById(views[i])).getText().toString());
        }
        assertNotNull(((ImageView) country.findViewById(R.id.imageCountryFlag)).getDrawable());
    }

    /** As when the system restores the screen alone, on a Turkish device, for a code with an I. */
    @Test
    public void countryScreenOpensInTurkishWithoutTheList() {
        // Clears the static interstitial, as when the list fragment never ran.
        CountryListFragment.interstitial = null;
        Locale locale = Locale.getDefault();
        // Under Turkish rules, lowercasing "IT" gives a dotless ı rather than "it", so this checks
        // that the capital still resolves when case conversion depends on the locale.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            Bundle info = new Bundle();
            info.putString("code", "IT");
            info.putString("name", "Italy");
            Intent intent = new Intent(main, ChosenCountry.class).putExtra("info", info);
            ChosenCountry country = Robolectric.buildActivity(ChosenCountry.class, intent).setup().get();
            assertEquals("Rome", ((TextView) country.findViewById(R.id.txtValueCapital)).getText().toString());
        } finally {
            // Restored in finally so that a failure does not leave the Turkish locale in place for
            // later tests in the same JVM.
            Locale.setDefault(locale);
        }
    }
}
