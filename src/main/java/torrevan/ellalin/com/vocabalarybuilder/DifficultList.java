/*
 * Lists the words saved in the difficultList table of yourdb.sqlite3 and starts a quiz over them
 * from a button. onCreate opens the database and calls fillFreinds. fillFreinds reads every row
 * into the parallel lists words, meaning and ids, binds one map per row to list_head, and wires
 * the quiz button. The button passes the three lists to DifficultyOne as extras, but only when at
 * least five words are present. An interstitial ad is requested afterwards and shown as soon as it
 * loads, and onDestroy closes the database.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DifficultList extends Activity {
    private static final String TABLE_NAME = "friends";
    public static final String FRIEND_NAME = "name";
    private static final String FRIEND_ID = "_id";
    private static final String FREIND_MEANING = "meaning";

    private static final String DB_NAME = "yourdb.sqlite3";
    private SQLiteDatabase database;
    private ArrayList<String> friends;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    /**
     * words, meaning and ids are parallel: index i in each belongs to the same table row, and all
     * three are passed together to the quiz.
     */
    private ArrayList<String> ids;
    private static final Random rgenerator = new Random();
    String names;
    String s;
    Integer id, count  = 0;
    ListView list;
    ListView list_head;
    int i;
    String[] from = {"name", "meaning"};
    int[] to = {android.R.id.text1, android.R.id.text2};
    private ListView listView;
    ListAdapter adapter;
    ListAdapter adapter_title;
    HashMap<String, String> map1;
    HashMap<String, String> map2;
    ArrayList<HashMap<String, String>> mylist;
    ArrayList<HashMap<String, String>> mylist_title;
    private InterstitialAd interstitial;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_words);
        list = (ListView) findViewById(R.id.listView2);
        // The word rows are bound to list_head (listView1); list only receives the adapter built
        // by setUpList.
        list_head = (ListView) findViewById(R.id.listView1);

        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();

        fillFreinds();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    private void show(){
    }

    /**
     * Expects map1 and mylist_title to exist already: fillFreinds creates mylist_title, and it
     * creates map1 for each row it reads.
     */
    private void setUpList() {



        map1.put("slno", "SlNo");
        map1.put("one", " Names");
        map1.put("two", " Meaning");
        mylist_title.add(map1);
        try {


            adapter = new SimpleAdapter(DifficultList.this, mylist_title, R.layout.listconnection,
                    new String[] {"one", "two"}, new int[] {R.id.one, R.id.two});
            list.setAdapter(adapter);
        } catch (Exception e) {

        }


    }

    private void fillFreinds() {
        mylist = new ArrayList<HashMap<String, String>>();
        mylist_title = new ArrayList<HashMap<String, String>>();

        friends = new ArrayList<String>();
        meaning = new ArrayList<String>();
        words = new ArrayList<String>();
        ids = new ArrayList<String>();
        // There is no ORDER BY, so the rows come in whatever order SQLite returns them, and the
        // quiz lists follow that order.
        String sql = "SELECT _id, meaning, name FROm difficultList " ;
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();
        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex("meaning"));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex("_id"));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex("name"));

                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex("_id")));

                Log.d("NAME", names);

                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());
                words.add(names);
                meaning.add(s);



                // map1 is replaced by a new empty map on every row, so after the loop it is the
                // empty map made for the last row.
                map1 = new HashMap<String, String>();
                map2 = new HashMap<String, String>();
                map2.put("slno", id.toString() );
                map2.put("Names", names);
                map2.put("Meaning", s);




                mylist.add(map2);
            } while (friendCursor.moveToNext());
        }
        // Built after the loop so the adapter holds every row; any exception from building or
        // binding it is caught and ignored.
        try {

            adapter_title = new SimpleAdapter(this, mylist, R.layout.listconnection,
                    new String[] { "Names", "Meaning" }, new int[] {
                    R.id.one, R.id.two });
            list_head.setAdapter(adapter_title);

        } catch (Exception e) {

        }


        friendCursor.close();
        // The listener is attached inside fillFreinds, after the lists are filled, and it reads
        // words only when the button is clicked.
        Button b1 = (Button) findViewById(R.id.arrayList);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quiz screens read five words, so it needs at least five, as the toast says.
                if(words.size() >= 5){

                    Intent intent = new Intent(DifficultList.this,DifficultyOne.class);

                    // Each ArrayList<String> goes through the Serializable overload of putExtra.
                    // With 7 saved words, for example, all three extras carry 7 entries in
                    // matching order.
                    intent.putExtra("WORDS",words);
                    intent.putExtra("MEANING",meaning);
                    intent.putExtra("IDS",ids);

                    // A new MediaPlayer is created per click and released once its sound ends.
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click); // Context,Song file path as parameter
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);


                    startActivity(intent);

                }else {
                    // The click sound plays on both branches, so a refused start still gives audio
                    // feedback before the toast.
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click); // Context,Song file path as parameter
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);
                    Toast.makeText(getApplicationContext(), "For Starting Quiz List must have five words atleast"
                            , Toast.LENGTH_LONG).show();

                }



            }
        });
    }

    /**
     * Removes every row of the friends table whose name matches, with the name bound as a
     * parameter. Returns true if any row was deleted, and false for a null name without querying.
     */
    public boolean deleteTitle(String name) {
        if (name == null) {
            return false;
        }
        return database.delete(TABLE_NAME, "name=?", new String[] {name}) > 0;
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
