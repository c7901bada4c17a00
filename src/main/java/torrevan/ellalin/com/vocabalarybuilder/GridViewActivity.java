/*
 * Shows a grid of nine level badges, each unlocked or faded by how many words the masterList table
 * holds. onCreate opens the database, and fillFreinds reads every masterList row into
 * index-aligned lists. The count of words is then written into ImageAdapter's static size, which
 * the adapter compares against each level's threshold when it builds cells. Tapping a cell shows
 * its level label as a toast, and the database handle stays open until onDestroy closes it.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class GridViewActivity extends Activity {

    private static final String FRIEND_ID = "_id";
    public static final String FRIEND_NAME = "name";
    private static final String FREIND_MEANING = "meaning";
    private static final String TABLE_NAME = "friends";
    private static final int MY_BUTTON = 9000;

    private SQLiteDatabase database;

    private ListView listView;
    private ArrayList<String> friends;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    private ArrayList<String> ids;
    String s;
    Integer id;
    String names;
    int i;
    private static final String DB_NAME2 = "masterList.sqlite3";
    Date dateObj = null;
    private static final String DB_NAME = "yourdb.sqlite3";

    private static final Random rgenerator = new Random();

    boolean addedArray;
    GridView gridView;
    /**
     * Labels for the nine cells; ImageAdapter picks each badge by comparing these exact strings,
     * so they have to match its checks.
     */
    static final String[] LEVELS = new String[]{
            "Level 1", "Level 2",
            "Level 3", "Level 4",
            "Level 5", "Level 6",
            "Level 7", "Level 8",
            "Level 9"};
    String[] name;
    ImageView image1;
    String from[] = new String[]{"name", "meaning"};
    int to[] = new int[]{android.R.id.text1, android.R.id.text2};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();
        // Has to run before the size assignment below, because that line reads words, which only
        // exists once this method creates it.
        fillFreinds();
        gridView = (GridView) findViewById(R.id.gridView1);
        // Cells are built at layout time after onCreate returns, so setting size after this call
        // still reaches every cell.
        gridView.setAdapter(new ImageAdapter(this, LEVELS));

        // the number of words decides which badges are unlocked
        ImageAdapter.size = words.size();


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The text comes from the clicked cell's own label, for example "Level 3".
                Toast.makeText(getApplicationContext(), ((TextView) v.findViewById(R.id.grid_item_label)).getText(), Toast.LENGTH_SHORT).show();
            }
        });


    }



    /**
     * Reads every masterList row: words and meaning stay aligned by index, ids holds each _id as
     * text, and friends gets three entries per row (name, meaning, id). With no rows all four
     * lists stay empty and the badge count becomes 0.
     */
    private void fillFreinds() {
        friends = new ArrayList<>();
        meaning = new ArrayList<>();
        words = new ArrayList<>();
        ids = new ArrayList<>();

        String sql = "SELECT _id, meaning, name FROm masterList ";
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        // moveToFirst on an empty cursor leaves it past the end, so this check stops the do-while
        // from reading a row that is not there.
        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex(FREIND_MEANING));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_NAME));
                id =  Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID)));

                Log.d("NAME", names);
                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());
                words.add(names);
                meaning.add(s);
            } while (friendCursor.moveToNext());
        }
        friendCursor.close();
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
