/*
 * Shows one quiz question: the fifth word from the launching Intent, with four shuffled meanings
 * as radio options, and handles the first option picked. onCreate opens the yourdb.sqlite3
 * database through ExternalDbOpenHelper and reads the parallel WORDS, MEANING and IDS lists. It
 * then builds the options and wires an answer handler and a Next handler. A correct pick copies
 * the word's row into masterList and deletes it from difficultList and friends; a wrong pick
 * inserts it into difficultList. Either answer, or Next, updates the static TAG_COUNTER5, plays a
 * sound, starts MainActivity with the same three lists and finishes this activity.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class DifficultyFive extends Activity implements View.OnClickListener {
    /**
     * Only read here, as part of a debug log tag.
     */
    public static int TAG_COUNTER = 0;
    /**
     * Static, so the value lasts across activity instances for the life of the process. It is
     * shown in the counter view when the screen opens and stepped by the answer and Next handlers.
     * DifficultyFour also sets it before it starts this screen.
     */
    public static int TAG_COUNTER5 = 0;
    String[] name;
    RadioGroup radioGroup;
    String names;
    Date dateObj = null;
    int i;
    String id1;
    private static final Random rgenerator = new Random();
    private ListView listView;
    private SQLiteDatabase database;
    private SQLiteDatabase database1;
    public static final String FRIEND_NAME = "name";
    private static final String DB_NAME = "yourdb.sqlite3";
    private static final String FREIND_MEANING = "meaning";
    private static final String FRIEND_ID = "_id";
    private static final int MY_BUTTON = 9000;

    /**
     * A correct answer moves a word into masterList and removes it from friends and difficultList;
     * a wrong answer only adds it to difficultList.
     */
    private static final String TABLE_NAME1 = "masterList";
    private static final String TABLE_NAME = "friends";
    private static final String TABLE_NAME2 = "difficultList";
    String[] from = new String[] { FRIEND_NAME, FREIND_MEANING };
    int[] to = new int[] { android.R.id.text1, android.R.id.text2 };
    Integer id ;
    int pos;
    int pos1;
    /**
     * Built with the constructor when the class loads, so it is not the object Android creates and
     * runs when the activity starts; its views and database are set up only if onCreate runs on
     * it.
     */
    private static DifficultyFive instance = new DifficultyFive();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The getrandom layout must contain the linearLayout2, word, counter and next views that
        // are looked up by id below.
        setContentView(R.layout.getrandom);
        LinearLayout ll=(LinearLayout)findViewById(R.id.linearLayout2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // The connection stays open for the life of the activity and is closed in onDestroy.
        database = dbOpenHelper.openDataBase();

        final Intent i = getIntent();
        final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
        final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
        final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
        List<String> words_final = new ArrayList<String>();
        ArrayList<String> meanings_final = new ArrayList<String>();

        // Each list must hold at least five entries, since indexes 0 to 4 are read. A shorter list
        // throws IndexOutOfBoundsException, and a missing extra comes back as null and fails here.
        String n = ids.get(0).toString();
        String n2 = ids.get(1).toString();
        String n3 = ids.get(2).toString();
        String n4 = ids.get(3).toString();
        final String n5 = ids.get(4).toString();
        String word = words.get(0).toString();

        String word2 = words.get(1).toString();
        String word3 = words.get(2).toString();
        String word4 = words.get(3).toString();
        final String word5 = words.get(4).toString();
        String m1 = meaning.get(0).toString();
        String m2 = meaning.get(1).toString();
        String m3 = meaning.get(2).toString();
        String m4 = meaning.get(3).toString();
        final String m5 = meaning.get(4).toString();
         // The options are meanings 1, 2, 3 and 5; meaning 4 is left out, so the meaning of word5
         // is always one of the four choices.
         meanings_final.add(m1);

         meanings_final.add(m2);

         meanings_final.add(m3);

        meanings_final.add(m5);

        String mf1 = meanings_final.get(0);

        String mf2 = meanings_final.get(1);

        String mf3 = meanings_final.get(2);

        String mf4 = meanings_final.get(3);

        // Taken from index 3 before the shuffle below, so it is m5, the meaning of the displayed
        // word5. Reading it after the shuffle would pick a random option instead.
        final String meaning_final = meanings_final.get(3);
        Log.d("CONTERSTRAT" + DifficultyFive.TAG_COUNTER, "MSH");
                    TextView t = (TextView) findViewById(R.id.word);
                    // The shuffle only reorders the buttons, e.g. m1, m2, m3, m5 may become m5,
                    // m1, m3, m2; the correct meaning is already fixed.
                    Collections.shuffle(meanings_final);
                    t.setText(word5);

                    TextView count = (TextView) findViewById(R.id.counter);
                    // Shows the counter as it stands when the screen opens; it is never refreshed,
                    // because each handler leaves the screen.
                    count.setText(Integer.toString(TAG_COUNTER5));


        // Only slots 0 to 3 are filled, one button per option.
        final RadioButton[] rb = new RadioButton[5];
        radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        for(int it=0;it<4;it++) {

            rb[it]  = new RadioButton(this);
            radioGroup.addView(rb[it]);
            rb[it].setDrawingCacheBackgroundColor(Color.WHITE);
            // The button text is the only link to the answer: the check handler compares this
            // text, so any option whose text equals the correct meaning counts as correct.
            rb[it].setText(meanings_final.get(it) +"");
            rb[it].setTextColor(Color.WHITE);

        }
        ll.addView(radioGroup);


        // Each selected button leads into one of the two branches below, and both finish the
        // activity, so only one answer is handled per screen.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // This will get the radiobutton that has changed in its check state
                            for(int i = 0; i < radioGroup.getChildCount(); i++){
                            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
                            // Finds the button whose view id matches checkedId. RadioGroup assigns
                            // ids to children added without one, which is how these generated
                            // buttons can be matched.
                            if(btn.getId() == checkedId){

                                String text = btn.getText().toString();

                                Log.d("TEXT", text);
                                // contentEquals compares the whole option text with the correct
                                // meaning, character by character.
                                if (text.contentEquals(meaning_final)) {
                                    Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();

                                    ContentValues values = new ContentValues();
                                    // The id string is parsed as an int; a non-numeric id throws
                                    // NumberFormatException before anything is written.
                                    values.put(FRIEND_ID, Integer.parseInt(n5));
                                    values.put(FRIEND_NAME, word5);
                                    values.put(FREIND_MEANING, meaning_final);
                                    // A correct answer steps the counter: 0 to 1, 1 to 3, 2 to 5,
                                    // 3 to 7, 4 to 9; any other value is left as is. The else-if
                                    // chain applies only the first match, so 1 becomes 3 and is
                                    // not then carried on to 7.
                                    if (TAG_COUNTER5 == 1) {
                                        TAG_COUNTER5 = 3;

                                    } else if (TAG_COUNTER5 == 0) {
                                        TAG_COUNTER5 = 1;
                                    } else if (TAG_COUNTER5 == 2) {
                                        TAG_COUNTER5 = 5;

                                    } else if (TAG_COUNTER5 == 4) {
                                        TAG_COUNTER5 = 9;

                                    } else if (TAG_COUNTER5 == 3) {
                                        TAG_COUNTER5 = 7;

                                    }
                                    // The row keeps its _id, name and meaning. The two deletes
                                    // then remove that id from difficultList and friends, so an
                                    // answered word leaves both tables.
                                    database.insert(TABLE_NAME1, null, values);
                                    deleteTitle(n5);


                                    deleteTitle1(n5);

                                    //Get Intent
                                    Intent ii = getIntent();

                                    // The lists are read again from the launching Intent and
                                    // passed on unchanged to MainActivity.
                                    final ArrayList<String> words1 = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning1 = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids1 = ii.getStringArrayListExtra("IDS");

                                    Intent intent = new Intent(DifficultyFive.this, MainActivity.class);
                                    intent.putExtra("WORDS", words1);
                                    intent.putExtra("MEANING", meaning1);
                                    intent.putExtra("IDS", ids1);
                                    // The player releases itself when playback ends. It is created
                                    // on the application context, so its playback is not tied to
                                    // this activity, which finishes right away.
                                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.right);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    startActivity(intent);
                                    // Finishing after startActivity removes this question from the
                                    // back stack, so Back does not return to an answered question.
                                    DifficultyFive.this.finish();

                                } else if (!text.contentEquals(meaning_final)) {
                                    Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();

                                    // A wrong answer leaves 0 and 1 as they are and doubles 2, 3
                                    // and 4 to 4, 6 and 8; other values are unchanged. For
                                    // example, a counter of 3 becomes 6 here, where a correct
                                    // answer would make it 7.
                                    if (TAG_COUNTER5 == 1) {
                                        TAG_COUNTER5 = 1;

                                    } else if (TAG_COUNTER5 == 0) {
                                        TAG_COUNTER5 = 0;
                                    } else if (TAG_COUNTER5 == 2) {
                                        TAG_COUNTER5 = 2 + 2;

                                    } else if (TAG_COUNTER5 == 3) {
                                        TAG_COUNTER5 = 3 + 3;

                                    } else if (TAG_COUNTER5 == 4) {
                                        TAG_COUNTER5 = 4 + 4;

                                    }
                                    ContentValues values = new ContentValues();
                                    values.put(FRIEND_ID, Integer.parseInt(n5));
                                    values.put(FRIEND_NAME, word5);
                                    values.put(FREIND_MEANING, meaning_final);

                                    // The word is only added to difficultList; unlike a correct
                                    // answer, nothing is deleted from friends.
                                    database.insert(TABLE_NAME2, null, values);
                                    Intent ii = getIntent();

                                    final ArrayList<String> words1 = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning1 = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids1 = ii.getStringArrayListExtra("IDS");
                                    Intent intent = new Intent(DifficultyFive.this, MainActivity.class);
                                    intent.putExtra("WORDS", words1);
                                    intent.putExtra("MEANING", meaning1);
                                    intent.putExtra("IDS", ids1);
                                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    Vibrator vibs = (Vibrator) DifficultyFive.this.getSystemService(getApplicationContext().VIBRATOR_SERVICE);
                                    // Vibrates for 400 ms; Vibrator.vibrate needs the VIBRATE
                                    // permission.
                                    vibs.vibrate(400);
                                    startActivity(intent);
                                    DifficultyFive.this.finish();

                                }
                            }
                        }
                    }

                });



        // Next skips the question. It applies the same counter change as a wrong answer but writes
        // nothing to the database and does not vibrate.
        Button next=(Button)findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //Get Intent



            Intent i=getIntent();
                if (TAG_COUNTER5 == 1) {
                    TAG_COUNTER5 = 1;

                } else if (TAG_COUNTER5 == 0) {
                    TAG_COUNTER5 = 0;
                } else if (TAG_COUNTER5 == 2) {
                    TAG_COUNTER5 = 2 + 2;

                } else if (TAG_COUNTER5 == 3) {
                    TAG_COUNTER5 = 3 + 3;

                } else if (TAG_COUNTER5 == 4) {
                    TAG_COUNTER5 = 4 + 4;

                }
            final ArrayList<String> words1=i.getStringArrayListExtra("WORDS");
            final ArrayList<String> meaning1=i.getStringArrayListExtra("MEANING");
            final ArrayList<String> ids1=i.getStringArrayListExtra("IDS");

            Intent intent=new Intent(DifficultyFive.this,MainActivity.class);
               intent.putExtra("WORDS",words);
               intent.putExtra("MEANING",meaning1);
               intent.putExtra("IDS",ids1);
                // Plays the click sound, not the right or wrong sound, before returning to
                // MainActivity.
                final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                startActivity(intent);
                DifficultyFive.this.finish();

            }});

    }
    /**
     * Required by View.OnClickListener; the buttons use their own anonymous listeners, so this
     * does nothing.
     */
    @Override
    public void onClick(View v) {

    }
    /**
     * Deletes difficultList rows whose _id equals name, which is joined into the where text (e.g.
     * name 42 gives _id=42). Returns true when at least one row was removed.
     */
    public boolean deleteTitle(String name)
    {
        return database.delete(TABLE_NAME2, FRIEND_ID + "=" + name, null) > 0;
    }
    /**
     * The same delete, run against friends.
     */
    public boolean deleteTitle1(String name)
    {
        return database.delete(TABLE_NAME, FRIEND_ID + "=" + name, null) > 0;
    }
    /**
     * Returns the static instance built at class load, not the running activity.
     */
    public static DifficultyFive GetObject() {
        return DifficultyFive.instance;
    }

    @Override
    protected void onDestroy() {
        // Closes the connection opened in onCreate.
        database.close();
        super.onDestroy();
    }
}
