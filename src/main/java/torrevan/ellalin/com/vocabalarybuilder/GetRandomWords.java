/*
 * First question of the same vocabulary quiz: from the WORDS, MEANING and IDS lists in the
 * launching intent, it shows the word at index 0 and offers meanings 0 to 3, shuffled, as radio
 * buttons. A right pick copies the word into masterList, deletes it from friends and sets
 * Generatequestion2.TAG_COUNTER to 1. A wrong pick copies it into difficultList and sets that
 * counter to 0, and so does the Next button. Every path forwards the unchanged lists to
 * Generatequestion2 and finishes, so the score reaches the next screen only through that static
 * field.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

public class GetRandomWords extends Activity {
    private static final String DB_NAME = "yourdb.sqlite3";
    private static final String TABLE_NAME = "friends";
    private static final String TABLE_NAME1 = "masterList";
    private static final String TABLE_NAME2 = "difficultList";
    private static final String FRIEND_ID = "_id";
    public static final String FRIEND_NAME	= "name";
    /**
     * Fixed at 0, so this screen always shows a score of 0 and every round starts scoring from
     * zero.
     */
    public static final int TAG_COUNTER =0;
    private SQLiteDatabase database;
    private static final String FREIND_MEANING = "meaning";
    String names,id1;
    Integer id;
    private Generatequestion2 sharedQuestion = Generatequestion2.GetObject();
    Generatequestion2 q = new Generatequestion2();
    int i;
    RadioGroup rg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getrandom);
        LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout2);
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        // Opened for the answer handler's writes and closed in onDestroy.
        database = dbOpenHelper.openDataBase();
        Intent i=getIntent();
        // Each list must have at least five entries, or the get(4) calls below throw. Entry k of
        // each list is used as the same word.
        final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
        final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
        final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
        final ArrayList<String> meanings_final=new ArrayList<>();
        // id1, id, word and word1 all read index 0, so the row written and deleted below belongs
        // to the word shown on screen.
        final String id1 = ids.get(0).toString();
        final String id = ids.get(0).toString();
        final String id2 = ids.get(1).toString();
        final String id3 = ids.get(2).toString();
        final String id4 = ids.get(3).toString();
        final String id5 = ids.get(4).toString();
        final String word = words.get(0).toString();
        final String word1 = words.get(0).toString();
        final String word2 = words.get(1).toString();
        final String word3 = words.get(2).toString();
        final String word4 = words.get(3).toString();
        final String word5 = words.get(4).toString();
        final String meaning_final = meaning.get(0).toString();
        final String meaning_final1 = meaning.get(1).toString();
        final String meaning_final2 = meaning.get(2).toString();
        final String meaning_final3 = meaning.get(3).toString();
        final String meaning_final4 = meaning.get(4).toString();
        // Meanings 0 to 3 are the choices. The right one, index 0, is always among them, and
        // meaning 4 is never shown.
        meanings_final.add(meaning_final);
        meanings_final.add(meaning_final1);
        meanings_final.add(meaning_final2);
        meanings_final.add(meaning_final3);
        final String mean = meanings_final.get(0);
        final TextView t = (TextView) findViewById(R.id.word);
        TextView tt = (TextView) findViewById(R.id.counter);
        tt.setText(Integer.toString(TAG_COUNTER));
        t.setText(word);
        // The shuffle runs after mean is captured, so mean still holds the right answer and only
        // the button order changes. For example, [a, b, c, d] may show as b, d, a, c.
        Collections.shuffle(meanings_final);
        RadioButton rb[] = new RadioButton[5];
        rg = new RadioGroup(this);
        rg.setOrientation(RadioGroup.VERTICAL);
        for (int j = 0; j < 4; j++) {
            rb[j] = new RadioButton(this);
            rg.addView(rb[j]);
            rb[j].setDrawingCacheBackgroundColor(Color.WHITE);
            rb[j].setText(meanings_final.get(j) + "");
            rb[j].setTextColor(Color.WHITE);

        }
        ll.addView(rg);
        rg.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Looks up the checked child by id to read its text.
                        for (int i = 0; i < rg.getChildCount(); i++) {
                            RadioButton btn = (RadioButton) rg.getChildAt(i);
                            if (btn.getId() == checkedId) {
                                String text = btn.getText().toString();
                                Log.d("TEXT", text);
                                // Correctness is judged by text, so a different meaning with
                                // identical text would also count as right.
                                if (text.contentEquals(meaning_final)) {
                                    Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
                                    // This sets the shared score that Generatequestion2 reads to
                                    // this round's one right answer. The local TAG_COUNTER stays
                                    // 0, so the Conuter extra below is always "0".
                                    Generatequestion2.TAG_COUNTER = TAG_COUNTER + 1;
                                    ContentValues values = new ContentValues();
                                    // parseInt throws for a non-numeric _id, which ends the
                                    // handler before anything is saved.
                                    values.put(FRIEND_ID, Integer.parseInt(id1));
                                    values.put(FRIEND_NAME, word1);
                                    values.put(FREIND_MEANING, meaning_final);
                                    // Inserting into masterList and then deleting from friends
                                    // moves a correctly answered word between the tables.
                                    database.insert(TABLE_NAME1, null, values);
                                    deleteTitle(id1);
                                    android.content.Intent ii = getIntent();
                                    final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                                    android.content.Intent intent = new android.content.Intent(GetRandomWords.this, Generatequestion2.class);
                                    intent.putExtra("WORDS", words);
                                    intent.putExtra("MEANING", meaning);
                                    intent.putExtra("IDS", ids);
                                    // Generatequestion2 takes the score from its static field and
                                    // does not read this extra in its onCreate.
                                    intent.putExtra("Conuter", Integer.toString(TAG_COUNTER));
                                    // The player is released by the completion listener when the
                                    // clip ends. create returns null if the sound cannot be
                                    // loaded.
                                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.right);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    startActivity(intent);
                                    finish();


                                } else if (!(text.contentEquals(meaning_final))) {
                                    Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
                                    // A wrong answer sets the shared score to 0, so a value left
                                    // from an earlier round does not carry over.
                                    Generatequestion2.TAG_COUNTER = TAG_COUNTER;
                                    ContentValues values = new ContentValues();
                                    values.put(FRIEND_ID, Integer.parseInt(id1));
                                    values.put(FRIEND_NAME, word1);
                                    values.put(FREIND_MEANING, meaning_final);
                                    // The word is recorded in difficultList and stays in friends,
                                    // unlike a word answered correctly.
                                    database.insert(TABLE_NAME2, null, values);
                                    android.content.Intent ii = getIntent();
                                    final ArrayList<String> words = ii.getStringArrayListExtra("WORDS");
                                    final ArrayList<String> meaning = ii.getStringArrayListExtra("MEANING");
                                    final ArrayList<String> ids = ii.getStringArrayListExtra("IDS");
                                    // No Conuter extra is sent on this path; the next screen gets
                                    // the score only through the static field.
                                    android.content.Intent intent = new android.content.Intent(GetRandomWords.this, Generatequestion2.class);
                                    intent.putExtra("WORDS", words);
                                    intent.putExtra("MEANING", meaning);
                                    intent.putExtra("IDS", ids);

                                    MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                                    mp.start();
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    Vibrator v = (Vibrator) GetRandomWords.this.getSystemService(VIBRATOR_SERVICE);
                                    // Buzzes for 400 milliseconds, which needs the VIBRATE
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
        Button next = (Button) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping scores like a wrong answer (0) but writes nothing to the database.
                Generatequestion2.TAG_COUNTER = TAG_COUNTER;
                Intent i = getIntent();
                final ArrayList<String> words = i.getStringArrayListExtra("WORDS");
                final ArrayList<String> meaning = i.getStringArrayListExtra("MEANING");
                final ArrayList<String> ids = i.getStringArrayListExtra("IDS");
                android.content.Intent intent = new android.content.Intent(GetRandomWords.this, Generatequestion2.class);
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
     * Removes the friends row whose _id matches the bound argument. Returns true when any row was
     * deleted.
     */
    public boolean deleteTitle(String name) {
        return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[] { name }) > 0;
    }

    @Override
    protected void onDestroy() {
        // Closes the handle opened in onCreate.
        database.close();
        super.onDestroy();
    }
}
