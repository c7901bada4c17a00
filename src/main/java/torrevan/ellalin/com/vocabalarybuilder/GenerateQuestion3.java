/*
 * Runs the third question of a chain. From the word, meaning and id lists in the intent, it shows
 * the word at index 2 and offers the first four meanings, shuffled, as radio options. An answer
 * stores the word in masterList or difficultList and passes the lists on to GenerateQuestion4.
 * Next goes there too, without touching the database. The score arrives in the static
 * TAG_COUNTER3, set by the previous screen before it started this one. It leaves through
 * GenerateQuestion4.TAG_COUNTER4, which is written before startActivity so the next onCreate reads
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

public class GenerateQuestion3 extends Activity implements View.OnClickListener
{
  String valueCounter;
    public static final java.lang.String FRIEND_NAME = "name";
    private static final String FRIEND_ID = "_id";
    private static final String FREIND_MEANING = "meaning";
    private static final String TABLE_NAME = "friends";
    /**
     * Score shown on this screen, written by the previous question before it starts this activity;
     * the branches below handle the values 0, 1 and 2.
     */
    public static int TAG_COUNTER3=0;
    private static final String TABLE_NAME1 = "masterList";
    private static final String TABLE_NAME2 = "difficultList";
    private static final Random rgenerator = new Random();
    private static final String DB_NAME = "yourdb.sqlite3";
    /**
     * Static count that is copied to GenerateQuestion4.TAG_COUNTER on a wrong answer and sent as
     * the "Conuter" extra; the code here never changes it.
     */
    public static int TAG_COUNTER=0;
    /**
     * Built with a plain constructor at class load, so onCreate never runs on it and its database
     * field stays null.
     */
    private static GenerateQuestion3 gne = new GenerateQuestion3();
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
        LinearLayout ll = (LinearLayout)findViewById(R.id.linearLayout2);
        Log.d("TTHREE"+TAG_COUNTER3,"sad");
        Log.d("CONTERSTRATNew"+TAG_COUNTER,"MSH");
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // Kept in a field for the answer handler and deleteTitle, and closed in onDestroy.
        database = dbOpenHelper.openDataBase();
        Intent i = getIntent();
        final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
        final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
        final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
        ArrayList<String> cloneid = new ArrayList<String>();
        // getStringExtra returns null when the intent carries no "Counter" extra.
        valueCounter = i.getStringExtra("Counter");
        ArrayList<String> meanings_final = new ArrayList<String>();

        // Each list needs at least five entries; a shorter or missing list throws here before any
        // view is built.
        String id0 = ids.get(0).toString();
        String id01 =   ids.get(1).toString();
        final  String id2 = ids.get(2).toString();
        String id3 = ids.get(3).toString();
        String id4 = ids.get(4).toString();

        String firstWord =  words.get(0).toString();
        String secondWord = words.get(1).toString();
        final String thirdWord = words.get(2).toString();
        String fourthWord = words.get(3).toString();
        String fifthWord = words.get(4).toString();

        String str0 =     meaning.get(0).toString();
        String str1 =     meaning.get(1).toString();
        String str2 =    meaning.get(2).toString();
        String str3 =   meaning.get(3).toString();
        String str4 =   meaning.get(4).toString();
        final String meaning_final2=str2;


        meanings_final.add(str0);
        meanings_final.add(str1);
        meanings_final.add(str2);
        meanings_final.add(str3);

        String meaning_final = meanings_final.get(0);
        String meaning_final1 = meanings_final.get(1);
        // Taken before the shuffle, so it stays the meaning at index 2 paired with thirdWord. It
        // is compared against the chosen text, while meaning_final2 holds the same string and is
        // the one written to the database.
        final String meaning_final0 = meanings_final.get(2);
        TextView t = (TextView)findViewById(R.id.word);
        // Shuffling only reorders the option texts: with meanings A B C D the buttons might read C
        // A D B, and C is still the answer.
        Collections.shuffle(meanings_final);
        t.setText(thirdWord);
        TextView count =(TextView)findViewById(R.id.counter);
        count.setText(Integer.toString(TAG_COUNTER3));
        RadioButton[] rb = new RadioButton[5];
        rg = new RadioGroup(this);
        rg.setOrientation(RadioGroup.VERTICAL);
        // RadioGroup gives generated ids to added children that lack one, which lets the listener
        // match btn.getId() against checkedId.
        for(int i1=0; i1<4; i1++){
            rb[i1]  = new RadioButton(this);
            rg.addView(rb[i1]);
            rb[i1].setText(meanings_final.get(i1) + "");
            rb[i1].setTextColor(Color.WHITE);
            rb[i1].setDrawingCacheBackgroundColor(Color.WHITE);

        }
        ll.addView(rg);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Finds the selected button and decides by its text, so options with identical
                // text would all be accepted.
                for(int i=0; i<rg.getChildCount(); i++){
                    RadioButton btn = (RadioButton) rg.getChildAt(i);
                    if(btn.getId() == checkedId){
                        String text = btn.getText().toString();
                        Log.d("TEXT" , text);

                        if(text.contentEquals(meaning_final0)){
                            Toast.makeText(getApplicationContext(), "CORRECT" ,Toast.LENGTH_SHORT).show();

                            // Score rises by one for the next screen: 0 to 1, 1 to 2, 2 to 3; any
                            // other value leaves TAG_COUNTER4 unchanged.
                            if(TAG_COUNTER3==1)
                            {
                               GenerateQuestion4.TAG_COUNTER4=2;
                            }
                            if(TAG_COUNTER3==0)
                            {
                                GenerateQuestion4.TAG_COUNTER4=1;
                            }
                            if(TAG_COUNTER3==2)
                            {
                               GenerateQuestion4.TAG_COUNTER4=3;
                            }
                            // A second static counter on GenerateQuestion4 is also incremented on
                            // each correct answer here.
                            GenerateQuestion4.TAG_COUNTER++;
                            Log.d("COUTER At 3"+GenerateQuestion3.TAG_COUNTER,"");

                            // Copies the word into masterList and then removes its row from
                            // friends. Integer.parseInt throws NumberFormatException for
                            // non-numeric id text, and a failed insert, such as a duplicate _id,
                            // returns -1 instead of throwing.
                            ContentValues values = new ContentValues();

                            values.put(FRIEND_ID, Integer.parseInt(id2));
                            values.put(FRIEND_NAME, thirdWord);
                            values.put(FREIND_MEANING, meaning_final2);
                            database.insert(TABLE_NAME1, null, values);
                            deleteTitle(id2);

                            Intent ii = getIntent();
                            final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                            final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                            final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                            // This branch forwards the three lists but no counter extra, so the
                            // score travels only through TAG_COUNTER4.
                            Intent intent = new Intent(GenerateQuestion3.this,GenerateQuestion4.class);
                            intent.putExtra("WORDS",words);
                            intent.putExtra("MEANING",meaning);
                            intent.putExtra("IDS", ids);
                            MediaPlayer mp = MediaPlayer.create(
                                    getApplicationContext(), R.raw.right);

                            mp.start();
                            mp.setOnCompletionListener(MediaPlayer::release);

                            startActivity(intent);
                            finish();
                        }
                        if(!text.contentEquals(meaning_final0)){
                            Toast.makeText(getApplicationContext(), "INCORRECT" ,Toast.LENGTH_SHORT).show();
                            // A wrong answer keeps the score: TAG_COUNTER4 receives the same 0, 1
                            // or 2.
                            if(TAG_COUNTER3==1)
                            {
                                GenerateQuestion4.TAG_COUNTER4=1;
                            }
                            if(TAG_COUNTER3==0)
                            {
                                GenerateQuestion4.TAG_COUNTER4=0;
                            }
                            if(TAG_COUNTER3==2)
                            {
                                GenerateQuestion4.TAG_COUNTER4=2;
                            }
                            // Overwrites GenerateQuestion4's second counter with this class's own
                            // TAG_COUNTER.
                            GenerateQuestion4.TAG_COUNTER = TAG_COUNTER;
                            ContentValues values = new ContentValues();
                            values.put(FRIEND_ID, Integer.parseInt(id2));
                            values.put(FRIEND_NAME, thirdWord);
                            values.put(FREIND_MEANING, meaning_final2);




                            // The missed word goes to difficultList with its id, word and meaning,
                            // and nothing is deleted.
                            database.insert(TABLE_NAME2, null, values);
                            Intent ii = getIntent();
                            final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                            final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                            final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                            Intent intent = new Intent(GenerateQuestion3.this,GenerateQuestion4.class);
                            intent.putExtra("WORDS",words);
                            intent.putExtra("MEANING",meaning);
                            // The score text goes under the key "Conuter".
                            intent.putExtra("Conuter",Integer.toString(TAG_COUNTER));
                            intent.putExtra("IDS", ids);
                            
                            MediaPlayer mp = MediaPlayer.create(
                                    getApplicationContext(), R.raw.wrong);

                            mp.start();
                            // Released on completion because the activity finishes at once and
                            // nothing else holds the player.
                            mp.setOnCompletionListener(MediaPlayer::release);
                            Vibrator vb = (Vibrator) GenerateQuestion3.this.getSystemService(Context.VIBRATOR_SERVICE);
                            // A 400 ms vibration alongside the wrong-answer sound.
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
                // Skipping copies the score unchanged to the next screen and moves to
                // GenerateQuestion4 with no database write.
                if( TAG_COUNTER3==1)
                {
                    GenerateQuestion4.TAG_COUNTER4=1;
                }
                if(TAG_COUNTER3==0)
                {
                    GenerateQuestion4.TAG_COUNTER4=0;
                }

                if(TAG_COUNTER3==2)
                {
                    GenerateQuestion4.TAG_COUNTER4=2;
                }
                Intent i = getIntent();
                ArrayList<String> words = i.getStringArrayListExtra("WORDS");
                ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
                ArrayList<String> ids = i.getStringArrayListExtra("IDS");

                Intent i1 = new Intent(GenerateQuestion3.this,GenerateQuestion4.class);
                i1.putExtra("WORDS",words);
                i1.putExtra("MEANING",meaning);
                i1.putExtra("IDS",ids);
                MediaPlayer mp = MediaPlayer.create(
                        getApplicationContext(), R.raw.click);

                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                startActivity(i1);
                // finish takes this question off the back stack, so Back cannot revisit it.
                finish();
            }
        });
    }
    /**
     * Deletes friends rows whose _id equals the given text; true when at least one row was
     * removed.
     */
    public boolean deleteTitle(String name) {
        return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[] { name }) > 0;
    }
    /**
     * Returns the static gne instance, not the activity on screen.
     */
    public static GenerateQuestion3 GetObject()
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
