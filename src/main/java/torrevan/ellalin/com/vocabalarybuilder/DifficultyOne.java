/*
 * Runs the first question of a five-word quiz round: it reads the parallel WORDS, MEANING and IDS
 * lists from the launching Intent, shows the word at index 0 and offers meanings 0 to 3 as
 * shuffled radio choices. A right pick copies the word into masterList, deletes its id from
 * difficultList and friends, sets Generatequestion2's static TAG_COUNTER and opens
 * Generatequestion2. A wrong pick adds the word to difficultList, zeroes that counter and opens
 * DifficultyTwo. The Next button also zeroes it and opens DifficultyTwo without touching the
 * database. Every path forwards the same three lists.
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
import android.provider.BaseColumns;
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

public class DifficultyOne extends Activity{
	/**
	 * Opened in onCreate and kept in a field because the answer listener and both delete helpers
	 * run after onCreate returns; closed in onDestroy.
	 */
	private SQLiteDatabase database;
	private static final String TABLE_NAME1 = "masterList";
	private static final String TABLE_NAME2 = "difficultList";
	private static final String DB_NAME = "yourdb.sqlite3";
	private static final String TABLE_NAME = "friends";
	/**
	 * Id column used in all three tables: the IDS string is parsed into it on insert and matched
	 * against it on delete.
	 */
	private static final String FRIEND_ID = BaseColumns._ID;
	public static final String FRIEND_NAME = "name";
	private static final String FREIND_MEANING = "meaning";

	RadioGroup radioGroup;

	private 	Generatequestion2 sharedGenerator =  Generatequestion2.GetObject();
	Generatequestion2 g2 = new Generatequestion2();
	int index;
	Integer currentId;
	String currentIdText,currentName;
	/**
	 * Constant 0, so the counter view always shows 0 here, the "Conuter" extra always carries "0",
	 * and a right answer stores exactly 1.
	 */
	public static final int TAG_COUNTER = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getrandom);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout2);

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(DifficultyOne.this,
				DB_NAME);
		// Each onCreate opens its own handle, and onDestroy closes it.
		database = dbOpenHelper.openDataBase();

		Intent i1 = getIntent();
		// The lists are parallel: index n of each holds one word, its meaning and its row id. Each
		// needs at least five entries or the get(4) calls throw IndexOutOfBoundsException, and a
		// missing extra gives null and a NullPointerException.
		final ArrayList<String> ExsitingArray = i1.getStringArrayListExtra("WORDS");
		final ArrayList<String> ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
		final ArrayList<String> ExsitingIDS = i1.getStringArrayListExtra("IDS");

		// Only index 0 belongs to this screen's question; id1 is the row id used for the insert
		// and both deletes.
		final String id1=ExsitingIDS.get(0).toString();
		String id2=ExsitingIDS.get(1).toString();
		String id3=ExsitingIDS.get(2).toString();
		String id4=ExsitingIDS.get(3).toString();
		String id5=ExsitingIDS.get(4).toString();

		
		final String  words1 = ExsitingArray.get(0).toString();
		String  words2 = ExsitingArray.get(1).toString();
		String  words3 = ExsitingArray.get(2).toString();
		String  words4 = ExsitingArray.get(3).toString();
		String  words5 = ExsitingArray.get(4).toString();

		final String  meaning1 = ExsitingMeaning.get(0).toString();
		final String  meaning2 = ExsitingMeaning.get(1).toString();
		final String  meaning3 = ExsitingMeaning.get(2).toString();
		final String  meaning4 = ExsitingMeaning.get(3).toString();
		final String  meaning5 = ExsitingMeaning.get(4).toString();
		// Choices come from meanings 0 to 3 only, so the other three words of the batch supply the
		// wrong options.
		final ArrayList<String> meaningsList=new ArrayList();

		meaningsList.add(meaning1);
		meaningsList.add(meaning2);
		meaningsList.add(meaning3);
		meaningsList.add(meaning4);

		// Captured before the shuffle below, so mn stays meaning1 whichever button it lands on.
		final String mn=meaningsList.get(0);
	final TextView word=(TextView)findViewById(R.id.word);
		final TextView counter=(TextView)findViewById(R.id.counter);
		counter.setText(Integer.toString(TAG_COUNTER));

		word.setText(words1);

		// Reorders only what is displayed: [m1, m2, m3, m4] may become [m3, m1, m4, m2], and the
		// right answer is still m1.
		Collections.shuffle(meaningsList);
		
	
		RadioButton[] rb = new RadioButton[5];
		  radioGroup = new RadioGroup(this); //create the RadioGroup
		    radioGroup.setOrientation(RadioGroup.VERTICAL);
                   for(int i=0; i<4; i++){
           		    rb[i]  = new RadioButton(this);
                       radioGroup.addView(rb[i]); //the RadioButtons are added to the radioGroup instead of the layout
                       rb[i].setDrawingCacheBackgroundColor(Color.WHITE);
                      
                       	rb[i].setText(meaningsList.get(i)+"");
                              rb[i].setTextColor(Color.WHITE);
                   }


		 linearLayout.addView(radioGroup);//you add the whole RadioGroup to the layout

		     // Each branch starts another Activity and finishes this one, so only the first pick
		     // is acted on.
		     radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
			{

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {

					// Finds the checked button by matching checkedId against each child's id
					// rather than by position, since positions follow the shuffle.
					for(int x = 0; x < radioGroup.getChildCount(); x++)
					{
						RadioButton btn = (RadioButton) radioGroup.getChildAt(x);
						if(btn.getId() == checkedId)
						
						{
							String opinion= btn.getText().toString();
							Log.d("TEXT", opinion);

							// Compares the picked text with the unshuffled right meaning; if two
							// meanings are identical strings, either button counts as right.
							if (opinion.contentEquals(mn))
							{
								
						     Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
						     // A right answer sets the streak shared with Generatequestion2
						     // to this round's one right answer.
						     Generatequestion2.TAG_COUNTER = TAG_COUNTER + 1;
						    

							
							// Integer.parseInt throws NumberFormatException if the id string is
							// not a decimal integer, before anything is written.
							ContentValues values = new ContentValues();
					        values.put(FRIEND_ID,Integer.parseInt(id1));
					        values.put(FRIEND_NAME, words1);
					        values.put(FREIND_MEANING, mn);
					        
					        database.insert(TABLE_NAME1, null, values);
							
							 // Both deletes return false when no row matched, for example a word
							 // never missed before; the results are ignored and the flow goes on.
							 deleteTitle(id1);
							
							 deleteTitle1(id1);
							
								// Re-read from this Activity's Intent and forwarded unchanged, so
								// the next screen gets the same five-word batch.
								Intent i1 = getIntent();
							
								final ArrayList<String> ExsitingArray = i1.getStringArrayListExtra("WORDS");
								final ArrayList<String> ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
								final ArrayList<String> ExsitingIDS = i1.getStringArrayListExtra("IDS");
							 
							Intent intentCorrect = new Intent(DifficultyOne.this,Generatequestion2.class);
							intentCorrect.putExtra("WORDS", ExsitingArray);
							intentCorrect.putExtra("MEANING", ExsitingMeaning);
							intentCorrect.putExtra("IDS", ExsitingIDS);
							intentCorrect.putExtra("Conuter",Integer.toString(TAG_COUNTER));
							// The player releases itself when playback completes, so the clip can
							// finish after this Activity is finished.
							MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.right);    
							mp.start();
							mp.setOnCompletionListener(MediaPlayer::release);
							startActivity(intentCorrect);
							// Finishing removes this question from the back stack, so Back cannot
							// return to an answered question.
							DifficultyOne.this.finish();
							 
								
							}
	
							else 
									if (!opinion.contentEquals(mn))
							{
								Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
								// A wrong answer breaks the streak and logs the word in
								// difficultList; nothing is deleted.
								Generatequestion2.TAG_COUNTER=0;
								ContentValues values = new ContentValues();
						        values.put(FRIEND_ID,Integer.parseInt(id1));
						        values.put(FRIEND_NAME, words1);
						        values.put(FREIND_MEANING, mn);
						      // SQLiteDatabase.insert returns -1 instead of throwing when the row
						      // cannot be written; that result is ignored.
						      database.insert(TABLE_NAME2, null, values);
						        
						    
						      	Intent i1 = getIntent();
								final ArrayList<String> ExsitingArray = i1.getStringArrayListExtra("WORDS");
								final ArrayList<String> ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
								final ArrayList<String> ExsitingIDS = i1.getStringArrayListExtra("IDS");
							 
								

								// Wrong answers go to DifficultyTwo with the same lists and no
								// counter extra, whereas right answers go to Generatequestion2.
								Intent intentIncorrect = new Intent(DifficultyOne.this,DifficultyTwo.class);
								intentIncorrect.putExtra("WORDS", ExsitingArray);
								intentIncorrect.putExtra("MEANING", ExsitingMeaning);
								intentIncorrect.putExtra("IDS", ExsitingIDS);
								MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.wrong);    
								mp.start();
								mp.setOnCompletionListener(MediaPlayer::release);
								((Vibrator) getSystemService(DifficultyOne.this.getApplicationContext().VIBRATOR_SERVICE)).vibrate(400);
								// Started after a 400 ms vibration request, which needs the
								// VIBRATE permission or the call throws SecurityException.
								startActivity(intentIncorrect);
								DifficultyOne.this.finish();
							
								
								

							
					
							}

						

							
							
						}
						
						
					}
					
				}
			});

		
		final Button next=(Button)findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() { 
			 public void onClick(View v) 
			 {
				 // Skipping resets the streak like a wrong answer but writes nothing to the
				 // database.
				 Generatequestion2.TAG_COUNTER=0;

				 
				 Intent i1 = getIntent();
				  
					final ArrayList<String> ExsitingArray = i1.getStringArrayListExtra("WORDS");
					final ArrayList<String> ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
					final ArrayList<String> ExsitingIDS = i1.getStringArrayListExtra("IDS");
					
					// Same destination and extras as a wrong answer, with the click sound and no
					// vibration.
					Intent intentIncorrect = new Intent(DifficultyOne.this,DifficultyTwo.class);
					intentIncorrect.putExtra("WORDS", ExsitingArray);
					intentIncorrect.putExtra("MEANING", ExsitingMeaning);
					intentIncorrect.putExtra("IDS", ExsitingIDS);

					MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.click);    
					mp.start();
					mp.setOnCompletionListener(MediaPlayer::release);
					startActivity(intentIncorrect);
					DifficultyOne.this.finish();
			 }
		
	 });
		
	}

	

	public boolean deleteTitle(String rowId) {
		// True only when at least one difficultList row had this id; the id is bound as an
		// argument, not spliced into the SQL.
		return database.delete(TABLE_NAME2, FRIEND_ID + "=?", new String[]{rowId}) > 0;
	}
	public boolean deleteTitle1(String rowId) {
		// Same removal as deleteTitle, applied to the friends table.
		return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[]{rowId}) > 0;
	}

	
	@Override
	protected void onDestroy() {
		// Closes the handle this Activity opened, before the superclass teardown runs.
		database.close();
		super.onDestroy();
	}
}
