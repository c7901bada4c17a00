/*
 * Opens each word-list screen from its home row over seeded tables and checks row counts, the
 * Names and Meaning maps of rows, and the search box filter. assertShowsWithoutAnAd reflects into
 * each screen for its interstitial field and calls displayInterstitial. The adapter test builds
 * MyCustomAdapter2 from two parallel lists of one-key maps and reads one row's text.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The word lists, their ads and the two-list adapter. */
public class WordListsTest extends AppTest {

    @Test
    public void completeListShowsEveryWordAndTheSearchFiltersIt() throws Exception {
        CompleteList screen = open(clickRow(home(), 0));
        ListView list = screen.findViewById(R.id.listView2);
        // Unfiltered, the adapter holds every completeList row, with "abate" first.
        assertEquals(count("completeList"), list.getAdapter().getCount());
        Map<?, ?> row = (Map<?, ?>) list.getAdapter().getItem(0);
        assertEquals("abate", row.get("Names"));
        assertEquals("to lessen in intensity", row.get("Meaning"));

        ((EditText) screen.findViewById(R.id.inputSearch)).setText("viv");
        // "viv" leaves a single match in the shipped list, "vivid".
        waitForCount(list, 1);
        assertEquals("vivid", ((Map<?, ?>) list.getAdapter().getItem(0)).get("Names"));
        assertShowsWithoutAnAd(screen);
    }

    @Test
    public void masterListShowsTheLearnedWordsAndTheSearchFiltersThem() throws Exception {
        putWords("masterList", 3);
        masterList screen = open(clickRow(home(), 3));
        ListView list = screen.findViewById(R.id.listView2);
        // Three seeded rows; "cand" narrows them to candid, one of the first three completeList
        // words.
        assertEquals(3, list.getAdapter().getCount());

        ((EditText) screen.findViewById(R.id.inputSearch)).setText("cand");
        waitForCount(list, 1);
        assertEquals("candid", ((Map<?, ?>) list.getAdapter().getItem(0)).get("Names"));
        assertShowsWithoutAnAd(screen);
    }

    @Test
    public void difficultListShowsTheMissedWords() throws Exception {
        putWords("difficultList", 2);
        DifficultList screen = open(clickRow(home(), 2));
        ListView list = screen.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        assertShowsWithoutAnAd(screen);
    }

    @Test
    public void listOfWordsShowsFiveUnlearnedWords() throws Exception {
        ListOfWords screen = open(clickRow(home(), 1));
        ListAdapter words = ((ListView) screen.findViewById(R.id.listView1)).getAdapter();
        assertEquals(5, words.getCount());
        for (int i = 0; i < 5; i++) {
            // Each offered word has exactly one row in friends.
            assertEquals(1, count("friends", (String) ((Map<?, ?>) words.getItem(i)).get("Names")));
        }
        assertShowsWithoutAnAd(screen);
    }

    @Test
    public void theTwoListAdapterShowsEachRowsWordAndMeaning() {
        ArrayList<HashMap<String, String>> names = new ArrayList<>();
        ArrayList<HashMap<String, String>> meanings = new ArrayList<>();
        for (String[] word : new String[][] {{"abate", "to lessen"}, {"candid", "frank"}}) {
            // Wrapped in HashMap because the adapter's lists are typed ArrayList<HashMap<String,
            // String>>.
            names.add(new HashMap<>(Map.of("name", word[0])));
            meanings.add(new HashMap<>(Map.of("meaning", word[1])));
        }
        Context app = RuntimeEnvironment.getApplication();
        MyCustomAdapter2 adapter = new MyCustomAdapter2(app, R.layout.row_image, names, meanings);
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, new ListView(app));
        // Row 1's due_date view joins name and meaning with a space, as "candid frank".
        assertEquals("candid frank", ((TextView) row.findViewById(R.id.due_date)).getText().toString());
    }

    /** The screen asked the ad stand-in for an interstitial, which serves none, and works on. */
    private void assertShowsWithoutAnAd(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so interstitial must be declared
        // there, not inherited.
        java.lang.reflect.Field ad = screen.getClass().getDeclaredField("interstitial");
        ad.setAccessible(true);
        assertNotNull(ad.get(screen));
        // getMethod finds displayInterstitial only if it is public; the check passes if the screen
        // is not finishing after the call.
        screen.getClass().getMethod("displayInterstitial").invoke(screen);
        assertFalse(screen.isFinishing());
    }

    private void waitForCount(ListView list, int expected) throws InterruptedException {
        // The adapter's filter runs on a thread of its own and posts its result to the main looper.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != expected; i++) {
            Thread.sleep(10);
            // Idling the main looper applies any result the filter posted before the count is
            // checked again.
            idle();
        }
        assertEquals(expected, list.getAdapter().getCount());
    }
}
