/*
 * Runs the third question of a five-word quiz round: from the parallel WORDS, MEANING and IDS
 * lists in the launching Intent it shows the word at index 2 and offers meanings 0 to 3 shuffled,
 * with meaning 2 as the right one. The static TAG_COUNTER3, also shown on screen, decides what is
 * written into GenerateQuestion4.TAG_COUNTER4 when it is 0, 1 or 2. A right answer moves the word
 * into masterList and out of difficultList and friends, and a wrong one adds it to difficultList.
 * Both then open GenerateQuestion4 with the same lists, while Next opens DifficultyFour and
 * touches no table.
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

public class DifficultyThree extends Activity implements View.OnClickListener {
	/**
	 * database is opened in onCreate, used by the answer listener and the delete helpers after
	 * onCreate returns, and closed in onDestroy.
	 */
	private SQLiteDatabase database,database1;
	String[] name;
	Date dateObj = null;
	private static final Random rand1 = new Random();

	private static final String TABLE_NAME1 = "masterList";
	private static final String TABLE_NAME2 = "difficultList";
	private static final String DB_NAME = "yourdb.sqlite3";
	private static final String TABLE_NAME = "friends";
	/**
	 * Id column used in all three tables: id3 is parsed into it on insert and matched against it
	 * on delete.
	 */
	private static final String FRIEND_ID = BaseColumns._ID;
	public static final String FRIEND_NAME = "name";
	private static final String FREIND_MEANING = "meaning";
	String names,valueCounter;
	int pos,pos1;

	RadioGroup radioGroup;
	private ListView listView;

	String[] from = {FRIEND_NAME,FREIND_MEANING};
	int[] to = {android.R.id.text1, android.R.id.text2};
	int index;
	Integer currentId;
	String currentIdText;
    private static DifficultyThree  instance=  new DifficultyThree();
    public static   DifficultyThree GetObject()
    {
    	return instance;
    }
	 /**
	  * Only read in this file: the values 0, 1 and 2 select what goes into
	  * GenerateQuestion4.TAG_COUNTER4, and any other value leaves that field as it was.
	  */
	 public static   int TAG_COUNTER3=0;
	 /**
	  * Only read here: a wrong answer copies it into GenerateQuestion4.TAG_COUNTER and sends it as
	  * the "Conuter" extra.
	  */
	 public static   int TAG_COUNTER=0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getrandom);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout2);
		
		Log.d("TTHREE"+TAG_COUNTER3, "sad");
		Log.d("CONTERSTRATNew"+TAG_COUNTER, "MSH");

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(DifficultyThree.this,
				DB_NAME);
		// Each onCreate opens its own handle, and onDestroy closes it.
		database = dbOpenHelper.openDataBase();

		Intent i1 = getIntent();
		  
	    final ArrayList<String> ExsitingArray;
	    final ArrayList<String> ExsitingMeaning;
	    final ArrayList<String> ExsitingIDS;
	    
		 // The lists are parallel by index and need at least five entries, or the get(4) calls
		 // throw IndexOutOfBoundsException; a missing extra yields null and a
		 // NullPointerException.
		 ExsitingArray = i1.getStringArrayListExtra("WORDS");
		 ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
		 ExsitingIDS = i1.getStringArrayListExtra("IDS");
	    final ArrayList<String> ExsitingArray1 = new ArrayList<String>();
		 valueCounter=i1.getStringExtra("Counter");
		// id3 is the row id at index 2, the word this screen asks about, and is used for the
		// insert and both deletes.
		String id3=ExsitingIDS.get(2).toString();

		final String id1=ExsitingIDS.get(0).toString();
		final String id2=ExsitingIDS.get(1).toString();
		String id4=ExsitingIDS.get(3).toString();
		String id5=ExsitingIDS.get(4).toString();
		
		final String  words1 = ExsitingArray.get(0).toString();
		final String  words2 = ExsitingArray.get(1).toString();
		final String  words3 = ExsitingArray.get(2).toString();
		String  words4 = ExsitingArray.get(3).toString();
		String  words5 = ExsitingArray.get(4).toString();

		final String  meaning1 = ExsitingMeaning.get(0).toString();
		final String  meaning2 = ExsitingMeaning.get(1).toString();
		final String  meaning3 = ExsitingMeaning.get(2).toString();
		final String  meaning4 = ExsitingMeaning.get(3).toString();
		final String  meaning5 = ExsitingMeaning.get(4).toString();
		final ArrayList<String> meaningsList1=new ArrayList<String>();
		meaningsList1.add(meaning1);
		meaningsList1.add(meaning2);
		meaningsList1.add(meaning3);
		meaningsList1.add(meaning4);
	 // mn2 is read before the shuffle, so it remains the meaning of words3 whichever button it
	 // lands on.
	 final String mn=meaningsList1.get(0);
	 final String  mn1=meaningsList1.get(1);
	 final String  mn2=meaningsList1.get(2);
	
		final TextView word=(TextView)findViewById(R.id.word);
		// Reorders only what is displayed: [m1, m2, m3, m4] may become [m2, m4, m1, m3], and m3 is
		// still the right answer.
		Collections.shuffle(meaningsList1);
		word.setText(words3);
		final TextView counter=(TextView)findViewById(R.id.counter);
		// Shows TAG_COUNTER3, not the value this screen is about to pass on.
		counter.setText(Integer.toString(TAG_COUNTER3));

		
		RadioButton[] rb = new RadioButton[5];
		  radioGroup = new RadioGroup(this); //create the RadioGroup
		    radioGroup.setOrientation(RadioGroup.VERTICAL);
                 // Four buttons, one per meaning in shuffled order; the listener reads the answer
                 // from the button text.
                 for(int i=0; i<4; i++){
        		    rb[i]  = new RadioButton(this);
                    radioGroup.addView(rb[i]); //the RadioButtons are added to the radioGroup instead of the layout
                    rb[i].setDrawingCacheBackgroundColor(Color.WHITE);
                   
                   	rb[i].setText(meaningsList1.get(i)+"");
                           rb[i].setTextColor(Color.WHITE);
                }
		 linearLayout.addView(radioGroup);//you add the whole RadioGroup to the layout

		     // Every branch starts another Activity and finishes this one, so only the first pick
		     // is acted on.
		     radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
			{

				public void onCheckedChanged(RadioGroup group, int checkedId) {
					
					// Finds the checked button by matching checkedId against each child's id,
					// because positions follow the shuffle.
					for(int x = 0; x < radioGroup.getChildCount(); x++)
					{
						final RadioButton btn = (RadioButton) radioGroup.getChildAt(x);
						if(btn.getId() == checkedId)
						
						{
							String opinion= btn.getText().toString();
							Log.d("TEXT", opinion);

							// Compares the picked text with the unshuffled right meaning; if two
							// meanings are identical strings, either button counts as right.
							if (opinion.contentEquals(mn2))
							{
								


							     Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
								 
									// A right answer writes TAG_COUNTER3 plus one: 0 gives 1, 1
									// gives 2, 2 gives 3. Because TAG_COUNTER3 does not change
									// here, at most one of the three ifs matches, and a value
									// outside 0 to 2 leaves TAG_COUNTER4 unchanged.
									if (TAG_COUNTER3==1)
									{
										GenerateQuestion4.TAG_COUNTER4=2;	 
									}
									if (TAG_COUNTER3==0)
									{
										GenerateQuestion4.TAG_COUNTER4=1;	
									}
									if (TAG_COUNTER3==2)
									{
										GenerateQuestion4.TAG_COUNTER4=3;	
									}
									
							     // Increments GenerateQuestion4's field; this class's own
							     // TAG_COUNTER stays the same.
							     GenerateQuestion4.TAG_COUNTER++;
							    
							     Log.d("COUTER At 3"+TAG_COUNTER, "");
							
								 // Integer.parseInt throws NumberFormatException on a non-numeric
								 // id before anything is inserted.
								 ContentValues values = new ContentValues();
							        values.put(FRIEND_ID,Integer.parseInt(id3));
							        values.put(FRIEND_NAME, words3);
							        values.put(FREIND_MEANING, mn2);
							        
							        database.insert(TABLE_NAME1, null, values);
							        // Both deletes return false when no row had id3, for example a
							        // word never missed before; the results are ignored.
							        deleteTitle(id3);
						        
							        deleteTitle1(id3);
								 
									// Re-read from this Activity's Intent and forwarded unchanged,
									// so the next screen gets the same batch.
									Intent receivedIntent = getIntent();
								  
									final ArrayList<String> ExsitingArray = receivedIntent.getStringArrayListExtra("WORDS");
									final ArrayList<String> ExsitingMeaning = receivedIntent.getStringArrayListExtra("MEANING");
									final ArrayList<String> ExsitingIDS = receivedIntent.getStringArrayListExtra("IDS");
									

									// The right-answer path sends no counter extra; the score
									// travels only through GenerateQuestion4's static fields.
									Intent intentCorrect = new Intent(DifficultyThree.this,
											GenerateQuestion4.class);
									intentCorrect.putExtra("WORDS", ExsitingArray);
									intentCorrect.putExtra("MEANING", ExsitingMeaning);
									intentCorrect.putExtra("IDS", ExsitingIDS);
									MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.right);    
									mp.start();
									// The player releases itself when playback completes, so the
									// clip can finish after this Activity is finished.
									mp.setOnCompletionListener(MediaPlayer::release);
									startActivity(intentCorrect);
									DifficultyThree.this.finish();
								 
								
							}
	
							else 
									if (!opinion.contentEquals(mn2))
							{
								  Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
								 
								    // A wrong answer copies TAG_COUNTER3 across unchanged (0 to 0,
								    // 1 to 1, 2 to 2), so the miss adds nothing; other values
								    // leave TAG_COUNTER4 as it was.
								    if (TAG_COUNTER3==1)
									{
										GenerateQuestion4.TAG_COUNTER4=1;	 
									}
									if (TAG_COUNTER3==0)
									{
										GenerateQuestion4.TAG_COUNTER4=0;	
									}
									if (TAG_COUNTER3==2)
									{
										GenerateQuestion4.TAG_COUNTER4=2;	
									}
									
								    // Overwrites GenerateQuestion4.TAG_COUNTER with this class's
								    // static value rather than resetting it to 0.
								    GenerateQuestion4.TAG_COUNTER=TAG_COUNTER;
								ContentValues values = new ContentValues();
						        values.put(FRIEND_ID,Integer.parseInt(id3));
						        values.put(FRIEND_NAME, words3);
						        values.put(FREIND_MEANING, mn2);
						      // SQLiteDatabase.insert returns -1 instead of throwing when the row
						      // cannot be written; that result is ignored.
						      database.insert(TABLE_NAME2, null, values);
						        

						      	Intent receivedIntent = getIntent();
								  
								final ArrayList<String> ExsitingArray = receivedIntent.getStringArrayListExtra("WORDS");
								final ArrayList<String> ExsitingMeaning = receivedIntent.getStringArrayListExtra("MEANING");
								final ArrayList<String> ExsitingIDS = receivedIntent.getStringArrayListExtra("IDS");
								

								// A wrong answer also goes to GenerateQuestion4; only the Next
								// button leads to DifficultyFour.
								Intent intentIncorrect = new Intent(DifficultyThree.this,GenerateQuestion4.class);
								intentIncorrect.putExtra("WORDS", ExsitingArray);
								intentIncorrect.putExtra("MEANING", ExsitingMeaning);
								// Sends TAG_COUNTER as a decimal string, so a value of 3 arrives
								// as "3".
								intentIncorrect.putExtra("Conuter",Integer.toString(TAG_COUNTER));
								 intentIncorrect.putExtra("IDS", ExsitingIDS);
								 MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.wrong);    
								 mp.start();
								 mp.setOnCompletionListener(MediaPlayer::release);
								 ((Vibrator) getSystemService(DifficultyThree.this.getApplicationContext().VIBRATOR_SERVICE)).vibrate(400);
										// Started after a 400 ms vibration request, which needs
										// the VIBRATE permission or the call throws
										// SecurityException.
										startActivity(intentIncorrect);
										// Finishing removes this question from the back stack, so
										// Back cannot return to it.
										DifficultyThree.this.finish();
										 
							
					
							}
							

							
						}
					}
					
				}
			});

		final Button next=(Button)findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() { 
			 public void onClick(View v) 
			 {
				 
					// Skipping copies TAG_COUNTER3 across unchanged, as a wrong answer does, but
					// leaves GenerateQuestion4.TAG_COUNTER and the database alone.
					if (TAG_COUNTER3==1)
					{
						GenerateQuestion4.TAG_COUNTER4=1;	 
					}
					if (TAG_COUNTER3==0)
					{
						GenerateQuestion4.TAG_COUNTER4=0;	
					}
					if (TAG_COUNTER3==2)
					{
						GenerateQuestion4.TAG_COUNTER4=2;	
					}
				 

				 
				 Intent i1 = getIntent();
				  
					final ArrayList<String> ExsitingArray = i1.getStringArrayListExtra("WORDS");
					final ArrayList<String> ExsitingMeaning = i1.getStringArrayListExtra("MEANING");
					final ArrayList<String> ExsitingIDS = i1.getStringArrayListExtra("IDS");
					
					// Skips ahead to DifficultyFour with the same lists and no counter extra.
					Intent intentIncorrect = new Intent(DifficultyThree.this,DifficultyFour.class);
					intentIncorrect.putExtra("WORDS", ExsitingArray);
					intentIncorrect.putExtra("MEANING", ExsitingMeaning);
					intentIncorrect.putExtra("IDS", ExsitingIDS);
					 MediaPlayer mp= MediaPlayer.create(getApplicationContext(), R.raw.click);    
						  mp.start();
						  mp.setOnCompletionListener(MediaPlayer::release);
					startActivity(intentIncorrect);
					DifficultyThree.this.finish();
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

	
	private static final int MY_BUTTON = 9000;
	
	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onDestroy() {
		// Closes the handle this Activity opened, before the superclass teardown runs.
		database.close();
		super.onDestroy();
	}
}
