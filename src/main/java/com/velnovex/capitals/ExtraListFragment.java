/*
 * Shows the extra topics as a list of titles with images, taken from two parallel string arrays,
 * and reports a tap to the host activity with the title and its position. ShowExtra uses that
 * position to index the same arrays again, so titleExtra, titleExtraImage and titleExtraValue must
 * stay aligned.
 */
package com.velnovex.capitals;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ExtraListFragment extends Fragment {

    /**
     * Set in onAttach from the host context and cleared in onDetach; the host must implement
     * CountrySelectListener.
     */
    CountrySelectListener listener;

    //ArrayList

    ArrayList<String> titles;







    //UI elements
    ListView listView;
    ExtraAdapter extraAdapter;

    //Selected title
    String selectedTitle;

    //extras




    String extraImages [];

    String extraTitles [];



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The arrays are reloaded each time the view is created, and titles is rebuilt from
        // scratch rather than appended to.
        extraImages = getResources().getStringArray(R.array.titleExtraImage);

        extraTitles = getResources().getStringArray(R.array.titleExtra);

        titles = new ArrayList<>();

        for(String current : extraTitles)
        {
            titles.add(current);
        }


        View view = inflater.inflate(R.layout.extra_countries, null);

        listView = (ListView) view.findViewById(R.id.listExtra);


        extraAdapter = new ExtraAdapter(titles);
        listView.setAdapter(extraAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                selectedTitle = (String) listView.getItemAtPosition(position);
                // The list position equals the array index, because titles is filled in array
                // order and never filtered.
                listener.onExtraSelected(selectedTitle,position);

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

    }

    @Override
    public void onDetach(){
        super.onDetach();
        listener = null;
    }


    public class ExtraAdapter extends ArrayAdapter<String> {

        public ExtraAdapter(ArrayList<String> titles) {
            super(getActivity(), R.layout.rowextraitem, titles);

        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //Only in the first time, create a new instance of view.
            if(convertView==null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView=inflater.inflate(R.layout.rowextraitem, null);
            }

            String title = getItem(position);

            TextView titleView = (TextView)convertView.findViewById(R.id.textViewExtra);

            ImageView extraImage = (ImageView)convertView.findViewById(R.id.imgExtra);



            titleView.setText(title);
            // The image name comes from titleExtraImage at the same position as the title, so
            // position 2 uses the third name, which is resolved as a drawable by that name.
            // titleExtraImage must be at least as long as titleExtra.
            extraImage.setImageURI(Uri.parse("android.resource://com.velnovex.capitals/drawable/"+extraImages[position]));

            return(convertView);
        }
    }
}
