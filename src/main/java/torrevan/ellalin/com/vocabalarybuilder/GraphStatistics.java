/*
 * Builds an intent for a pie chart of vocabulary progress: it opens yourdb.sqlite3, reads every
 * masterList row into lists and closes the database. It then splits a fixed total of 4800 into
 * Learned, the row count, and Remaining. AChartEngine draws the chart from the series and renderer
 * fields, and the caller must start the returned intent itself.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Random;

import org.achartengine.ChartFactory;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class GraphStatistics {

    private static final String DB_NAME = "yourdb.sqlite3";
    private static final String DB_NAME2 = "masterList.sqlite3";
    private static final String TABLE_NAME = "friends";
    private static final String FRIEND_ID = "_id";
    public static final String FRIEND_NAME	= "name";
    private SQLiteDatabase database;
    private static final String FREIND_MEANING = "meaning";
    private static final Random rgenerator = new Random();
    private ListView listView;
    private static final int MY_BUTTON = 9000;
    boolean addedArray;
    CategorySeries series;
    DefaultRenderer renderer ;
    String names;
    Integer id;

    int i;
    String [] name;
    String currentMeaning;
    private ArrayList<String> friends ;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    private ArrayList<String> ids;

    String[] from = new String[] { FRIEND_NAME, FREIND_MEANING };
    int[] to = new int[] { android.R.id.text1, android.R.id.text2 };
    /**
     * fillFreinds must run while the database is open, so the close comes only after it.
     * words.size() then equals the number of masterList rows.
     */
    public Intent getIntent(Context context)
    {
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(context, DB_NAME);
        database = dbOpenHelper.openDataBase();
        fillFreinds();
        database.close();
        int words_total=words.size();
        int words_max = 4800;
        int words_remaining;
        // words_max is set to 4800 just above, so this block always runs and series and renderer
        // are set before the chart call.
        if(words_max == 4800) {
            // For example, 300 learned rows give 4800 - 300 = 4500 remaining. More than 4800 rows
            // would give a negative slice.
            words_remaining = words_max - words_total;
            Log.d("VALUE ITS" + words_max, "Chk");
            Log.d("VALUE IT" + words_total, "Chk");
            series = new CategorySeries("Statistics Chart");
            series.add("Learned", words_total);
            series.add("Remaining", words_remaining);
            // Renderers are added in series order, so Learned is drawn black and Remaining blue.
            int colors[] = {Color.BLACK, Color.BLUE};
            renderer = new DefaultRenderer();
            for (int k : colors) {
                SimpleSeriesRenderer seriesRenderer = new SimpleSeriesRenderer();
                seriesRenderer.setColor(k);
                renderer.addSeriesRenderer(seriesRenderer);

            }
            renderer.setChartTitle("Vocabulary Pie chart");
            renderer.setChartTitleTextSize(70);
            renderer.setZoomButtonsVisible(true);
            renderer.setApplyBackgroundColor(true);
            renderer.setBackgroundColor(Color.WHITE);
            renderer.setLabelsColor(Color.BLACK);
            renderer.setLabelsTextSize(45);
            renderer.setLegendTextSize(45);
        }
        Intent i = ChartFactory.getPieChartIntent(context, series, renderer, "Statistics Chart");
    return i;
    }

    /**
     * Needs the database open. Each call rebuilds all lists. friends gets three entries per row
     * (name, meaning, id), while words, meaning and ids get one each.
     */
    private void fillFreinds() {
        friends = new ArrayList<String>();
            meaning = new ArrayList<>();
            words = new ArrayList<>();
        ids = new ArrayList<>();
            String sql = "SELECT _id, meaning, name FROm masterList ";
            Cursor friendCursor = database.rawQuery(sql, null);
            friendCursor.moveToFirst();

            // On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and the chart shows 0 learned and 4800 remaining.
            if (!friendCursor.isAfterLast()) {
                do {
                    currentMeaning = friendCursor.getString(friendCursor.getColumnIndex("meaning"));
                    String id1=friendCursor.getString(friendCursor.getColumnIndex("_id"));
                    Log.d("MEANING",id1);
                    names = friendCursor.getString(friendCursor.getColumnIndex("name"));
                    // parseInt throws if an _id is null or not a whole number, which aborts
                    // building the chart.
                    id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex("_id")));
                    Log.d("NAME", names);
                    friends.add(names);
                    friends.add(currentMeaning);
                    friends.add(id.toString());
                    ids.add(id.toString());
                    words.add(names);
                    meaning.add(currentMeaning);

                } while (friendCursor.moveToNext());
            }
        // Closed here, before getIntent closes the database.
        friendCursor.close();
        }  }
