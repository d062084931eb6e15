/*
 * Lists every country in a searchable ListView with flags and hands a tapped country to the host
 * activity. loadCountries decodes a Base64 string resource into a JSON object of code-to-name
 * pairs and sorts them by name with this class's own compare. It keeps two lists: allCountries as
 * the master copy, and countries as the filtered copy the adapter shows. Typing in the search box
 * refills countries from allCountries and notifies the adapter. onCreate also creates and starts
 * loading the static interstitial that ChosenCountry shows later.
 */
package com.velnovex.capitals;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CountryListFragment extends Fragment implements Comparator<Country> {


    /**
     * Set from the host context in onAttach and cleared in onDetach, so the host must implement
     * CountrySelectListener or the cast in onAttach throws ClassCastException.
     */
    private CountrySelectListener listener;

    //search view
    EditText searchBox;


    //data holding
    private List<Country> allCountries;
    /**
     * The adapter is built on this exact list instance, so filtering must change it in place
     * rather than replace it.
     */
    ArrayList<Country> countries;

    //UI Elements
    ListView listView;

    //Selected Country
    Country selectedCountry = new Country();

    CountryAdapter adapter;

    // Interstetial
    public static InterstitialAd interstitial;





    /**
     * Builds the lists only once per fragment instance; when allCountries is already set it
     * returns null and changes nothing. onCreateView reads the countries field, not this return
     * value.
     */
    private List<Country> loadCountries(){
        if (allCountries == null) {
            try {
                allCountries = new ArrayList<Country>();
                final Context context = getActivity();

                final String countriesJson = loadCountriesJson(context);
                final JSONObject countries = new JSONObject(countriesJson);
                final Iterator<String> keys = countries.keys();
                String key;

                while (keys.hasNext()) {

                    key = keys.next();

                    Country country = new Country();
                    country.setCode(key.trim());
                    country.setName(countries.getString(key));
                    allCountries.add(country);
                }
                // Sorting happens before the copy, so both lists, and every filtered subset taken
                // from them, stay in name order.
                Collections.sort(allCountries, this);

                this.countries = new ArrayList<Country>();
                this.countries.addAll(allCountries);

                return allCountries;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The countries resource holds Base64 text that decodes to UTF-8 JSON; GameCountries reads the
     * same resource in the same way.
     */
    private static String loadCountriesJson(Context context) throws UnsupportedEncodingException {

        String value = context.getResources().getString(R.string.countries);

        byte[] data = Base64.decode(value, Base64.DEFAULT);

        String text = new String(data, "UTF-8");

        return text;
    }




    /**
     * Rebuilds countries from allCountries on each call as a case-insensitive substring match. An
     * empty search string matches every name and restores the full list, while "ger" keeps every
     * name containing "ger" in any case.
     */
    private void filterCountries(String searchName) {

        countries.clear();

        for (Country country : allCountries) {

            // Names and the search text both use English lowercasing.
            if (country.getName().toLowerCase(Locale.ENGLISH).contains(searchName.toLowerCase(Locale.ENGLISH))) {
                countries.add(country);
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public int compare(Country country1, Country country2) {
        return compareCountries(country1, country2);
    }

    /**
     * Uses String.compareTo, so names are ordered by UTF-16 code units: uppercase letters sort
     * before lowercase ones, and accented first letters sort after all plain ASCII letters.
     */
    public int compareCountries(Country country1, Country country2) {
        return country1.getName().compareTo(country2.getName());
    }




    public class CountryAdapter extends ArrayAdapter<Country> {

        public CountryAdapter(List<Country> countries) {
            super(getActivity(), R.layout.row, countries);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // ListView passes a recycled row when it has one, and a row is inflated only
            // otherwise; both paths then rebind the icon and the title, so a reused row never
            // keeps another country's data.
            View row=convertView;

            if(row==null) {

                LayoutInflater inflater = getActivity().getLayoutInflater();
                row=inflater.inflate(R.layout.row, null);
            }
            ImageView icon=(ImageView)row.findViewById(R.id.row_icon);
            TextView title=(TextView)row.findViewById(R.id.row_title);
            Country country = getItem(position);

            title.setText(country.getName());

            // Flag drawables are named country_ plus the lowercased code, so "DE" gives
            // country_de; getIdentifier returns 0 when no such drawable exists.
            icon.setImageResource(getResources().getIdentifier("country_"+ country.getCode().toLowerCase(Locale.ENGLISH), "drawable", getActivity().getPackageName()));


            return(row);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choosecountry, null);

        listView = (ListView) view.findViewById(R.id.idList);
        searchBox = (EditText) view.findViewById(R.id.editSearch);

        // This call must come before the adapter is created, because it is what first fills the
        // countries list handed to the adapter.
        loadCountries();

        //Country adapter

        adapter = new CountryAdapter(countries);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The item is read through the list view, so the position refers to the currently
                // filtered list, not to allCountries.
                selectedCountry = (Country) listView.getItemAtPosition(position);
                listener.onCountrySelected(selectedCountry);

            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                filterCountries(s.toString());

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (CountrySelectListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");


        // A new ad object is created and its load is started on every onCreate; ChosenCountry
        // shows it only once isLoaded reports true.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        interstitial.loadAd(new AdRequest.Builder().build());



    }

    @Override
    public void onDetach(){
        super.onDetach();
        listener = null;
    }


}
