/*
 * Displays one country's facts. It reads the code and name from the "info" bundle that
 * MainActivity.onCountrySelected builds. It then looks up a string-array resource named after the
 * lowercased code and copies fixed positions of that array into the screen's text views. The flag
 * comes from a drawable named country_ plus the same lowercased code. Along the way it shows the
 * interstitial prepared by CountryListFragment and loads its own banner ad.
 */
package com.velnovex.capitals;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class ChosenCountry extends AppCompatActivity
{
    String countryCode="";
    String countryName="";
    String[] countryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.chosen_country);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");



        AdView mAdView = (AdView) findViewById(R.id.adViewChosen);


        // Shows the interstitial loaded by the country list only if there is one (a screen restored
        // alone has none) and it has finished loading; otherwise nothing is shown here.
        if (CountryListFragment.interstitial != null && CountryListFragment.interstitial.isLoaded()) {
            CountryListFragment.interstitial.show();
        }




        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //get intent extra

        Bundle args = getIntent().getBundleExtra("info");
        countryCode = args.getString("code");
        countryName = args.getString("name");



        //READ COUNTRY DATA

        int resId = getResources().getIdentifier(countryCode.toLowerCase(Locale.ENGLISH), "array", getPackageName());
        // getIdentifier returns 0 when no array carries that name, and getStringArray then throws
        // Resources.NotFoundException, so every code must match an array name once lowercased; for
        // example, code "FR" looks up the array "fr".
        countryData = getResources().getStringArray(resId);



        ImageView imageFlag = (ImageView) findViewById(R.id.imageCountryFlag);
        TextView txtCountryName = (TextView) findViewById(R.id.txtCountryName);
        TextView txtCapital = (TextView) findViewById(R.id.txtValueCapital);
        TextView txtEtat = (TextView) findViewById(R.id.txtValueEtat);
        TextView txtLangue = (TextView) findViewById(R.id.txtValueLangue);
        TextView txtSuperficie = (TextView) findViewById(R.id.txtValueSuperficie);
        TextView txtFuseau = (TextView) findViewById(R.id.txtValueFuseauHoraire);
        TextView txtCurrency = (TextView) findViewById(R.id.txtValueCurrency);
        TextView txtInternet = (TextView) findViewById(R.id.txtValueInternet);
        TextView txtPhone = (TextView) findViewById(R.id.txtValuePhone);
        TextView txtPopulation = (TextView) findViewById(R.id.txtValuePopulation);
        TextView txtDensite = (TextView) findViewById(R.id.txtValueDensite);
        TextView txtContinent = (TextView) findViewById(R.id.txtValueContinent);


        // The country arrays are positional and each needs at least 12 entries in a shared order.
        // Element 10 is the displayed name and 11 the continent. Elements 0 to 4 fill the capital,
        // Etat, Langue, Superficie and Fuseau views, 5 and 6 fill population and Densite, and 7 to
        // 9 fill currency, internet and phone. GameCountries reads the same positions.
        txtCountryName.setText(countryData[10]);
        txtCapital.setText(countryData[0]);
        txtEtat.setText(countryData[1]);
        txtLangue.setText(countryData[2]);
        txtSuperficie.setText(countryData[3]);
        txtFuseau.setText(countryData[4]);
        txtCurrency.setText(countryData[7]);
        txtInternet.setText(countryData[8]);
        txtPhone.setText(countryData[9]);
        txtPopulation.setText(countryData[5]);
        txtDensite.setText(countryData[6]);
        txtContinent.setText(countryData[11]);






        // The flag is resolved by resource name at run time through an android.resource URI; for
        // example, code "FR" gives country_fr, the same naming the country list rows use.
        imageFlag.setImageURI(Uri.parse("android.resource://com.velnovex.capitals/drawable/country_"+ countryCode.toLowerCase(Locale.ENGLISH)));








    }
}
