/*
 * Hosts three swipeable tabs (the country list, the extra topics and a ThirdTabFragment) with a
 * banner ad, and serves as the CountrySelectListener for the list fragments. Each callback packs
 * its arguments into a Bundle and starts the matching screen: ChosenCountry with "info", or
 * GameCountries or ShowExtra with "args". onCreate must fill the static tab titles before it
 * builds TabsPagerAdapter, whose title array copies them at construction. The options menu opens
 * an external page or the about screen.
 */
package com.velnovex.capitals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements CountrySelectListener {



    /**
     * These are static so the static nested TabsPagerAdapter can read them, and they must be set
     * before any adapter is constructed.
     */
    static String tab1Title;
    static String tab2Title;
    static String tab3Title;


    @Override
    public void onCountrySelected(Country country) {


        //Country data

        Bundle extras = new Bundle();
        // ChosenCountry reads these keys back from the "info" bundle; the code selects both its
        // data array and its flag.
        extras.putString("code", country.getCode());
        extras.putString("name", country.getName());


        //go to the chosen country info

        Intent intent = new Intent (MainActivity.this, ChosenCountry.class);
        intent.putExtra("info",extras);
        startActivity(intent);



    }

    @Override
    public void onCaseSelected(String countryCase) {

        //Quiz case

        Bundle extras = new Bundle();
        // GameCountries switches on this string and expects Capital, Government or Currency.
        extras.putString("case", countryCase);


        //go to the quiz details

        Intent intent = new Intent (MainActivity.this, GameCountries.class);
        intent.putExtra("args",extras);
        startActivity(intent);


    }

    @Override
    public void onExtraSelected(String titleExtra, int position) {
        //Extra data



        Bundle extras = new Bundle();
        // ShowExtra uses the position to index its parallel image and content arrays.
        extras.putString("titleExtra", titleExtra);
        extras.putInt("position", position);


        //go to the extra info

        Intent intent = new Intent (MainActivity.this, ShowExtra.class);
        intent.putExtra("args",extras);
        startActivity(intent);






    }

    public static class TabsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Copied from the static fields when the adapter is created, so later changes to those
         * fields are not seen.
         */
        private String titles[] = {tab1Title,tab2Title,tab3Title};

        final int pageCount = 3;

        private Context context;

        public TabsPagerAdapter(FragmentManager fm, Context context) {
            super(fm);

            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position yet, and a position outside 0 to 2 returns null.
            Fragment frag = null;

            switch (position) {

                case 0 :


                    frag = new CountryListFragment();

                    break;




                case 1 :



                    frag = new ExtraListFragment();

                    break;


                case 2 :
                    frag= new ThirdTabFragment();
                    break;

            }

            return frag;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles[position];
        }

    }









    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Pan mode shifts the window instead of resizing it when the keyboard opens, for example
        // for the country search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);




        //Tab Layout------------------------------------------------------------
        tab1Title = getResources().getString(R.string.tab1);
        tab2Title = getResources().getString(R.string.tab2);
        tab3Title = getResources().getString(R.string.tab3);


        ViewPager vpPager = (ViewPager) findViewById(R.id.viewpager);

        vpPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), this));

        TabLayout tabsSliding = (TabLayout) findViewById(R.id.sliding_tabs);

        tabsSliding.setupWithViewPager(vpPager);





        //Admob ------------------------------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");



        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();


        inflater.inflate(R.menu.menu, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;


        switch (item.getItemId()) {

            case R.id.privacy:

                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(myIntent);
                // The privacy item starts a view intent and then passes the item to the
                // superclass, whose result is returned.
                handled =  super.onOptionsItemSelected(item);
                break;


            case R.id.about:
                startActivity (new Intent (this, About_activity.class));
                handled = true;
                break;
            default:
                handled =  super.onOptionsItemSelected(item);
        }

        return handled;
    }

}
