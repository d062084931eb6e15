/*
 * Runs a 20-question multiple-choice quiz on one country field chosen by the "case" extra: Capital
 * reads array position 0, Government position 1 and Currency position 7. Country codes come from
 * the same Base64 JSON resource as the country list. Each question takes a random code for the
 * correct answer and the three codes after it in countryCodes for the wrong ones, and puts the
 * correct one on a random button. onClick scores each tap; after the twentieth it shows the score,
 * each asked country with its correct answer, and an interstitial. The repeat button starts a new
 * round.
 */
package com.velnovex.capitals;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCountries extends AppCompatActivity implements View.OnClickListener{

    /**
     * Index into a country's string array for the quizzed field; onCreate sets it to 0, 1 or 7,
     * and it also selects the question text.
     */
    int caseType;
    String countriesJson;
    TextView questionView;
    String question;
    TextView correctionView;
    int correctIndex;
    String countryName;
    Button repeatButton;

    ListView resultList;

    //keep the data of countries in an temporary array

    String[] currentData;
    int unusedCounter = 0;

    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;


    /**
     * checkAnswer compares the tapped button's text with correctOption, so scoring depends on the
     * label, not on which button holds correctIndex.
     */
    String correctOption;
    String wrongOption1;
    String wrongOption2;
    String wrongOption3;
    /**
     * readCountryKeys fills countryKeys and returns it, so after onCreate both fields refer to the
     * same list.
     */
    LinkedList<String> countryKeys;
    LinkedList<String> countryCodes;


    /**
     * score counts correct answers in the current round. answerCount counts every tap, including
     * the repeat tap, which its own case then resets to 0.
     */
    int score;
    int answerCount;

    /**
     * Maps each asked country's name to its correct answer for the result list. A country asked
     * twice in a round keeps only one entry, so the list can show fewer than 20 rows.
     */
    HashMap<String,String> answersMap;

    private InterstitialAd interstitial;

    /**
     * Called for every tap, including the repeat tap where answer is empty; only an exact,
     * case-sensitive text match with correctOption adds a point.
     */
    private void checkAnswer(String answer)
    {

        if (answer.equals(correctOption))
        {
            score++;
        }
    }


    /**
     * Collects the keys in the order the JSONObject iterator yields them, and nextQuestion takes
     * wrong answers from neighbours in this list. Keys are stored untrimmed here and trimmed when
     * used.
     */
    private LinkedList<String> readCountryKeys() throws UnsupportedEncodingException, JSONException {
        countriesJson = readCountriesJson();
        countryKeys = new LinkedList<String>();
        final JSONObject countries = new JSONObject(countriesJson);
        final Iterator<String> keys = countries.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            countryKeys.add(key);
        }
        return countryKeys;
    }

    private String readCountriesJson() throws UnsupportedEncodingException {
        String value = getResources().getString(R.string.countries);

        byte[] data = Base64.decode(value, Base64.DEFAULT);

        String text = new String(data, "UTF-8");

        return text;
    }








    /**
     * Draws i with nextInt(220), so i runs from 0 to 219, and reads the wrong answers from codes
     * i+1, i+2 and i+3; for i = 219 that means entries 220 to 222, so countryCodes needs at least
     * 223 codes. Each lookup overwrites currentData, so countryName and correctOption must be read
     * before the first wrong-option lookup.
     */
    private void nextQuestion(){

        correctionView.setVisibility(View.GONE);

        //select the country to choose the data

        int countrySelector = new Random().nextInt(220);
        String code = countryCodes.get(countrySelector).toLowerCase(Locale.ENGLISH).trim();
        int resId = getResources().getIdentifier(code, "array", getPackageName());
        currentData = getResources().getStringArray(resId);




        // The prompt joins a string resource for the quizzed field with the country name at
        // position 10; for capitals that is question1 + " :" + name + " ? ".
        switch (caseType)
        {
            case 0:

                question = getResources().getString(R.string.question1)+" :" + currentData[10]+" ? ";
                break;
            case 1:

                question = getResources().getString(R.string.question3)+" :" + currentData[10]+" ? ";
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:

                question = getResources().getString(R.string.question2)+" :" + currentData[10]+" ? ";
                break;
        }

        countryName = currentData[10];

        questionView.setText(question);

        correctOption = currentData[caseType];



        //get wrong options
        int countrySelector2 = countrySelector +1;
        String code2 = countryCodes.get(countrySelector2).toLowerCase(Locale.ENGLISH).trim();
        int resId2 = getResources().getIdentifier(code2, "array", getPackageName());
        currentData = getResources().getStringArray(resId2);

        wrongOption1 = currentData[caseType];


        int countrySelector3 = countrySelector +2;
        String code3 = countryCodes.get(countrySelector3).toLowerCase(Locale.ENGLISH).trim();
        int resId3 = getResources().getIdentifier(code3, "array", getPackageName());
        currentData = getResources().getStringArray(resId3);
        wrongOption2 = currentData[caseType];

        int countrySelector4 = countrySelector +3;
        String code4 = countryCodes.get(countrySelector4).toLowerCase(Locale.ENGLISH).trim();
        int resId4 = getResources().getIdentifier(code4, "array", getPackageName());
        currentData = getResources().getStringArray(resId4);
        wrongOption3 = currentData[caseType];

        // Every arrangement keeps the wrong options in order 1, 2, 3 and places the correct one at
        // correctIndex, so correctIndex 2 gives wrong1, wrong2, correct, wrong3.
        correctIndex = new Random().nextInt( 4 );

        switch(correctIndex) {
            case 0:
                answerButton1.setText(correctOption);
                answerButton2.setText(wrongOption1);
                answerButton3.setText(wrongOption2);
                answerButton4.setText(wrongOption3);
                break;
            case 1:
                answerButton1.setText(wrongOption1);
                answerButton2.setText(correctOption);
                answerButton3.setText(wrongOption2);
                answerButton4.setText(wrongOption3);
                break;
            case 2:
                answerButton1.setText(wrongOption1);
                answerButton2.setText(wrongOption2);
                answerButton3.setText(correctOption);
                answerButton4.setText(wrongOption3);
                break;
            case 3:
                answerButton1.setText(wrongOption1);
                answerButton2.setText(wrongOption2);
                answerButton3.setText(wrongOption3);
                answerButton4.setText(correctOption);
                break;
        }

        answersMap.put(countryName,correctOption);
    }


    @Override
    public void onClick(View v) {

        String answer = "";

        // The count goes up before the switch, so the repeat tap also increments it before its
        // case sets it back to 0.
        answerCount++;
        switch(v.getId()) {
            case R.id.btnQ1:
                answer = (String) answerButton1.getText();
                break;

            case R.id.btnQ2:
                answer = (String) answerButton2.getText();
                break;

            case R.id.btnQ3:

                answer = (String) answerButton3.getText();
                break;
            case R.id.btnQ4:
                answer = (String) answerButton4.getText();
                break;

            case R.id.btnRepeat:

                answerCount=0;

                answerButton1.setVisibility(View.VISIBLE);
                answerButton2.setVisibility(View.VISIBLE);
                answerButton3.setVisibility(View.VISIBLE);
                answerButton4.setVisibility(View.VISIBLE);

                repeatButton.setVisibility(View.GONE);

                resultList.setVisibility(View.GONE);

                answersMap.clear();
                // Starts a fresh round; its first question is loaded by nextQuestion below.
                break;
        }

        checkAnswer(answer);

        // The first question is shown before any tap and each answer adds one, so 20 taps answer
        // 20 questions and end the round.
        if (answerCount == 20)
        {

            questionView.setText(getText(R.string.score)+" "+score+"/20");
            // score is reset only after it has been shown; answerCount is reset later, by the
            // repeat tap.
            score=0;

            answerButton1.setVisibility(View.GONE);
            answerButton2.setVisibility(View.GONE);
            answerButton3.setVisibility(View.GONE);
            answerButton4.setVisibility(View.GONE);
            correctionView.setVisibility(View.VISIBLE);


            repeatButton.setVisibility(View.VISIBLE);

            //show result in Listview
            ResultAdapter result = new ResultAdapter(answersMap);
            resultList.setAdapter(result);
            resultList.setVisibility(View.VISIBLE);

            // The ad is shown only if it has loaded; closing it starts a reload through the
            // listener set in onCreate.
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }


        else
        {
            nextQuestion();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.gamecountry);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

        interstitial.loadAd(new AdRequest.Builder().build());

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                // Load the next interstitial.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });




        AdView mAdView = (AdView) findViewById(R.id.adViewGame);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // game

        score = 0;
        answersMap = new HashMap<String, String>();

        // The case string comes from MainActivity.onCaseSelected. Only Capital, Government and
        // Currency set caseType, and any other string leaves it at its default of 0.
        String typeCase = getIntent().getBundleExtra("args").getString("case");


        switch(typeCase) {

            case"Capital":

                caseType=0;
                break;

            case "Government":

                caseType=1;
                break;

            case "Currency":

                caseType=7;


        }


        // If decoding or parsing fails, the error is printed and countryCodes stays null.
        try {
            countryCodes = readCountryKeys();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        }






        correctionView = (TextView)findViewById(R.id.txtCorrection);
        questionView = (TextView)findViewById(R.id.txtQuestion);
        answerButton1 = (Button)findViewById(R.id.btnQ1);
        answerButton2 = (Button)findViewById(R.id.btnQ2);
        answerButton3 = (Button)findViewById(R.id.btnQ3);
        answerButton4 = (Button)findViewById(R.id.btnQ4);
        repeatButton = (Button)findViewById(R.id.btnRepeat);
        resultList = (ListView)findViewById(R.id.listResult);



        answerButton1.setOnClickListener(this);
        answerButton2.setOnClickListener(this);
        answerButton3.setOnClickListener(this);
        answerButton4.setOnClickListener(this);
        repeatButton.setOnClickListener(this);

        repeatButton.setVisibility(View.GONE);
        resultList.setVisibility(View.GONE);

        // The first question is loaded only after every view and listener exists, because
        // nextQuestion writes to them.
        nextQuestion();





    }




    /**
     * Lists the round's results as name and correct-answer pairs in the HashMap's iteration order,
     * which need not match the order the questions were asked.
     */
    public class ResultAdapter extends BaseAdapter {

        private final ArrayList mData = new ArrayList();

        public ResultAdapter(Map<String, String> map) {
            super();
            // The entries are copied once here, so clearing answersMap on repeat does not change a
            // list already on screen.
            mData.addAll(map.entrySet());


        }

        public Map.Entry<String, String> getEntry(int position) {
            return (Map.Entry<String, String>) mData.get(position);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Make sure we have a view to work with
            if (view == null) {
                // The row is inflated against the parent without being attached, so the list can
                // apply its layout params; recycled views skip this step and are only rebound.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitemresult, parent, false);
            }

            final Map.Entry<String, String> item = getEntry(position);

            ((TextView) view.findViewById(R.id.text1)).setText(item.getKey());
            ((TextView) view.findViewById(R.id.text2)).setText(item.getValue());


            return view;
        }
    }








}
