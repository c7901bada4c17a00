/*
 * Exercises the progress screens with masterList seeded to chosen sizes: the badge grid, the
 * learned and remaining chart, BadgesAchieved, and the notification AutoStartUp posts. The
 * notification test reads the word back from the posted notification, looks its meaning up in
 * completeList, and opens the notification's saved intent to compare both.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

/** Badges, the statistics chart and the word notification. */
public class ProgressTest extends AppTest {

    @Test
    public void badgesLightByTheLearnedCountAndTapsToastTheirLevel() throws Exception {
        putWords("masterList", 15);
        GridViewActivity badges = open(clickRow(home(), 5));
        GridView grid = badges.findViewById(R.id.gridView1);
        // Nine levels; with 15 learned words levels 1 and 2 show their new_badge images and level
        // 3 its faded one.
        assertEquals(9, grid.getAdapter().getCount());
        int[] shown = {R.drawable.new_badge_1, R.drawable.new_badge_2, R.drawable.badge_fade3};
        // Each level after the first gets the cell of the one before, as a scrolling grid hands it back.
        View cell = null;
        for (int level = 0; level < shown.length; level++) {
            // Passing the previous cell as convertView checks that the adapter rewrites both label
            // and image on a reused view.
            cell = grid.getAdapter().getView(level, cell, grid);
            TextView label = cell.findViewById(R.id.grid_item_label);
            assertEquals("Level " + (level + 1), label.getText().toString());
            ImageView image = cell.findViewById(R.id.grid_item_image);
            assertEquals(shown[level], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        View second = grid.getAdapter().getView(1, null, grid);
        // The toast names the tapped level: position 1 is "Level 2".
        grid.performItemClick(second, 1, 1);
        assertEquals("Level 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChartComparesLearnedWordsWithTheRemainingOnes() throws Exception {
        putWords("masterList", 3);
        Intent chart = clickRow(home(), 6);
        ViewGroup content = open(chart).findViewById(android.R.id.content);
        // The lines are read by position under the content view: title, then the learned count,
        // then the remaining count.
        ViewGroup lines = (ViewGroup) content.getChildAt(0);
        assertEquals("Vocabulary Pie chart", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("Learned: 3", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals("Remaining: 4797", ((TextView) lines.getChildAt(2)).getText().toString());
    }

    @Test
    public void theWordNotificationOpensTheWordWithItsMeaning() throws Exception {
        // create() runs only the service's onCreate; no start command is sent.
        Robolectric.buildService(AutoStartUp.class).create();
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // The service picks and posts its word on a thread of its own.
        for (int i = 0; i < 500 && notifications.size() == 0; i++) {
            Thread.sleep(10);
        }
        // The title carries the word, and its meaning is looked up by that name, so the word must
        // exist in completeList.
        Notification posted = notifications.getNotification(0);
        String word = posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        String meaning = DatabaseUtils.stringForQuery(db,
                "SELECT meaning FROM completeList WHERE name = ?", new String[] {word});

        // getSavedIntent recovers the intent inside the notification's PendingIntent, so opening
        // it starts Main2Activity as a tap would.
        Main2Activity screen = open(shadowOf(posted.contentIntent).getSavedIntent());
        assertEquals(word, text(screen, R.id.word));
        assertEquals(meaning, text(screen, R.id.meaning));
    }

    @Test
    public void badgesAchievedOpensOnItsBadge() {
        // 21 learned words; the test only needs some badge drawable to be set.
        putWords("masterList", 21);
        BadgesAchieved screen = Robolectric.buildActivity(BadgesAchieved.class).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.imageView2)).getDrawable());
    }
}
