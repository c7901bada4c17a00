/*
 * Picks up to five random words from the friends table, lists them with their meanings, and loads
 * an interstitial ad that shows as soon as it loads. onCreate opens the database and calls
 * fillFreinds, which fills the on-screen list and wires the button that sends the same words,
 * meanings and ids to GetRandomWords. Those three lists are filled in the same loop, so a word,
 * its meaning and its id share an index. The database closes in onDestroy.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ListOfWords extends Activity {

    private static final String FRIEND_ID = "_id";
    public static final String FRIEND_NAME = "name";
    private static final String FREIND_MEANING = "meaning";
    private static final String TABLE_NAME = "friends";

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
    Integer count = 0;
    private static final String DB_NAME = "yourdb.sqlite3";

    private static final Random rgenerator = new Random();
    ListAdapter adapter;
    ListAdapter adapter_title;
    HashMap<String, String> map1;
    HashMap<String, String> map2;
    ListView list_head;
    ListView list;
    ArrayList<HashMap<String, String>> mylist;
    ArrayList<HashMap<String, String>> mylist_title;
  private InterstitialAd interstitial;
    String from[] = new String[]{"name", "meaning"};
    int to[] = new int[]{android.R.id.text1, android.R.id.text2};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_of_words);
        list= (ListView) findViewById(R.id.listView2);
        // The five words are bound to this list_head view (listView1); list (listView2) gets data
        // only from setUpList.
        list_head = (ListView) findViewById(R.id.listView1);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();
        // Needs the layout set above, because it looks up the R.id.arrayList button, and the
        // database opened just before.
        fillFreinds();

        interstitial = new InterstitialAd(this);
     // Insert the Ad Unit ID
       interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

      // Begin loading your interstitial.
       interstitial.loadAd(adRequest);
      // When loading completes, displayInterstitial shows the ad right away rather than at a later
      // point in the screen.
      interstitial.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded(){

              displayInterstitial();
          }
      });



    }
    public void displayInterstitial() {
        // Guarded by isLoaded, so a call before the ad has finished loading does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    private void show() {


    }

    /**
     * Builds a one-row header keyed "one" and "two" and binds it to list; map1 and mylist_title
     * are created in fillFreinds, so this depends on that having run with at least one row. Any
     * exception from building or setting the adapter is caught and ignored.
     */
    private void setUpList() {
        map1.put("one", " Names");
        map1.put("two", " Meaning");
        mylist_title.add(map1);
        try
        {

            adapter = new SimpleAdapter(this, mylist_title, R.layout.listconnection, new String[]{"one", "two"}, new int[]{R.id.one, R.id.two});
            list.setAdapter(adapter);
        }
        catch (Exception e)
        {

        }
    }


    /**
     * ORDER BY RANDOM() LIMIT 5 gives a fresh sample on each visit; a table with fewer rows yields
     * fewer items and an empty one leaves every list empty. Each row becomes a map keyed "Names"
     * and "Meaning", which the adapter below maps to R.id.one and R.id.two.
     */
    private void fillFreinds() {
        mylist = new ArrayList<HashMap<String, String>>();
        mylist_title = new ArrayList<HashMap<String, String>>();
        friends = new ArrayList<>();
        meaning = new ArrayList<>();
        words = new ArrayList<>();
        ids = new ArrayList<>();

        String sql = "SELECT _id, meaning, name FROm friends Order BY RANDOM() LIMIT 5";
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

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
                // map1 is replaced by an empty map on each row; only setUpList puts values in it.
                map1 = new HashMap<String, String>();
                map2 = new HashMap<String, String>();
                map2.put("Names", names);
                map2.put("Meaning", s);
                mylist.add(map2);

            }

            while (friendCursor.moveToNext());
        }
        try {
            adapter_title = new SimpleAdapter(this, mylist, R.layout.listconnection, new String[]{"Names", "Meaning"}, new int[]{R.id.one, R.id.two});
            list_head.setAdapter(adapter_title);
        } catch (Exception e) {

        }
        friendCursor.close();

        final Button b1 = (Button) findViewById(R.id.arrayList);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent theIntent = new Intent(ListOfWords.this, GetRandomWords.class);

                // These keys are what GetRandomWords has to read; the lists go in as serializable
                // extras, in their shared index order.
                theIntent.putExtra("WORDS", words);
                theIntent.putExtra("MEANING", meaning);
                theIntent.putExtra("IDS", ids);
                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                // Releases the player once the click sound finishes, so repeated taps don't leave
                // players held.
                mp.setOnCompletionListener(MediaPlayer::release);

                startActivity(theIntent);

            }

        });

    }


    /**
     * Returns false for a null name without touching the database; otherwise deletes every friends
     * row whose name equals it, bound through the ? placeholder. It returns true when at least one
     * row was removed, so duplicate names all go at once.
     */
    public boolean deleteTitle(String name) {
        if (name == null) {
            return false;
        }
        return database.delete(TABLE_NAME, FRIEND_NAME + "=?", new String[]{name}) > 0;
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
