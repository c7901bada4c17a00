/*
 * Runs the main menu, a ten-row list whose rows open the complete list, five-word lesson,
 * difficult and master lists, hangman game, badges, statistics chart, help, a store rating page or
 * a share sheet. onCreate opens the database, starts the AutoStartUp service and binds CustomList
 * to the texts and imageId arrays; the clicked position picks the action. The master list,
 * difficult list and hangman actions first query the database into the shared word lists and open
 * their screen only when at least one row came back, else they toast. Most actions play a click
 * sound; onDestroy closes the database.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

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
    ListView list;
    private static final Random rgenerator = new Random();
    Button imageButton;

    boolean addedArray;
    Button btnExit;
    private InterstitialAd interstitial;




    String[] name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitymain2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // The handle is shared by Master_LIST, DifficultList and Hangman and is closed only in
        // onDestroy.
        database = dbOpenHelper.openDataBase();

        // texts and imageId are read by position, so their order must match the position checks in
        // the click handler.
        CustomList adapter = new CustomList(MainActivity.this, texts, imageId);
       // Runs on each creation of this screen; if AutoStartUp is already running, the call
       // delivers another start request to it rather than creating a second instance.
       Intent i = new Intent(this, AutoStartUp.class);
        startService(i);
        list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 9 follow the order of the texts and imageId arrays; reordering
                // either means updating these checks too.
                if (position == 0) {
                    Intent i = new Intent(MainActivity.this, CompleteList.class);
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                    mp.start();
                    // The player is released when the sound ends, so each click gets a fresh
                    // player without leaving old ones held.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(MainActivity.this, ListOfWords.class);
                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);
                    startActivity(i);
                } else if (position == 2) {
                    // Unlike the neighbouring rows, this path plays the click sound only when the
                    // list turns out empty.
                    DifficultList();

                } else if (position == 3) {
                    Master_LIST();
                } else if(position == 4) {
                    Hangman();
                }
                else if (position == 5)
                BadgesAchieved();
                else if (position == 6)
                    GraphView();
               else if (position == 7)
                   Help();
                // open the store page to rate the app
                else if (position == 8)
                {
                    // ACTION_VIEW on the store web address lets the system pick an app that
                    // handles it, such as a browser.
                    Intent browse = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=torrevan.ellalin.com.vocabalarybuilder&hl=en"));
                    startActivity(browse);
                }
                // share the store link
                else if (position == 9)
                { Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent. setType("text/plain");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this excellent app at:\n");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=torrevan.ellalin.com.vocabalarybuilder&hl=en");

                    // createChooser shows the app picker on every share, even when a default app
                    // for ACTION_SEND is set.
                    startActivity(Intent.createChooser(sendIntent, "Share link!"));}

            }

        });


    }

    /**
     * Ten icons in menu order; entry n pairs with texts[n] and with the position n branch in the
     * click handler.
     */
    Integer[] imageId = {R.drawable.selector_button2, R.drawable.selector_button1,
            R.drawable.selector_button4,
            R.drawable.selecctor_button3,
            R.drawable.selector_game,
            R.drawable.slector_award,
            R.drawable.selector_chart,
            R.drawable.selector_help,
            R.drawable.rateus,
            R.drawable.share,
    };

    /**
     * Row captions, with the same count and order as imageId.
     */
    String[] texts = {
            "Contain all vocabulary words",
            "Learn 5 words every time and give it a try",
            "Contain words which get wrong in a quiz",
            "Words in which you are expert",
            "Game of words which you learned",
            "Awards unlocked as per your performance",
            "Graph Statistics according to your learning",
            "Help",
            "Rate us",
            "Share"

    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * GraphStatistics supplies the Intent to start; this method only adds the click sound and
     * launches it.
     */
    public void GraphView() {
        Log.d("fff", "msg");
        GraphStatistics statistics = new GraphStatistics();
        Intent chartIntent = statistics.getIntent(this);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        startActivity(chartIntent);
    }


    /**
     * Takes a View, the signature a layout android:onClick attribute needs; it does the same as
     * menu position 1.
     */
    public void Learning_Words(View v) {
        Intent i = new Intent(this, ListOfWords.class);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        startActivity(i);

    }


    public void BadgesAchieved() {
        Intent i = new Intent(this, GridViewActivity.class);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        startActivity(i);
    }


    /**
     * Reads every masterList row into the shared lists only to learn whether any exist; nothing
     * from them is put on the Intent. With 0 rows it plays the click and shows " No words in this
     * list" instead of opening.
     */
    public void Master_LIST() {

        friends = new ArrayList<>();
        meaning = new ArrayList<>();
        words = new ArrayList<>();
        ids = new ArrayList<>();

        String sql = "SELECT _id, meaning, name FROm masterList ";
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        // On an empty result moveToFirst leaves the cursor past the end, so this check keeps the
        // do-while from reading a row that isn't there.
        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex(FREIND_MEANING));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_NAME));
                // The _id text is parsed here and stored again as text in ids, so both forms stay
                // in step.
                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID)));

                Log.d("NAME", names);
                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());
                words.add(names);
                meaning.add(s);
            }

            while (friendCursor.moveToNext());
        }
        // Closed after all rows are copied out and before any screen opens.
        friendCursor.close();

        if (words.size() >= 1) {
            Intent i = new Intent(this, masterList.class);
            // CLEAR_TOP: if a masterList screen is already in the task, the screens above it are
            // cleared instead of another copy being piled on top.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            startActivity(i);
        }

        else {

            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            Toast.makeText(getApplicationContext()," No words in this list", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Same count-then-open pattern as Master_LIST, against the difficultList table; the lists it
     * fills are not put on the Intent for the DifficultList screen.
     */
    public void DifficultList() {

        friends = new ArrayList<>();
        meaning = new ArrayList<>();
        words = new ArrayList<>();
        ids = new ArrayList<>();

        String sql = "SELECT _id, meaning, name FROm difficultList ";
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex(FREIND_MEANING));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_NAME));
                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID)));

                Log.d("NAME", names);
                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());
                words.add(names);
                meaning.add(s);
            }

            while (friendCursor.moveToNext());
        }
        friendCursor.close();
        if (words.size() >= 1) {
            Intent i = new Intent(this, DifficultList.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        else {

            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            Toast.makeText(getApplicationContext(), " No words in this list", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Its View parameter fits a layout android:onClick attribute; it does what menu position 0
     * does.
     */
    public  void CompleteList(View view) {
        Intent i = new Intent(this, CompleteList.class);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        startActivity(i);// Start a new list activity

    }
    public  void Help() {
        Intent i = new Intent(this, Help.class);
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
        startActivity(i);

    }

    public void TList (){
    }

    /**
     * Draws one random masterList row with ORDER BY RANDOM() LIMIT 1, so words and meaning hold at
     * most one entry each, and hands them to the hangman screen. An empty table leaves words
     * empty, so the toast shows and no game opens.
     */
    public void Hangman() {

        friends = new ArrayList<>();
        meaning = new ArrayList<>();
        words = new ArrayList<>();
        ids = new ArrayList<>();

        String sql = "SELECT _id, meaning, name FROm masterList Order BY RANDOM() LIMIT 1";
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex(FREIND_MEANING));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex(FRIEND_NAME));
                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex(FRIEND_ID)));

                Log.d("NAME", names);
                friends.add(names);
                friends.add(s);
                friends.add(id.toString());
                ids.add(id.toString());
                words.add(names);
                meaning.add(s);
            }

            while (friendCursor.moveToNext());
        }
        friendCursor.close();

        if (words.size() >= 1) {
            // Opens the hangman menu and hands it the learned word drawn here, which its Continue
            // falls back to when no game was saved.
            Intent i = new Intent(this, hangman.class);
            // The meaning key here is "MEANINGS", plural, unlike the "MEANING" key in ListOfWords;
            // the hangman screen has to read this exact spelling.
            i.putExtra("WORDS", words);
            i.putExtra("MEANINGS", meaning);
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            startActivity(i);
        }

        else {

           MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
          mp.start();
          mp.setOnCompletionListener(MediaPlayer::release);
          Toast.makeText(getApplicationContext()," No words you currently learned ", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate, which all three querying actions share.
        database.close();
        super.onDestroy();
    }
    }
