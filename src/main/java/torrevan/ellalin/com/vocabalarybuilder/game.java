/*
 * Runs one hangman round. onCreate picks a word and its meaning from the WORDS and MEANINGS lists
 * on the launching intent, or restores a saved round when DIFFICULTY is -1, then masks the word
 * and shows the meaning as a hint. Each key event on the input field appends the typed text to the
 * guessed letters, redraws the mask through encodeString, checks win, and spends one of the
 * remaining guesses when the text is not in the word. The fields text, entered and count carry the
 * round's state between the listener, setDifficulty and onPause, which saves them to shared
 * preferences for a later Continue. changeImage turns the remaining-guess count into a background
 * drawable, adding sound and vibration for counts 0 to 6.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class game extends Activity  {

	private static final String DB_NAME = "yourdb.sqlite3";
    private static final String DB_NAME2 = "masterList.sqlite3";
    private SQLiteDatabase database;
	private static final String TABLE_NAME = "friends";
	public static final String FRIEND_NAME = "name";
	private static final String FRIEND_ID = "_id";
	private static final String FREIND_MEANING = "meaning";
	private static final Random rgenerator = new Random();
	/**
	 * Preference file read by setDifficulty(-1) and written by onPause; both must use this name
	 * and the same four keys.
	 */
	public static final String PREFS_NAME = "Hangman_pref";

	private ArrayList<String> friends;
	public static ArrayList<String> meaning;
	public static ArrayList<String> words;
    private ListView listView;
	private ArrayList<String> ids;
    Date dateObj = null;
    Integer id;
    int i;
    boolean addedArray;

	private final static int MY_BUTTON = 9000;


	String[] from = { "name", "meaning" };
	int[] to = { android.R.id.text1, android.R.id.text2 };

	TextView enteredText;
    TextView hintText;
	TextView hiddenText;
    LinearLayout background;
    EditText input;
    ImageView image1;
    Button newGameBtn;
	Button backBtn;
	Vibrator v;
    /**
     * Wrong guesses left: set by setDifficulty, lowered by one per miss in the key listener, and
     * the round ends when it reaches 0.
     */
    int count;
	String s;
    /**
     * Value of the DIFFICULTY extra: -1 restores a saved round; 0, 1 and 2 give 6, 5 and 4
     * guesses; anything else gives 10.
     */
    int diff;
    /**
     * Word being guessed, in uppercase, because onCreate uppercases the whole word#meaning string
     * before splitting it.
     */
    String text;
    String hint;
    MediaPlayer mp;
	/**
	 * Every text accepted as a guess, in uppercase and in entry order; encodeString and win test
	 * the word's letters against it, and onPause saves it.
	 */
	String entered = "";

	@Override
	public void onCreate(Bundle savedInstaceState){

		super.onCreate(savedInstaceState);

        setContentView(R.layout.game);

        // Nothing in this class queries the database; the word comes from the intent extras, and
        // the connection is only closed again in onDestroy.
        ExternalDbOpenHelper dbOpenHelper =
                new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();

		Toast.makeText(getApplicationContext(), "Please enter one word at a time",
				   Toast.LENGTH_LONG).show();


        // New Game sends no difficulty, and 9 falls to the default branch of setDifficulty, giving
        // 10 guesses; the menu's Continue sends -1.
        this.diff = getIntent().getIntExtra("DIFFICULTY", 9);

        //get the text to guess and the hint to go about with
        String[] pair = this.getText().toUpperCase().split("#");
        // getText returns WORD#meaning, so a word cat with meaning small pet gives pair CAT and
        // SMALL PET; the hint is uppercased too.
        this.text = pair[0];
        // This word and hint are picked even when a saved round will be restored, because
        // setDifficulty(-1) uses them as defaults for missing preference keys, so they must be set
        // before it runs.
        this.hint = pair[1];

        //create hint text object and display hint/clue
        this.hintText = (TextView)findViewById(R.id.hint_txt);
        // The restore branch of setDifficulty later overwrites this text with the bare hint,
        // without the prefix.
        this.hintText.setText("Meaning hint:"+this.hint);

        //create hidden text, then mask it out
        this.hiddenText = (TextView)findViewById(R.id.hidden_txt);
        // The "*" marker makes encodeString emit "_ " for each character, so CAT shows as "_ _ _
        // ".
        this.hiddenText.setText(this.encodeString(this.text,"*"));

        this.enteredText = (TextView)findViewById(R.id.entered_txt);
        this.enteredText.setText(entered);

        this.background= (LinearLayout)findViewById(R.id.background);

        // Must come after the three text views and background are found, because the restore
        // branch of setDifficulty writes to those views and calls changeImage.
        this.count = this.setDifficulty(this.diff);

        // With the default 10 guesses this falls to changeImage's default branch and only sets the
        // first background; counts 0 to 6 also bring the toast, sound and vibration.
        changeImage(this.count);

        this.input = (EditText)findViewById(R.id.input_txt);
        this.input.setFocusable(true);

        // Fires for each key event on the field, key down and key up alike, and treats the field's
        // whole current text as one guess.
        this.input.setOnKeyListener(new EditText.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                String newLetter = input.getText().toString().toUpperCase();

                //compute entered text and display it
                String temp = (String)enteredText.getText();

                // Text already shown as guessed is only cleared. An empty field also lands here
                // because indexOf("") is 0, so an empty guess never reaches encodeString, whose
                // charAt(0) needs at least one character.
                if(temp.indexOf(newLetter.toUpperCase()) >= 0){
                    input.setText("");

                }else{

                    //clear input text and append new letter
                    input.setText("");
                    // entered and enteredText are kept in step, but encodeString and win read
                    // entered, not the view.
                    entered = entered + newLetter.toUpperCase();
                    enteredText.setText(temp+newLetter.toUpperCase());

                    //update status
                    hiddenText.setText(encodeString(text, newLetter.toUpperCase()));


                    // A win takes focus off the input and switches to the h7 background through
                    // changeImage(999); the dialog's Exit button closes the game screen.
                    if(win(text)) {

                        Toast.makeText(getApplicationContext(), "Congratulations!\n\tYou won!",
                                Toast.LENGTH_LONG).show();
                        background.setBackgroundResource(R.drawable.h7);

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        game.this);

                        // set title
                        alertDialogBuilder.setTitle("You predicted Correct Word");

                        // set dialog message
                        alertDialogBuilder.setMessage("Word is " + text);

                        alertDialogBuilder.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                finish();
                            }
                        });

                        AlertDialog winDialog = alertDialogBuilder.create();
                        winDialog.show();

                        input.setFocusable(false);
                        changeImage(999);

                    }

                    // A miss is a guess that is not a substring of the word; for CAT at difficulty
                    // 0, guess X drops count from 6 to 5, and changeImage(5) shows h2 with sound
                    // and vibration.
                    if(text.indexOf(newLetter.toUpperCase()) == -1){

                        count--;
                        changeImage(count);

                    }

                    // At zero, encodeString's "#" branch reveals the whole word, e.g. CAT becomes
                    // "C A T ", and the input loses focus.
                    if(count == 0){

                        Toast.makeText(getApplicationContext(), "Game Over",
                                Toast.LENGTH_LONG).show();
                        hiddenText.setText(encodeString(text, "#"));


                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        game.this);

                        // set title
                        alertDialogBuilder.setTitle("Correct Word");

                        // set dialog message
                        alertDialogBuilder.setMessage("Word is " + text);

                        alertDialogBuilder.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                finish();
                            }
                        });

                        // create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();

                        input.setFocusable(false);
                    }

                }

                // Returning false leaves the key to the EditText's own handling as well.
                return false;
            }
        });


	}


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Saves the game for the menu's Continue, which restores these keys through setDifficulty(-1).
     */
    @Override
    protected void onPause() {
        super.onPause();
        // apply() writes in the background; all four keys are saved on every pause, whether the
        // round is still running, won or lost.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("old_text", text)
                .putString("old_entered", entered)
                .putString("old_hint", hint)
                .putInt("old_count", count)
                .apply();
    }


    /**
     * Builds the display with two characters per letter of target. A letter containing "*" hides
     * every letter and "#" shows every letter. Any other guess shows each letter equal to its
     * first character or already in entered. Example: target CAT, entered "AT", guess "T" gives "_
     * A T ".
     */
    private String encodeString(String target, String letter){

        String encodedString = "";

        if(letter.contains("*")){

            for(int i=0; i< target.length(); i++){
                encodedString = encodedString + "_ ";
            }

        }else if(letter.contains("#")){

            for(int i=0; i< target.length(); i++){
                encodedString = encodedString + target.charAt(i)+" ";
            }

        }
        else{

            for(int i=0; i<target.length(); i++){

                // Only the first character of letter is compared here; the rest of a longer guess
                // is still revealed through entered, which already holds it.
                if(target.charAt(i) == letter.charAt(0)){
                    encodedString = encodedString + target.charAt(i)+" ";
                }else if(entered.indexOf(target.charAt(i)) != -1){
                    encodedString = encodedString + target.charAt(i)+" ";
                }else{
                    encodedString = encodedString + "_ ";
                }

            }

        }

        return encodedString;
    }

    /**
     * Returns true only when target and entered are both non-empty and each character of target,
     * spaces included, occurs somewhere in entered. Order and repeats don't matter, so CAT is won
     * once entered holds C, A and T in any order.
     */
    private boolean win(String target){

        boolean reply = false;

        if(target.length() > 0 && entered.length() > 0){

            for(int i=0; i<target.length(); i++){

                if(entered.indexOf(target.charAt(i)) == -1){

                    return false;
                }
            }

            reply = true;
        }

        return reply;
    }


    /**
     * Maps the remaining-guess count to a background: 6 down to 1 give h1 to h6, 0 also gives h6,
     * 999 gives the winning h7, and any other value gives h1 with no feedback. Counts 0 to 6 also
     * show the "Character Incorrect" toast, play the wrong sound and vibrate for 400 ms.
     */
    private void changeImage(int count) {

        switch (count) {
            case 6:
                background.setBackgroundResource(R.drawable.h1);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                // The completion listener releases each player after playback ends; the mp field
                // only keeps the most recent one.
                mp.setOnCompletionListener(MediaPlayer::release);
                v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);

                break;

            case 5:
                background.setBackgroundResource(R.drawable.h2);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);

                break;

            case 4:
                background.setBackgroundResource(R.drawable.h3);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);



                break;

            case 3:
                background.setBackgroundResource(R.drawable.h4);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);


                break;

            case 2:
                background.setBackgroundResource(R.drawable.h5);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();
                mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);


                break;

            // Braces give this case its own mp and v locals, which shadow the fields, so the
            // fields keep their earlier values.
            case 1: {
                background.setBackgroundResource(R.drawable.h6);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();

                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);


                break;
            }

            case 0: {
                background.setBackgroundResource(R.drawable.h6);
                Toast.makeText(getApplicationContext(), "Character Incorrect",
                        Toast.LENGTH_LONG).show();


                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(400);


                break;
            }

            // Called with 999 by the win branch of the key listener.
            case 999:
                background.setBackgroundResource(R.drawable.h7);

                break;

            // Covers counts above 6, such as the default 10 guesses.
            default:
                background.setBackgroundResource(R.drawable.h1);

                break;
        }


    }


    /**
     * Returns the starting number of guesses for a difficulty code. For -1 it instead restores the
     * saved round into text, entered, count, hint and the views, and returns the saved count.
     */
    private int setDifficulty(int dif){

        int reply = 0;

        switch(dif){
            case -1:

                SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                // Missing keys fall back to the word and hint onCreate just picked, an empty guess
                // list and 6 guesses, so a Continue with nothing saved plays as a fresh round with
                // 6 guesses.
                String old_text = settings.getString("old_text", this.text);
                String old_entered = settings.getString("old_entered", "");
                String old_hint = settings.getString("old_hint", this.hint);
                int old_count = settings.getInt("old_count", 6);

                this.text = old_text;
                this.entered = old_entered;
                this.count = old_count;
                this.hint = old_hint;

                this.enteredText.setText(entered);
                this.hintText.setText(this.hint);

                // Only the last encodeString call decides the display, and because encodeString
                // reveals every letter in entered, that call alone shows all restored guesses;
                // with nothing entered, the mask from onCreate stays.
                if(entered.length() >0){

                    for(int i=0; i<this.entered.length(); i++){
                        hiddenText.setText(this.encodeString(this.text,
                                ""+entered.charAt(i)));
                    }

                }


                // Plays the feedback for the saved count; onCreate then calls changeImage again
                // with the same count.
                changeImage(old_count);
                reply = old_count;

                break;

            case 0:

                reply = 6;

                break;

            case 1:

                reply = 5;
                break;

            case 2:

                reply = 4;
                break;

            default:

                reply = 10;

                break;
        }

        return reply;
    }
    ArrayList<String> words1;

    /**
     * Uses one random index for both the WORDS and MEANINGS extras, so the two lists must match in
     * length and order; nextInt throws when WORDS is empty. Returns the uppercased word, a '#',
     * then the meaning, e.g. "CAT#small pet".
     */
    private String getText(){

		String reply = "";
        Log.d("sadsadsa","");
        Intent ii=getIntent();
        words1=ii.getStringArrayListExtra("WORDS");
        ArrayList<String> meanings=ii.getStringArrayListExtra("MEANINGS");
        Random generator = new Random();
        // New Game sends a list of at most one word, so this index is 0 whenever a word was found.
        int randomIndex = generator.nextInt( words1.size() );
        String s=meanings.get(randomIndex);
        Log.d("sadsadsa","xxxxxx");
        reply = words1.get(randomIndex);
        reply = reply.toUpperCase();

		// The chosen word's meaning is appended after the '#'.
		return reply.concat("#"+s);
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}
}
