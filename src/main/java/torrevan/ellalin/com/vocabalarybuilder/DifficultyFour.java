/*
 * Shows the fourth word from the launching Intent as a quiz question with four shuffled meanings,
 * and moves on after one pick. onCreate opens yourdb.sqlite3 through ExternalDbOpenHelper and
 * reads the parallel WORDS, MEANING and IDS lists. It builds radio options from the first four
 * meanings and wires the answer and Next handlers. A correct pick moves the word into masterList
 * and out of difficultList and friends; a wrong pick adds it to difficultList. Answers continue to
 * GenerateQuestion5 and Next continues to DifficultyFive, each with the same lists, after
 * TAG_COUNTER4 has been mapped into that class's TAG_COUNTER5.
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

public class DifficultyFour extends Activity implements View.OnClickListener {
        /**
         * Static count of correct answers for the process lifetime. It goes up on a correct pick
         * and is copied to GenerateQuestion5.TAG_COUNTER only on a wrong pick.
         */
        public static int TAG_COUNTER = 0;
    /**
     * Read but never changed in this class: it is shown in the counter view and mapped into the
     * next screen's TAG_COUNTER5.
     */
    public static int TAG_COUNTER4 =0;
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
     * Built with the constructor when the class loads, so it is not the object Android runs for
     * this screen; its views and database are set up only if onCreate runs on it.
     */
    private static DifficultyFour instance = new DifficultyFour();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getrandom);
        LinearLayout ll=(LinearLayout)findViewById(R.id.linearLayout2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // The connection stays open for the life of the activity and is closed in onDestroy.
        database = dbOpenHelper.openDataBase();

        Intent i = getIntent();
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
        final String n4 = ids.get(3).toString();
        String n5 = ids.get(4).toString();
        //////////////WORDS////////////////////
        String word = words.get(0).toString();
        String word2 = words.get(1).toString();

        String word3 = words.get(2).toString();
        final String word4 = words.get(3).toString();
        String word5 = words.get(4).toString();
        String m1 = meaning.get(0).toString();
        String m2 = meaning.get(1).toString();
        String m3 = meaning.get(2).toString();
        final String m4 = meaning.get(3).toString();
        String m5 = meaning.get(4).toString();
        // The options are meanings 1 to 4, so the meaning of word4 is always among them and
        // meaning 5 is not offered.
        meanings_final.add(m1);
        meanings_final.add(m2);
        meanings_final.add(m3);
        meanings_final.add(m4);
        String mf1 = meanings_final.get(0);
        String mf2 = meanings_final.get(1);
        String mf3 = meanings_final.get(2);
        String mf4 = meanings_final.get(3);
        // Index 3 before the shuffle is m4, the meaning of the displayed word4. It must be read
        // before the shuffle reorders the list.
        final String meaning_final = meanings_final.get(3);

                    TextView t = (TextView) findViewById(R.id.word);
                    Collections.shuffle(meanings_final);
                    t.setText(word4);
        Intent intent = getIntent();

        TextView count = (TextView) findViewById(R.id.counter);
        // Shows TAG_COUNTER4 as it stands on entry; it is not refreshed, because every handler
        // leaves the screen.
        count.setText(Integer.toString(TAG_COUNTER4));

        // Only slots 0 to 3 are filled, one button per option.
        final RadioButton[] rb = new RadioButton[5];
        radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        for(int it2=0;it2<4;it2++) {

            rb[it2]  = new RadioButton(this);
            radioGroup.addView(rb[it2]);
            rb[it2].setDrawingCacheBackgroundColor(Color.WHITE);
            // The button text is what the handler compares, so any option whose text equals m4
            // counts as correct.
            rb[it2].setText(meanings_final.get(it2) +"");
            rb[it2].setTextColor(Color.WHITE);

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
                            // Matches the checked button by view id. RadioGroup gives ids to
                            // children added without one, so the generated buttons can be found
                            // this way.
                            if(btn.getId() == checkedId){

                                String text = btn.getText().toString();

                                Log.d("TEXT", text);
                                if (text.contentEquals(meaning_final)) {
                                    Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
                                    // Incremented only here; because it is static, the total
                                    // carries over to later DifficultyFour screens in the same
                                    // process.
                                    TAG_COUNTER++;

                                    // A correct answer maps TAG_COUNTER4 one step up into
                                    // GenerateQuestion5.TAG_COUNTER5: 0 to 1, 1 to 2, 2 to 3, 3 to
                                    // 4; other values leave it unchanged. The ifs are separate,
                                    // but each tests the unchanged TAG_COUNTER4, so at most one
                                    // applies.
                                    if (TAG_COUNTER4 == 1) {
                                        GenerateQuestion5.TAG_COUNTER5 = 2;

                                    }
                                    if (TAG_COUNTER4 == 0) {
                                        GenerateQuestion5.TAG_COUNTER5 = 1;
                                    }
                                    if (TAG_COUNTER4 == 2) {
                                        GenerateQuestion5.TAG_COUNTER5 = 3;

                                    }

                                    if (TAG_COUNTER4 == 3) {
                                        GenerateQuestion5.TAG_COUNTER5 = 4;

                                    }

                                    ContentValues values = new ContentValues();
                                    // The id string is parsed as an int; a non-numeric id throws
                                    // NumberFormatException before anything is written.
                                    values.put(FRIEND_ID, Integer.parseInt(n4));
                                    values.put(FRIEND_NAME, word4);
                                    values.put(FREIND_MEANING, meaning_final);


                                    // The row keeps its _id, name and meaning. The two deletes
                                    // then remove that id from difficultList and friends.
                                    database.insert(TABLE_NAME1, null, values);


                                    deleteTitle(n4);


                                    deleteTitle1(n4);

                                    //Get Intent
                                    Intent ii = getIntent();

                                    final ArrayList<String> words1 = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning1 = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids1 = ii.getStringArrayListExtra("IDS");
                                    // Answers, right or wrong, continue to GenerateQuestion5,
                                    // while Next goes to DifficultyFive.
                                    Intent intent = new Intent(DifficultyFour.this, GenerateQuestion5.class);
                                    intent.putExtra("WORDS", words1);
                                    intent.putExtra("MEANING", meaning1);
                                    intent.putExtra("IDS", ids1);
                                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.right);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    startActivity(intent);
                                    // Finishing after startActivity drops this answered question
                                    // from the back stack.
                                    DifficultyFour.this.finish();
                                } else if (!text.contentEquals(meaning_final)) {
                                    Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
                                    // A wrong answer copies TAG_COUNTER4 as it is for 0 to 3. For
                                    // example, 2 stays 2, where a correct answer would give 3.
                                    if (TAG_COUNTER4 == 1) {
                                        GenerateQuestion5.TAG_COUNTER5 = 1;

                                    }
                                    if (TAG_COUNTER4 == 0) {
                                        GenerateQuestion5.TAG_COUNTER5 = 0;
                                    }
                                    if (TAG_COUNTER4 == 2) {
                                        GenerateQuestion5.TAG_COUNTER5 = 2;

                                    }
                                    if (TAG_COUNTER4 == 3) {
                                        GenerateQuestion5.TAG_COUNTER5 = 3;

                                    }
                                    // Only this branch passes the correct-answer total to
                                    // GenerateQuestion5; the correct branch and Next leave that
                                    // class's TAG_COUNTER as it was.
                                    GenerateQuestion5.TAG_COUNTER = TAG_COUNTER;


                                    ContentValues values = new ContentValues();
                                    values.put(FRIEND_ID, Integer.parseInt(n4));
                                    values.put(FRIEND_NAME, word4);
                                    values.put(FREIND_MEANING, meaning_final);


                                    // The word is only added to difficultList; nothing is deleted
                                    // from friends here.
                                    database.insert(TABLE_NAME2, null, values);
                                    //Get Intent
                                    Intent ii = getIntent();
                                    final ArrayList<String> words1 = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning1 = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids1 = ii.getStringArrayListExtra("IDS");
                                    Intent intent = new Intent(DifficultyFour.this, GenerateQuestion5.class);
                                    intent.putExtra("WORDS", words1);
                                    intent.putExtra("MEANING", meaning1);
                                    intent.putExtra("IDS", ids1);
                                    final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    Vibrator vibs = (Vibrator) DifficultyFour.this.getSystemService(getApplicationContext().VIBRATOR_SERVICE);
                                    // Vibrates for 400 ms; Vibrator.vibrate needs the VIBRATE
                                    // permission.
                                    vibs.vibrate(400);
                                    startActivity(intent);
                                    DifficultyFour.this.finish();

                                }

                            }
                        }
                    }
                });



        Button next=(Button)findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Next copies TAG_COUNTER4 unchanged into DifficultyFive.TAG_COUNTER5 for 0 to 3.
                // This is the same mapping as a wrong answer, but aimed at DifficultyFive, which
                // shows the value in its counter view.
                if (TAG_COUNTER4 == 1) {
                    DifficultyFive.TAG_COUNTER5 = 1;

                }
                if (TAG_COUNTER4 == 0) {
                    DifficultyFive.TAG_COUNTER5 = 0;
                }
                if (TAG_COUNTER4 == 2) {
                    DifficultyFive.TAG_COUNTER5 = 2;

                }
                if (TAG_COUNTER4 == 3) {
                    DifficultyFive.TAG_COUNTER5 = 3;

                }
                //Get Intent
                Intent i=getIntent();

                final ArrayList<String> words=i.getStringArrayListExtra("WORDS");
                final ArrayList<String> meaning=i.getStringArrayListExtra("MEANING");
                final ArrayList<String> ids=i.getStringArrayListExtra("IDS");

                // Goes straight to DifficultyFive without writing to the database, passing the
                // lists on so that screen can show word 5.
                Intent intent=new Intent(DifficultyFour.this,DifficultyFive.class);
                intent.putExtra("WORDS",words);
                intent.putExtra("MEANING",meaning);
                intent.putExtra("IDS",ids);
                // Plays the click sound, not the right or wrong sound, before switching screens.
                final MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                startActivity(intent);
                DifficultyFour.this.finish();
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
     * name 17 gives _id=17). Returns true when at least one row was removed.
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
    public static DifficultyFour GetObject() {
        return DifficultyFour.instance;
    }

    @Override
    protected void onDestroy() {
        // Closes the connection opened in onCreate.
        database.close();
        super.onDestroy();
    }
}
