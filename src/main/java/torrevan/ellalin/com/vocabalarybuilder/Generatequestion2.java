/*
 * Second question of a vocabulary quiz: from the parallel WORDS, MEANING and IDS string lists in
 * the launching intent, it shows the word at index 1 and offers the first four meanings, shuffled,
 * as radio buttons. Picking the meaning at index 1 counts as right: the word is copied into
 * masterList and removed from friends, while any other pick copies it into difficultList. On
 * either answer, and on the Next button, the score in TAG_COUNTER becomes
 * GenerateQuestion3.TAG_COUNTER3, the same three lists go to GenerateQuestion3, and this screen
 * finishes. The previous screen must set TAG_COUNTER before this one starts.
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
import java.util.Random;

public class Generatequestion2 extends Activity implements View.OnClickListener {
    private static final String DB_NAME = "yourdb.sqlite3";
    private static final String TABLE_NAME = "friends";
    private static final String TABLE_NAME1 = "masterList";
    private static final String TABLE_NAME2 = "difficultList";
    private static final String FRIEND_ID = "_id";
    public static final String FRIEND_NAME	= "name";
    /**
     * Count of correct answers so far, shared through this static field: GetRandomWords sets it to
     * one on a right answer, and this screen passes it on to GenerateQuestion3.TAG_COUNTER3.
     */
    public static int TAG_COUNTER =0;
    private SQLiteDatabase database;
    private SQLiteDatabase database1;
    private static final String FREIND_MEANING = "meaning";
    private static final Random rgenerator = new Random();
    private ListView listView;
    private static final int MY_BUTTON = 9000;
    String names,id1;
    Date dateObj = null;
    Integer id;
    /**
     * Built with new when the class loads and handed out by GetObject. It is not the instance the
     * system launches, so onCreate never runs on it and it has no views, intent or open database.
     */
    private static Generatequestion2 gne = new Generatequestion2();

    int i,pos,pos1;
    String [] name;
    RadioGroup rg;
    String[] from = new String[] { FRIEND_NAME, FREIND_MEANING };
    int[] to = new int[] { android.R.id.text1, android.R.id.text2 };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getrandom);
        Log.d("CONTERSTRAT"+TAG_COUNTER,"MSH");
        LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // Opened here and closed in onDestroy. The answer listener writes through this handle, so
        // it must stay open while the screen is shown.
        database = dbOpenHelper.openDataBase();
        Intent i=getIntent();
        // Each list needs at least five entries, or the get(4) calls below throw. A missing extra
        // leaves the list null. Entry k of each list is treated as the same word, since id, word
        // and meaning of one index are saved together as one row.
        final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
        final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
        final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
        final  ArrayList<String> name_final=new ArrayList<>();
        final ArrayList<String> meanings_final=new ArrayList<>();
        final String id = ids.get(0).toString();
        // Kept in a field because both answer paths parse it as the _id of the row they write, and
        // the right path also deletes by it.
        id1 = ids.get(1).toString();
        final String id2 = ids.get(2).toString();
        final String id3 = ids.get(3).toString();
        final String id4 = ids.get(4).toString();
        final String word = words.get(0).toString();
        final String word1 = words.get(1).toString();
        final String word2 = words.get(2).toString();
        final String word3 = words.get(3).toString();
        final String word4 = words.get(4).toString();
        final String meaning_final = meaning.get(0).toString();
        final String meaning_final1 = meaning.get(1).toString();
        final String meaning_final2 = meaning.get(2).toString();
        final String meaning_final3 = meaning.get(3).toString();
        final String meaning_final4 = meaning.get(4).toString();
        // Only meanings 0 to 3 become choices, so meaning 4 is never offered. The right answer,
        // index 1, is always one of the four.
        meanings_final.add(meaning_final);
        meanings_final.add(meaning_final1);
        meanings_final.add(meaning_final2);
        meanings_final.add(meaning_final3);
        final String mean = meanings_final.get(0);
        final String meaning1 = meanings_final.get(1);
        final TextView t = (TextView)findViewById(R.id.word);
        // The shuffle runs after mean and meaning1 are taken, so those keep the original order
        // while the buttons get a new one. For example, [a, b, c, d] may show as c, a, d, b, with
        // the right answer b in last place.
        Collections.shuffle(meanings_final);
        // This screen asks about the word at index 1, the one whose meaning is checked below.
        t.setText(word1);
        TextView tt = (TextView)findViewById(R.id.counter);
        // Shows the score carried in from the previous screen; GetRandomWords leaves it at 0 or 1.
        tt.setText(Integer.toString(TAG_COUNTER));
        RadioButton rb[]=new RadioButton[5];
        rg =new RadioGroup(this);
        rg.setOrientation(RadioGroup.VERTICAL);

        // Each button is added to the group before it gets its text. The listener later searches
        // the group's children, not the array.
        for(int j=0;j<4;j++)
        {
            rb[j]=new RadioButton(this);
            rg.addView(rb[j]);
            rb[j].setText(meanings_final.get(j)+"");
            rb[j].setTextColor(Color.WHITE);
            rb[j].setDrawingCacheBackgroundColor(Color.WHITE);
        }
        ll.addView(rg);
        rg.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Finds the child whose id equals the checked id, so the chosen button's
                        // text can be compared.
                        for(int i=0;i<rg.getChildCount();i++)
                        {
                            RadioButton btn=(RadioButton) rg.getChildAt(i);
                            if(btn.getId()==checkedId)
                            {
                                String text=btn.getText().toString();
                                Log.d("TEXT",text);
                                // The test compares text, not position. If another shown meaning
                                // has exactly the same text as meaning 1, picking it also counts
                                // as right.
                                if(text.contentEquals(meaning_final1))
                                {
                                    Toast.makeText(getApplicationContext(),"CORRECT",Toast.LENGTH_SHORT).show();
                                    // Adds one to the score for the next screen: 0 becomes 1 and 1
                                    // becomes 2. Any other TAG_COUNTER value leaves TAG_COUNTER3
                                    // as it was.
                                    if(TAG_COUNTER==1)
                                    {
                                        GenerateQuestion3.TAG_COUNTER3=2;
                                    }
                                    if(TAG_COUNTER==0)
                                    {
                                        GenerateQuestion3.TAG_COUNTER3=1;
                                    }
                                    ContentValues values=new ContentValues();
                                    // The stored _id is the number parsed from the IDS entry. A
                                    // non-numeric entry makes parseInt throw, which ends the
                                    // handler before anything is saved.
                                    values.put(FRIEND_ID,Integer.parseInt(id1));
                                    values.put(FRIEND_NAME,word1);
                                    values.put(FREIND_MEANING,meaning_final1);
                                    // A right answer moves the word between tables: its row goes
                                    // into masterList, and the friends row with the same _id is
                                    // then deleted.
                                    database.insert(TABLE_NAME1, null, values);
                                    deleteTitle(id1);
                                    android.content.Intent ii=getIntent();
                                    // The lists are forwarded unchanged, so the next screen
                                    // receives the same five words.
                                    final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                                    android.content.Intent intent = new android.content.Intent(Generatequestion2.this, GenerateQuestion3.class);
                                    intent.putExtra("WORDS", words);
                                    intent.putExtra("MEANING",meaning);
                                    intent.putExtra("IDS",ids);
                                    // Conuter carries the score as it stood before this answer;
                                    // the updated score travels through TAG_COUNTER3.
                                    intent.putExtra("Conuter",Integer.toString(TAG_COUNTER));
                                    // MediaPlayer.create returns null if the sound cannot be
                                    // loaded, and start() then throws. The completion listener
                                    // releases the player once the clip ends.
                                    MediaPlayer mp =MediaPlayer.create(getApplicationContext(),R.raw.right);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    startActivity(intent);
                                    // Finishing removes this question from the back stack, so Back
                                    // does not return to an answered question.
                                    finish();



                                }
                                else if (!(text.contentEquals(meaning_final1))) {
                                    Toast.makeText(getApplicationContext(),"INCORRECT",Toast.LENGTH_SHORT).show();
                                    ContentValues values=new ContentValues();
                                    values.put(FRIEND_ID,Integer.parseInt(id1));
                                    values.put(FRIEND_NAME,word1);
                                    values.put(FREIND_MEANING,meaning_final1);
                                    if(TAG_COUNTER==1)
                                    {
                                        GenerateQuestion3.TAG_COUNTER3=1;
                                    }
                                    if(TAG_COUNTER==0)
                                    {
                                        GenerateQuestion3.TAG_COUNTER3=0;
                                    }
                                    // A wrong answer only adds the word to difficultList; its
                                    // friends row is not deleted.
                                    database.insert(TABLE_NAME2, null, values);
                                    android.content.Intent ii=getIntent();
                                    final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                                    android.content.Intent intent = new android.content.Intent(Generatequestion2.this, GenerateQuestion3.class);
                                    intent.putExtra("WORDS", words);
                                    intent.putExtra("MEANING",meaning);
                                    intent.putExtra("IDS",ids);
                                    intent.putExtra("Conuter",Integer.toString(TAG_COUNTER));
                                    MediaPlayer mp =MediaPlayer.create(getApplicationContext(),R.raw.wrong);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    Vibrator v = (Vibrator) Generatequestion2.this.getSystemService(VIBRATOR_SERVICE);
                                    // Vibrates for 400 milliseconds, which needs the VIBRATE
                                    // permission.
                                    v.vibrate(400);
                                    startActivity(intent);
                                    finish();

                                }

                            }
                        }

                    }
                }
        );
        // Next skips the question: the score is passed on unchanged, nothing is written to the
        // database, and no Conuter extra is sent.
        Button next = (Button)findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TAG_COUNTER==1)
                {
                    GenerateQuestion3.TAG_COUNTER3=1;
                }
                if (TAG_COUNTER==0)
                {
                    GenerateQuestion3.TAG_COUNTER3=0;
                }
                Intent i=getIntent();
                final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
                final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
                final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
                android.content.Intent intent = new android.content.Intent(Generatequestion2.this, GenerateQuestion3.class);
                intent.putExtra("WORDS", words);
                intent.putExtra("MEANING",meaning);
                intent.putExtra("IDS",ids);
                MediaPlayer mp =MediaPlayer.create(getApplicationContext(),R.raw.click);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                startActivity(intent);
                finish();
            }
        });

    }
    /**
     * Deletes the friends rows whose _id equals the given text, bound as a parameter. Returns true
     * when at least one row was deleted and false when none matched.
     */
    public boolean deleteTitle(String name) {
        return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[] { name }) > 0;
    }
    /**
     * Returns the static instance made at class load, not the running activity.
     */
    public static Generatequestion2 GetObject()
    {
        return gne;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate, the only place database is assigned.
        database.close();
        super.onDestroy();
    }
}
