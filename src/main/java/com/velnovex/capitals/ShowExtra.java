/*
 * Shows one extra topic: the title and position come from the "args" bundle built by
 * MainActivity.onExtraSelected, and the image and text come from titleExtraImage and
 * titleExtraValue at that position. It also loads a banner ad.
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

public class ShowExtra extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_extra);


        //Admob-------------------------------------------------------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");



        AdView mAdView = (AdView)findViewById(R.id.adViewExtra);
        AdRequest adRequest = new AdRequest.Builder().build();


        mAdView.loadAd(adRequest);





        String[] extraImages = getResources().getStringArray(R.array.titleExtraImage);
        String[] extraContents = getResources().getStringArray(R.array.titleExtraValue);

        Bundle args = getIntent().getBundleExtra("args");
        String extraTitle = args.getString("titleExtra");
        // The position indexes both arrays directly, so they must follow titleExtra's order in
        // ExtraListFragment; position 0 shows the first image and the first content.
        int position = args.getInt("position");

        TextView txtExtraTitle = (TextView) findViewById(R.id.txtTitle);
        TextView txtExtraValue = (TextView)findViewById(R.id.txtValue);

        ImageView imageExtraShow = (ImageView)findViewById(R.id.imageExtraShow);

        txtExtraTitle.setText(extraTitle);
        // The drawable is resolved by the name stored in the array, through an android.resource
        // URI.
        imageExtraShow.setImageURI(Uri.parse("android.resource://com.velnovex.capitals/drawable/"+extraImages[position]));




        txtExtraValue.setText(extraContents[position]);

    }


}
