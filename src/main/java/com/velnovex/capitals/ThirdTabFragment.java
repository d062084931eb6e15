/*
 * Each of the tab's three buttons passes a fixed quiz kind string to the host activity through
 * CountrySelectListener. onAttach casts the host context to that interface, so a host that does
 * not implement it fails with a ClassCastException on attach. onDetach clears the reference, so
 * clicks reach a listener only while the fragment is attached.
 */
package com.velnovex.capitals;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Quiz tab offering the three kinds; each button hands its kind to the host activity.
 */
public class ThirdTabFragment extends Fragment {

    CountrySelectListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.third_tab, null);

        // Each button's kind is a value GameCountries switches on.
        int[] buttons = {R.id.btnCapital, R.id.btnGovernment, R.id.btnCurrency};
        // Kinds are matched to buttons by index, so this array must keep the same order as the
        // buttons array.
        final String[] cases = {"Capital", "Government", "Currency"};

        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local on each pass so that each anonymous click listener
            // captures its own kind.
            final String countryCase = cases[i];
            view.findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCaseSelected(countryCase);
                }
            });
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (CountrySelectListener)context;
    }

    @Override
    public void onDetach(){
        super.onDetach();
        listener = null;
    }
}
