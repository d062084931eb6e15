/*
 * Shows the about screen; tapping the license text opens a licenseD dialog.
 */
package com.velnovex.capitals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class About_activity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);

        TextView txtLicense = (TextView) findViewById(R.id.txtLicense);
        txtLicense.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                // A new dialog fragment is created on each tap and shown through the support
                // fragment manager under a fixed tag.
                licenseD dialog = new licenseD();
                dialog.show(getSupportFragmentManager(), "123");

            }
        });





    }
}
