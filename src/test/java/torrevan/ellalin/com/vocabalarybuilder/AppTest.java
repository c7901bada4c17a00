package torrevan.ellalin.com.vocabalarybuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared steps of the app's tests: the app's own database file, the home screen and its rows, and
 * the screens that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected SQLiteDatabase db;

    @Before
    public void setUpHost() {
        // The host's media: without it Robolectric's MediaPlayer.create returns null.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        // Goes through the app's own helper so the tests read and write the same file the screens
        // use.
        db = new ExternalDbOpenHelper(app, "yourdb.sqlite3").openDataBase();
    }

    @After
    public void closeDb() {
        db.close();
    }

    /** Copies the first n completeList words into table, as the quiz screens would. */
    protected void putWords(String table, int n) {
        // Copies rows with _id at most n, which is n words only while ids run 1, 2, 3 without
        // gaps; SELECT * needs table to have completeList's columns in the same order.
        db.execSQL("INSERT INTO " + table + " SELECT * FROM completeList WHERE _id <= ?",
                new Object[] {n});
    }

    protected long count(String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    protected long count(String table, String word) {
        return DatabaseUtils.queryNumEntries(db, table, "name = ?", new String[] {word});
    }

    protected MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps home row position and returns what it started, or null. */
    protected Intent clickRow(MainActivity home, int position) {
        ListView list = home.findViewById(R.id.list);
        // performItemClick needs a row view; one built by the adapter fills in for the row on
        // screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return started(home);
    }

    protected Intent started(Activity activity) {
        // Removes the intent it returns, so each call consumes one start; null when nothing
        // further was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen that intent names, as the host would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so only explicit intents can be opened
        // here.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected void idle() {
        // Runs the tasks posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
