/*
 * Shows every word and meaning from the completeList table of yourdb.sqlite3 in a list that
 * narrows as the user types into a search box. It also shows an interstitial ad once one has
 * loaded. onCreate opens the database, then fillFreinds reads the rows, builds one map per row and
 * binds them to the list through adapter_title. The search watcher registered afterwards filters
 * that same adapter, so it relies on fillFreinds having set it. onDestroy stops the text-to-speech
 * engine if one exists and closes the database.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class CompleteList extends Activity {
    private static final String TABLE_NAME = "friends";
    public static final String FRIEND_NAME = "name";
    private static final String FRIEND_ID = "_id";
    private static final String FREIND_MEANING = "meaning";

    private static final String DB_NAME = "yourdb.sqlite3";
    private SQLiteDatabase database;
    private ArrayList<String> friends;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    private ArrayList<String> ids;
    private static final Random rgenerator = new Random();
    String names;
    String s;
    EditText inputSearch;
    /**
     * Only count gets an initial value (0); id stays null until fillFreinds parses the first row.
     */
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
    private TextToSpeech tts;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.masterlist);
        list = (ListView) findViewById(R.id.listView2);


        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();
        map1 = new HashMap<String, String>();
        inputSearch = (EditText) findViewById(R.id.inputSearch);

        fillFreinds();

        // The watcher is added after fillFreinds, so adapter_title already exists when the first
        // text change arrives.
        inputSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                ((Filterable) CompleteList.this.adapter_title).getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


            }


            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener is attached right after loadAd; when loading finishes, onAdLoaded shows the
        // ad at once.
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                displayInterstitial();
            }
        });

    }

    public void displayInterstitial(){
        // isLoaded guards show, so a call made before loading completes does nothing.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

    private void show(){

    }

    /**
     * Builds a one-row header list keyed one and two and binds it to the same list view; calling
     * it after fillFreinds would replace the word rows.
     */
    private void setUpList() {



        mylist_title = new ArrayList<HashMap<String, String>>();
        map1 = new HashMap<String, String>();

            map1.put("slno", "SlNo");
            map1.put("one", " Names");
            map1.put("two", " Meaning");
            mylist_title.add(map1);
        try {


            adapter = new SimpleAdapter(CompleteList.this, mylist_title, R.layout.listconnection,
                    new String[] {"one", "two"}, new int[] {R.id.one, R.id.two});
            list.setAdapter(adapter);
        } catch (Exception e) {

        }


    }

    private void fillFreinds() {
        mylist = new ArrayList<HashMap<String, String>>();

        friends = new ArrayList<String>();
        meaning = new ArrayList<String>();
        words = new ArrayList<String>();
        ids = new ArrayList<String>();
        String sql = "SELECT _id, meaning, name FROm completeList " ;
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



                // Each row map uses the keys slno, Names and Meaning; only Names and Meaning are
                // bound to the two text views of the row layout.
                map2 = new HashMap<String, String>();
                map2.put("slno", id.toString() );
                map2.put("Names", names);
                map2.put("Meaning", s);




                mylist.add(map2);
            } while (friendCursor.moveToNext());
        }
        // The adapter is built after the loop so it holds every row; any exception from building
        // or binding it is caught and ignored.
        try {

            adapter_title = new SimpleAdapter(this, mylist, R.layout.listconnection,
                new String[] { "Names", "Meaning" }, new int[] {
                R.id.one, R.id.two });
            list.setAdapter(adapter_title);

        } catch (Exception e) {

        }


        friendCursor.close();
    }

    /**
     * Deletes every row of the friends table whose name equals the argument, with the name passed
     * as a bound parameter. Returns true when at least one row was removed, and false for a null
     * name without touching the database.
     */
    public boolean deleteTitle(String name) {
        if (name == null) {
            return false;
        }
        return database.delete(TABLE_NAME, "name=?", new String[] {name}) > 0;
    }


    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        database.close();
        super.onDestroy();
    }
}
