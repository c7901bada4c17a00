/*
 * Checks the home screen built from MainActivity's texts and imageId arrays and what each row
 * starts, using AppTest's helpers that tap a row and read the next started intent. Rows 0, 1 and 5
 * to 9 start a screen or an outside intent; rows 2 and 3 show a toast while their tables hold no
 * words.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.achartengine.ChartScreen;
import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The home menu, and the rows that open a screen without a list of their own. */
public class MainActivityTest extends AppTest {

    @Test
    public void homeListsItsTenRowsWithIconsAndStartsTheWordService() {
        MainActivity home = home();
        ListView list = home.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(home.texts[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            // getCreatedFromResId gives the drawable resource the ImageView was set from, which
            // must be imageId[i] as CustomList passes it.
            assertEquals((int) home.imageId[i],
                    shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        }
        // The options menu call must report true; setup() has already run, so the service home
        // started is the next one queued.
        assertTrue(home.onCreateOptionsMenu(new RoboMenu(home)));
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(AutoStartUp.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity home = home();
        assertEquals(CompleteList.class.getName(), clickRow(home, 0).getComponent().getClassName());
        assertEquals(ListOfWords.class.getName(), clickRow(home, 1).getComponent().getClassName());
        assertEquals(GridViewActivity.class.getName(), clickRow(home, 5).getComponent().getClassName());
        assertEquals(ChartScreen.class.getName(), clickRow(home, 6).getComponent().getClassName());
        assertEquals(Help.class.getName(), clickRow(home, 7).getComponent().getClassName());

        // The rate row gives an ACTION_VIEW intent whose data URI names the app's package.
        Intent rate = clickRow(home, 8);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().contains("id=torrevan.ellalin.com.vocabalarybuilder"));

        // The share row gives a chooser wrapping an ACTION_SEND plain-text intent that mentions
        // the package.
        Intent chooser = clickRow(home, 9);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("torrevan.ellalin.com.vocabalarybuilder"));
    }

    @Test
    public void emptyLearnedAndMissedListsGiveAToastInsteadOfAScreen() {
        MainActivity home = home();
        assertNull(clickRow(home, 3));
        assertEquals(" No words in this list", ShadowToast.getTextOfLatestToast());
        // Clears the last toast so the second assert cannot pass on row 3's text.
        ShadowToast.reset();
        assertNull(clickRow(home, 2));
        assertEquals(" No words in this list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsItsText() throws Exception {
        Help help = open(clickRow(home(), 7));
        // Help's layout is read by position: the content view's first child holds the text view as
        // its own first child.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(text.contains("Learn 5 words"));
    }
}
