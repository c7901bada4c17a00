/*
 * Lists every word and meaning from the masterList table in a ListView, lets the search box filter
 * that list as the user types, and shows an interstitial ad as soon as one has loaded. onCreate
 * must find the list view and open the database before fillFreinds reads all rows into maps and
 * installs adapter_title, which the text watcher then filters. setUpList builds a separate one-row
 * adapter of column titles, and deleteTitle removes rows from the friends table by name.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

public class masterList extends Activity {

    EditText inputSearch ;

    private InterstitialAd interstitial;
    private static final String DB_NAME = "yourdb.sqlite3";
	/**
	 * Adapter of the word list; it must be Filterable, as SimpleAdapter is, because the search
	 * watcher casts it.
	 */
	ListAdapter adapter_title ;
	Integer count=0;
	private static final String DB_NAME2 = "masterList.sqlite3";

	private SQLiteDatabase database;
	private static final String TABLE_NAME = "friends";
	public static final String FRIEND_NAME = "name";
	private static final String FRIEND_ID = "_id";
	private static final String FREIND_MEANING = "meaning";
	private static final Random rgenerator = new Random();

	private ArrayList<String> friends;
	private ArrayList<String> ids;
	private ArrayList<String> words;
	private ArrayList<String> meaning;
	int i;
	Integer id;
	String names;
	String s;
	String[] from = { "name", "meaning" };
	int[] to = { android.R.id.text1, android.R.id.text2 };

	private ListView listView;
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        setContentView(R.layout.masterlist);
        // Must be found before fillFreinds, which sets the adapter on it.
        list = (ListView) findViewById(R.id.listView2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this,
                DB_NAME);
        database = dbOpenHelper.openDataBase();
        map1 =new HashMap<String, String>();
        inputSearch = (EditText) findViewById(R.id.inputSearch);

        // Runs before the watcher is added, so adapter_title exists when the first text change is
        // filtered.
        fillFreinds();
        inputSearch.addTextChangedListener(new TextWatcher() {


			
			// Each change reruns the adapter's filter with the full current text, so clearing the
			// box shows the full list again.
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// When user changed the Text
				((Filterable) adapter_title).getFilter().filter(cs);   
		
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
				
			}
			
			public void afterTextChanged(Editable arg0) {
			}
        });

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The ad is shown from the load callback, so it appears as soon as loading finishes.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });


            }

    /**
     * Checks isLoaded first, so show is never called before an ad is ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    private void show() {
    }

    /**
     * Builds a one-row list whose single map holds the column titles under keys one and two, bound
     * to R.id.one and R.id.two; slno is stored but not shown. Calling it replaces whatever adapter
     * the list had, including adapter_title.
     */
    private void setUpList(){
        mylist_title = new ArrayList<HashMap<String, String>>();
        map1 =new HashMap<String, String>();
        map1.put("slno", "SlNo");
        map1.put("one", " Names");
        map1.put("two", " Meaning");
        mylist_title.add(map1);

        try {
            adapter = new SimpleAdapter(
                    this,
                    mylist_title,
                    R.layout.listconnection,
                    new String[] { "one", "two"},
                    new int[] { R.id.one, R.id.two});
            list.setAdapter(adapter);
        }catch(Exception e){}


    }
    /**
     * Reads every row of masterList in one pass, fills the word, meaning and id lists, builds one
     * map per row, and then sets adapter_title on the list.
     */
    private void fillFreinds( ) {

         mylist = new ArrayList<HashMap<String, String>>();
         friends = new ArrayList<String>();
         meaning = new ArrayList<String>();
         words = new ArrayList<String>();
         ids = new ArrayList<String>();

        String sql = "SELECT _id, meaning, name "
                   + "FROm masterList ";

        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        // moveToFirst fails on an empty table and leaves the cursor after the last row, so the
        // loop is skipped and the list shows no rows.
        if(!friendCursor.isAfterLast()){
            do{
                s = friendCursor.getString(
                        friendCursor.getColumnIndex(FREIND_MEANING));
                String s1 = friendCursor.getString(
                        friendCursor.getColumnIndex(FRIEND_ID));
                Log.d("MEANING",s1);

                names = friendCursor.getString(
                        friendCursor.getColumnIndex(FRIEND_NAME));
                // _id is parsed from its string form, so a non-numeric id throws
                // NumberFormatException.
                id=Integer.parseInt(friendCursor.getString(
                        friendCursor.getColumnIndex(FRIEND_ID)));
                Log.d("NAME",names);

                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());

                words.add(names);
                meaning.add(s);

                // Keys are case-sensitive and must match adapter_title's from array: Names and
                // Meaning are shown in R.id.one and R.id.two, while slno is kept in the map but
                // bound to no view.
                map2 = new HashMap<String, String>();
                map2.put("slno",id.toString());
                map2.put("Names", names);
                map2.put("Meaning", s);

                mylist.add(map2);

            }while(friendCursor.moveToNext());
        }
        try {
            adapter_title = new SimpleAdapter(
                    this,
                    mylist,
                    R.layout.listconnection,
                    new String[] { "Names","Meaning" },
                    new int[] { R.id.one, R.id.two});
            list.setAdapter(adapter_title);
        }catch(Exception e){}

        // The cursor is closed only after the loop; the maps already hold the strings read from
        // it.
        friendCursor.close();
    }

    /**
     * Deletes every row in the friends table whose name equals the argument, passed as a bound
     * parameter, and returns true when at least one row was removed.
     */
    public boolean deleteTitle(String name) {
        return database.delete(TABLE_NAME,FRIEND_NAME + "=?", new String[] { name }) > 0;
     }

              /**
               * One map per masterList row, built by fillFreinds and shown through adapter_title.
               */
              ArrayList<HashMap<String,String>> mylist;
              ListAdapter adapter;
              HashMap<String, String> map1,map2;
              ListView list,list_head;
              /**
               * Title row used only by setUpList.
               */
              ArrayList<HashMap<String,String>> mylist_title;

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}
}
