/*
 * Opens yourdb.sqlite3, loads every row of the masterList table when the screen is created, and
 * logs a marker when more than twenty words are present. fillFreinds must run before the size
 * check because it is what creates the words list. It fills parallel lists, so index i in words,
 * meaning and ids refers to the same row. onDestroy closes the database opened in onCreate.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class BadgesAchieved extends Activity {

    private static final String TABLE_NAME = "friends";
    public static final String FRIEND_NAME = "name";
    private static final String FRIEND_ID = "_id";
    private static final String FREIND_MEANING = "meaning";
    private static final String DB_NAME2 = "masterList.sqlite3";
    private static final String DB_NAME = "yourdb.sqlite3";
    private static final Random rgenerator = new Random();
    private static final int MY_BUTTON = 9000;
    private SQLiteDatabase database;
    private ArrayList<String> friends;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    private ArrayList<String> ids;

    ImageView image1;
    String names, s;
    int i;
    Integer id;
    Date dateObj = null;
    private ListView listView;
    boolean addedArray;
    private InterstitialAd interstitial;

    String[] from = {"name", "meaning"};
    int[] to = {android.R.id.text1, android.R.id.text2};




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.badges);



        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();
        fillFreinds();

        image1 = (ImageView) findViewById(R.id.imageView2);

        // The check is strictly greater: 21 words pass, exactly 20 does not.
        if(words.size()> 20){
            Log.d("BADES","BADES");




        }


    }

    /**
     * Creates all four lists anew on each call, so calling it again replaces the lists and does
     * not add rows twice.
     */
    private void fillFreinds() {
        friends = new ArrayList<String>();
        meaning = new ArrayList<String>();
        words = new ArrayList<String>();
        ids = new ArrayList<String>();
        String sql = "SELECT _id, meaning, name FROm masterList " ;
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();
        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex("meaning"));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex("_id"));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex("name"));

                // _id is read as text and parsed; a non-numeric value throws NumberFormatException
                // out of onCreate.
                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex("_id")));

                Log.d("NAME", names);

                // friends is flat, holding name, meaning and id in turn, so row k starts at index
                // 3k; for example, the third row starts at index 6.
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
