/*
 * Robolectric tests of the quiz. start() switches the pager to the third tab, clicks a kind button
 * and builds the GameCountries activity that this starts. The helpers read the question and find
 * an answer button by its text. A round is 20 turns, and the final score text and the result list
 * are compared with what the test tracked.
 */
package com.velnovex.capitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    Map<String, String[]> data = TestData.byName();
    GameCountries game;

    /**
     * Declared because the field initializer calls TestData.byName, which throws a checked
     * Exception; Java requires every constructor to declare it.
     */
    public QuizTest() throws Exception {
    }

    private void start(int kindButton) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Idling lets the pager create the quiz fragment, so the kind button exists before
        // findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(kindButton).performClick();
        game = MainActivityTest.next(main, GameCountries.class);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The country the shown question names. */
    private String asked() {
        String question = text(R.id.txtQuestion);
        // Takes the text between " :" and the last " ? "; for "Q :Peru ? " it starts two
        // characters after " :" and stops before " ? ", giving "Peru".
        return question.substring(question.indexOf(" :") + 2, question.lastIndexOf(" ? "));
    }

    /** The answer button holding the given text, or -1. */
    private int button(String answer) {
        int[] ids = {R.id.btnQ1, R.id.btnQ2, R.id.btnQ3, R.id.btnQ4};
        for (int i = 0; i < 4; i++) {
            if (text(ids[i]).equals(answer)) {
                return ids[i];
            }
        }
        return -1;
    }

    @Test
    public void eachKindAsksAboutItsField() {
        // Each row holds a kind button, the index of its answer in a TestData row (0 capital, 1
        // government, 7 currency), and the string the question must start with.
        int[][] kinds = {{R.id.btnCapital, 0, R.string.question1}, {R.id.btnGovernment, 1, R.string.question3},
                {R.id.btnCurrency, 7, R.string.question2}};
        for (int[] kind : kinds) {
            start(kind[0]);
            assertTrue(text(R.id.txtQuestion).startsWith(game.getString(kind[2])));
            // The correct value must be on one of the four buttons.
            assertTrue(button(data.get(asked())[kind[1]]) != -1);
        }
    }

    /** Answers a round, right on even turns, and checks the score and the list of asked countries. */
    private void playRound() {
        Map<String, String> asked = new HashMap<>();
        int score = 0;
        for (int turn = 0; turn < 20; turn++) {
            // Read before the click, because the click moves on to the next question.
            String right = data.get(asked())[0];
            // Keyed by country, so a country asked twice keeps one entry, just as in the map built
            // from the result list.
            asked.put(asked(), right);
            // Odd turns press the first button whatever it holds, and it may be right by chance;
            // the score adds up button text matches, so the expected count stays exact either way.
            int pick = turn % 2 == 0 ? button(right) : R.id.btnQ1;
            score += text(pick).equals(right) ? 1 : 0;
            game.findViewById(pick).performClick();
        }
        // For example, 10 right answers give the score string, a space and "10/20".
        assertEquals(game.getString(R.string.score) + " " + score + "/20", text(R.id.txtQuestion));
        assertEquals(View.GONE, game.findViewById(R.id.btnQ1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnRepeat).getVisibility());
        ListAdapter results = ((ListView) game.findViewById(R.id.listResult)).getAdapter();
        Map<String, String> listed = new HashMap<>();
        for (int i = 0; i < results.getCount(); i++) {
            // Assumes that the result adapter's items are Map.Entry pairs of country and answer.
            Map.Entry<?, ?> row = (Map.Entry<?, ?>) results.getItem(i);
            listed.put((String) row.getKey(), (String) row.getValue());
        }
        assertEquals(asked, listed);
    }

    @Test
    public void roundEndsWithScoreAndAnswersAndPlaysAgain() {
        start(R.id.btnCapital);
        playRound();
        game.findViewById(R.id.btnRepeat).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnQ1).getVisibility());
        // playRound counts from zero, so the second round also checks that Repeat resets the
        // score.
        playRound();
    }

    @Test
    public void roundRunsInTurkish() {
        Locale locale = Locale.getDefault();
        // Restored in finally so that a failure does not leave the Turkish locale in place for
        // later tests.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            start(R.id.btnCapital);
            playRound();
        } finally {
            Locale.setDefault(locale);
        }
    }
}
