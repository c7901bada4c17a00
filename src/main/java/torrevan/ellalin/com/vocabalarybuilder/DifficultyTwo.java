/*
 * Runs one multiple-choice vocabulary question. From the word, meaning and id lists in the intent,
 * it shows the word at index 1 and offers the first four meanings, shuffled, as radio options.
 * Picking an option records the word in the database and passes the same three lists to
 * GenerateQuestion3. The Next button skips to DifficultyThree instead. The count of correct
 * answers travels in static fields: this class reads its own TAG_COUNTER and writes
 * GenerateQuestion3.TAG_COUNTER3 before starting that activity, so the next screen's onCreate sees
 * the new value.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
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
import java.util.Random;

public class DifficultyTwo extends Activity implements View.OnClickListener
{


private static final String FRIEND_ID = "_id";
private static final Random rgenerator = new Random();
public static final java.lang.String FRIEND_NAME = "name";
private static final String FREIND_MEANING = "meaning";
private static final String TABLE_NAME = "friends";
private static final String TABLE_NAME1 = "masterList";
private static final String TABLE_NAME2 = "difficultList";
/**
 * Score shown on this screen. It is static, so every instance in the process shares it, and the
 * code here only reads it to set the next screen's counter.
 */
public static int TAG_COUNTER=0;
private static final String DB_NAME = "yourdb.sqlite3";

/**
 * Built with a plain constructor when the class loads, so the system never runs onCreate on it and
 * its database field stays null.
 */
private static DifficultyTwo gne = new DifficultyTwo();
private ListView listView;
int i;
String names;
String[] name;
Date dateObj = null;
private SQLiteDatabase database;
int pos;
Integer id;
private SQLiteDatabase database1;
String id1;
private static final int MY_BUTTON = 9000;
String[] from = { FRIEND_NAME, FREIND_MEANING };
int[] to = { android.R.id.text1, android.R.id.text2 };
int pos1;
RadioGroup rg;
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.getrandom);
    Log.d("CONTERSTRAT"+TAG_COUNTER,"MSH");
    LinearLayout ll = (LinearLayout)findViewById(R.id.linearLayout2);
    // Kept in a field for the answer handler and the two delete helpers, and closed again in
    // onDestroy.
    ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
    database = dbOpenHelper.openDataBase();
    Intent i = getIntent();
    // Each extra must be present with at least five entries; a missing extra gives null and a
    // shorter list makes the get calls below throw.
    ArrayList<String> words = i.getStringArrayListExtra("WORDS");
    ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
    ArrayList<String> ids = i.getStringArrayListExtra("IDS");
    ArrayList<String> cloneid = new ArrayList<String>();
    ArrayList<String> meanings_final = new ArrayList<String>();

     String id0 = ids.get(0).toString();
     id1   = ids.get(1).toString();
     String id2 = ids.get(2).toString();
     String id3 = ids.get(3).toString();
     String id4 = ids.get(4).toString();

     String s =  words.get(0).toString();
     final String s1 = words.get(1).toString();
     String s2 = words.get(2).toString();
     String s3 = words.get(3).toString();
     String s4 = words.get(4).toString();

    String str0 =    meaning.get(0).toString();
    String str1 =     meaning.get(1).toString();
    String str2 =    meaning.get(2).toString();
    String str3 =   meaning.get(3).toString();
    String str4 =   meaning.get(4).toString();


    // Only the first four meanings become options, so the word's own meaning at index 1 is always
    // among them.
    meanings_final.add(str0);
    meanings_final.add(str1);
    meanings_final.add(str2);
    meanings_final.add(str3);

    // The correct answer is read at index 1 before the shuffle, so it stays paired with the shown
    // word s1 whatever order the buttons end in.
    String meaning_final = meanings_final.get(0);
    final String meaning_final1 = meanings_final.get(1);
    TextView t = (TextView)findViewById(R.id.word);
    Collections.shuffle(meanings_final);
    t.setText(s1);
    TextView count =(TextView)findViewById(R.id.counter);
    count.setText(Integer.toString(TAG_COUNTER));
    // RadioGroup gives each added child that lacks an id a generated one, which is what the
    // listener below matches against checkedId.
    RadioButton[] rb = new RadioButton[5];
     rg = new RadioGroup(this);
    rg.setOrientation(RadioGroup.VERTICAL);
    for(int i1=0; i1<4; i1++){
        rb[i1]  = new RadioButton(this);
        rg.addView(rb[i1]);
        rb[i1].setDrawingCacheBackgroundColor(Color.WHITE);
                rb[i1].setText(meanings_final.get(i1) + "");
        rb[i1].setTextColor(Color.WHITE);

    }
    ll.addView(rg);
    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // Finds the selected button by id and decides by its text, so two options with
            // identical text would both be accepted.
            for(int i=0; i<rg.getChildCount(); i++){
                RadioButton btn = (RadioButton) rg.getChildAt(i);
                if(btn.getId() == checkedId){
                    String text = btn.getText().toString();
                    Log.d("TEXT" , text);

                    if(text.contentEquals(meaning_final1)){
                        Toast.makeText(getApplicationContext(), "CORRECT" ,Toast.LENGTH_SHORT).show();
                        // Raises the score by one for the next screen: 0 becomes 1 and 1 becomes
                        // 2; any other value leaves TAG_COUNTER3 as it was.
                        if(TAG_COUNTER==1)
                        {
                            GenerateQuestion3.TAG_COUNTER3=2;
                        }
                        if(TAG_COUNTER==0)
                        {
                            GenerateQuestion3.TAG_COUNTER3=1;
                        }

                        // A correct answer copies the word into masterList under its id.
                        // Integer.parseInt throws NumberFormatException for non-numeric id text,
                        // and insert reports a failed row, such as a clashing _id, by returning -1
                        // rather than throwing.
                        ContentValues values = new ContentValues();

                        values.put(FRIEND_ID, Integer.parseInt(id1+""));
                        values.put(FRIEND_NAME, s1+"");
                        values.put(FREIND_MEANING, meaning_final1+"");
                        database.insert(TABLE_NAME1, null, values);
                        // Rows with this id are then removed from both difficultList and friends.
                        deleteTitle(id1+"");
                        deleteTitle1(id1+"");
                        Intent ii = getIntent();
                        ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                        ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                        ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                        // The next question receives the same three lists unchanged and picks its
                        // own index from them.
                        Intent intent = new Intent(DifficultyTwo.this,GenerateQuestion3.class);
                        intent.putExtra("WORDS",words);
                        intent.putExtra("MEANING",meaning);
                        intent.putExtra("IDS", ids);
              // The score also goes along as text under the key "Conuter".
              intent.putExtra("Conuter",Integer.toString(TAG_COUNTER));
                        MediaPlayer mp = MediaPlayer.create(
                                getApplicationContext(), R.raw.right);

                        mp.start();
                        // Releasing on completion frees the player once the sound ends, since the
                        // activity finishes right after starting it.
                        mp.setOnCompletionListener(MediaPlayer::release);

                        startActivity(intent);
                        // finish takes this question off the back stack, so Back cannot return to
                        // an answered question.
                        finish();
                    }
                    if(!text.contentEquals(meaning_final1)){
                        Toast.makeText(getApplicationContext(), "INCORRECT" ,Toast.LENGTH_SHORT).show();

                        ContentValues values = new ContentValues();
                        values.put(FRIEND_ID, Integer.parseInt(id1+""));
                        values.put(FRIEND_NAME, s1+"");
                        values.put(FREIND_MEANING, meaning_final1+"");
                        // A wrong answer keeps the score: TAG_COUNTER3 gets the same 0 or 1.
                        if(TAG_COUNTER==1)
                        {
                            GenerateQuestion3.TAG_COUNTER3=1;
                        }
                        if(TAG_COUNTER==0)
                        {
                            GenerateQuestion3.TAG_COUNTER3=0;
                        }
                        // The missed word is stored in difficultList, and unlike the correct
                        // branch nothing is deleted.
                        database.insert(TABLE_NAME2, null, values);
                        Intent ii = getIntent();
                        ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                        ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                        ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                        Intent intent = new Intent(DifficultyTwo.this,GenerateQuestion3.class);
                        intent.putExtra("WORDS",words);
                        intent.putExtra("MEANING",meaning);
                        intent.putExtra("IDS", ids);
                        intent.putExtra("Conuter",Integer.toString(TAG_COUNTER));

                        MediaPlayer mp = MediaPlayer.create(
                                getApplicationContext(), R.raw.wrong);

                        mp.start();
                        mp.setOnCompletionListener(MediaPlayer::release);
                        Vibrator vb = (Vibrator) DifficultyTwo.this.getSystemService(Context.VIBRATOR_SERVICE);
                        // vibrate takes milliseconds, giving a 400 ms buzz alongside the
                        // wrong-answer sound.
                        vb.vibrate(400);
                        startActivity(intent);
                        finish();                   }
                }
            }

        }
    });

    Button next =(Button)findViewById(R.id.next);

    next.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {

            // Skipping leaves the score unchanged: TAG_COUNTER3 is set to the same 0 or 1.
            if(TAG_COUNTER==1)
            {
                GenerateQuestion3.TAG_COUNTER3=1;
            }
            if(TAG_COUNTER==0)
            {
            GenerateQuestion3.TAG_COUNTER3=0;
            }

            Intent i = getIntent();
            ArrayList<String> words = i.getStringArrayListExtra("WORDS");
            ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
            ArrayList<String> ids = i.getStringArrayListExtra("IDS");

            // Next forwards the lists with no counter extra and writes nothing to the database.
            Intent i1 = new Intent(DifficultyTwo.this,DifficultyThree.class);
            i1.putExtra("WORDS",words);
            i1.putExtra("MEANING",meaning);
            i1.putExtra("IDS",ids);
            MediaPlayer mp = MediaPlayer.create(
                    getApplicationContext(), R.raw.click);

            mp.start();
            mp.setOnCompletionListener(MediaPlayer::release);
            startActivity(i1);
            finish();
        }
    });



}
    /**
     * Deletes difficultList rows whose _id equals the given text; true when at least one row was
     * removed, false when none matched.
     */
    public boolean deleteTitle(String name) {
        return database.delete(TABLE_NAME2, FRIEND_ID + "=?", new String[] { name }) > 0;
    }

    /**
     * Same as deleteTitle, but on the friends table.
     */
    public boolean deleteTitle1(String name) {
        return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[] { name }) > 0;
    }
/**
 * Returns the static gne instance, not the activity the system is showing.
 */
public static DifficultyTwo GetObject()
{

    return gne;

}
@Override
public void onClick(View view) {

}

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate before the activity is torn down.
        database.close();
        super.onDestroy();
    }
}
