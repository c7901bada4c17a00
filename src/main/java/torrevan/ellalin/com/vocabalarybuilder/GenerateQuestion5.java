/*
 * Runs the last step of the five-word quiz. From the same three parallel Intent lists it shows the
 * fifth word with meanings 0, 1, 2 and 4 shuffled as radio buttons, and judges a pick by comparing
 * its text with the fifth meaning. A correct pick moves the word from friends into masterList and
 * a wrong pick copies it into difficultList. Each pick, or the next button, rewrites the static
 * TAG_COUNTER5 and then returns to MainActivity with the same lists. The database opened in
 * onCreate is closed in onDestroy, so every write happens in the listeners before that.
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

public class GenerateQuestion5 extends Activity implements View.OnClickListener{
	private static final String FREIND_MEANING = "meaning";
	private static final int MY_BUTTON = 9000;
	private static final String FRIEND_ID = "_id";
	private static final String TABLE_NAME1 = "masterList";
	private static final String DB_NAME = "yourdb.sqlite3";
	private static final String TABLE_NAME = "friends";
	private static final String TABLE_NAME2 = "difficultList";
	public static final String FRIEND_NAME="name";
	private ListView listView;
	/**
	 * Static and not changed in this class; here its value only appears in a log tag.
	 */
	public static int TAG_COUNTER = 0;
	/**
	 * Set by GenerateQuestion4 before this screen starts, shown in the counter view, then
	 * rewritten by each pick or skip.
	 */
	public static int TAG_COUNTER5 = 0;
	/**
	 * Opened in onCreate and closed in onDestroy; every insert and delete in this class goes
	 * through it.
	 */
	private SQLiteDatabase database;
	private SQLiteDatabase database1;
	String names;
	private static final Random rgenerator = new Random();
	Integer id;
	int pos;
	String id1;
	int pos1;
	Date dateObj = null;
	/**
	 * Built with new when the class loads, so it is a separate object from any instance the system
	 * starts and displays.
	 */
	private static GenerateQuestion5 gne =  new GenerateQuestion5();
	String[] name ;
	int i;
	String[] from = new String[] {FRIEND_NAME, FREIND_MEANING };
	int[] to = new int[] { android.R.id.text1, android.R.id.text2 };
	RadioGroup rg;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find nothing and
		// return null.
		setContentView(R.layout.getrandom); 
		LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout2);
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		database = dbOpenHelper.openDataBase();
		
		
		Intent receivedIntent = getIntent();
		
        ArrayList<String> words1 = new ArrayList<String>(); //define arraylist
        ArrayList<String> meaning1= new ArrayList<String>(); //define arraylist  
        ArrayList<String> id1=new ArrayList<String>();
        	
        // Index k of WORDS, MEANING and IDS describes the same word. A missing extra gives null,
        // and fewer than five entries throws IndexOutOfBoundsException at the get calls below.
        words1 = receivedIntent.getStringArrayListExtra("WORDS");
		meaning1 = receivedIntent.getStringArrayListExtra("MEANING");
		id1=receivedIntent.getStringArrayListExtra("IDS");
		
		ArrayList<String> meaning_final = new ArrayList<String>();
		String firstId, secondId, thirdId;
		String fifthId, fifthWord;
		firstId=id1.get(0).toString();  
		secondId=id1.get(1).toString();  
		thirdId=id1.get(2).toString();
		String fourthId=id1.get(3).toString();  
		fifthId=id1.get(4).toString();
	     
		String firstWord , secondWord , thirdWord, fourthWord;
		firstWord=words1.get(0).toString();
		secondWord=words1.get(1).toString();
		thirdWord=words1.get(2).toString();
		fourthWord=words1.get(3).toString();
		fifthWord=words1.get(4).toString();
		String firstMeaning , secondMeaning , thirdMeaning , fourthMeaning, fifthMeaning;
		firstMeaning=meaning1.get(0).toString();
		secondMeaning=meaning1.get(1).toString();
		thirdMeaning=meaning1.get(2).toString();
		fourthMeaning=meaning1.get(3).toString();
		fifthMeaning=meaning1.get(4).toString();
		// The fourth meaning is left out, so the options are meanings 0, 1, 2 and 4 and the
		// correct one at index 4 is always present.
		meaning_final.add(firstMeaning);
		meaning_final.add(secondMeaning);
		meaning_final.add(thirdMeaning);
		meaning_final.add(fifthMeaning);
		String meaning_final1 =meaning_final.get(0);
		String meaning_final2 =meaning_final.get(1);
		String meaning_final3 =meaning_final.get(2);
		String meaning_final4 =meaning_final.get(3);
		String meaning_final5 =meaning_final.get(3);
		// The tag is built from TAG_COUNTER, e.g. a count of 2 gives the tag CONTERSTRAT2.
		Log.d("CONTERSTRAT" + TAG_COUNTER, "MSH");
		
		// The fifth meaning is the correct answer for the fifth word
		final String correctMeaning = fifthMeaning;
		
		// Create widgets
		TextView t = (TextView) findViewById(R.id.word);
		// Shuffle the answer options
		Collections.shuffle(meaning_final); 
		// The shuffle above changes only the order of the options; the check compares text, not
		// position, so it still works afterwards.
		t.setText(fifthWord);
 		
		TextView count = (TextView) findViewById(R.id.counter);
		// Example: TAG_COUNTER4 of 1 and a correct pick in GenerateQuestion4 show 2 here; a
		// correct pick then makes it 5, and a wrong pick or a skip makes it 4.
		count.setText(Integer.toString(TAG_COUNTER5));
		
		 
	 	RadioButton[] rb  = new RadioButton[5]; 
		
	    // Four buttons are added to the group before the group is attached to linearLayout2, and
	    // button it gets meaning_final.get(it) as its label.
	    rg = new RadioGroup(this); //create the RadioGroup
        rg.setOrientation(RadioGroup.VERTICAL);
      for(int it=0; it<4; it++){  
           rb[it]  = new RadioButton(this);
            rg.addView(rb[it]); //the RadioButtons are added to the radioGroup instead of the layout
            rb[it].setText(meaning_final.get(it)+"" );  ; 
            rb[it].setTextColor(Color.WHITE);
            rb[it].setDrawingCacheBackgroundColor(Color.WHITE);
           
       }
        ll.addView(rg); //you add the whole RadioGroup to the layout
        
  rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        // checkedId is the RadioButton selected
            	@Override
            	public void onCheckedChanged(RadioGroup group, int checkedId) {
            		// Walks the group's children to find the button whose view id equals
            		// checkedId, then reads its label.
            		for(int i=0; i<rg.getChildCount(); i++){
            			RadioButton ch = (RadioButton)rg.getChildAt(i);
            			if(ch.getId() ==checkedId) {
            					 String text = ch.getText().toString();
            		             Log.d("TEXT", text); 
            					// Matching is by exact text, so if another option had the same
            					// text as the fifth meaning, picking it would also count as
            					// correct.
            					if (text.contentEquals(correctMeaning)) {
            						Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
            						ContentValues values = new ContentValues();
          							// Integer.parseInt throws NumberFormatException if the id text
          							// is not a whole number.
          							values.put(FRIEND_ID,Integer.parseInt(fifthId));
          							values.put(FRIEND_NAME, fifthWord);
          							values.put(FREIND_MEANING, correctMeaning);
          							// A correct pick maps n to 2n+1 for n from 0 to 4 (0 gives 1,
          							// 1 gives 3, 4 gives 9); other values stay. The else-if chain
          							// tests the counter once: as separate ifs, 1 would become 3
          							// and then match the later test for 3 and become 7.
          							if (TAG_COUNTER5==1){
            							GenerateQuestion5.TAG_COUNTER5=1+2;
            						} else if (TAG_COUNTER5==0){
            							GenerateQuestion5.TAG_COUNTER5++;
            						} else if (TAG_COUNTER5==2){
            							GenerateQuestion5.TAG_COUNTER5=2+3;
            						} else if (TAG_COUNTER5==4){
            							GenerateQuestion5.TAG_COUNTER5=4+5;
            						} else if (TAG_COUNTER5==3){
            							GenerateQuestion5.TAG_COUNTER5=3+4;
            						}
          					    	// SQLiteDatabase.insert returns -1 instead of throwing when
          					    	// the row cannot be added, and deleteTitle runs either way.
          					    	database.insert(TABLE_NAME1,null, values);
          					    	// Removes the word from friends by the same id, so a correctly
          					    	// answered word moves from friends to masterList.
          					    	deleteTitle(fifthId);
          					    	// Reads the lists again from this activity's own Intent so
          					    	// MainActivity gets the same five words in the same order.
          					    	Intent ii = GenerateQuestion5.this.getIntent();
      						    	 
      						    	ArrayList<String> words11 = new ArrayList<String>(); //define arraylist
      						    	ArrayList<String> meaning11= new ArrayList<String>(); //define arraylist  
      						    	ArrayList<String> id11=new ArrayList<String>();
          					    	
      						    	words11 = ii.getStringArrayListExtra("WORDS");
      						    	meaning11 = ii.getStringArrayListExtra("MEANING");
      						    	id11= ii.getStringArrayListExtra("IDS");
          					    	
      						    	Intent intent = new Intent(GenerateQuestion5.this, MainActivity.class);
      						    	intent.putExtra("WORDS", words11);
      						    	intent.putExtra("MEANING", meaning11);
      						    	intent.putExtra("IDS", id11);
      						  MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.right);
    						    	mp.start();
    						    	// The player is released in its own completion callback, so
    						    	// nothing else has to keep or free it.
    						    	mp.setOnCompletionListener(MediaPlayer::release);
      						    	 
      						    	
      						    	 startActivity(intent); 
      						    	finish();
      						    	
            						
            					}else if(!text.contentEquals(correctMeaning)) {
            						Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
            						 ContentValues values = new ContentValues();
          							values.put(FRIEND_ID,Integer.parseInt(fifthId));
          							values.put(FRIEND_NAME, fifthWord);
          							values.put(FREIND_MEANING, correctMeaning);
            						// A wrong pick maps n to 2n for n from 0 to 4, e.g. 3 becomes
            						// 6 while 0 and 1 stay; the row values are already built
            						// above, so the counter does not affect them.
            						if (TAG_COUNTER5==1){
            							GenerateQuestion5.TAG_COUNTER5=1;
            						} else if (TAG_COUNTER5==0){
            							GenerateQuestion5.TAG_COUNTER5=0;
            						} else if (TAG_COUNTER5==2){
            							GenerateQuestion5.TAG_COUNTER5=2+2;
            						} else if (TAG_COUNTER5==3){
            							GenerateQuestion5.TAG_COUNTER5=3+3;
            						} else if (TAG_COUNTER5==4){
            							GenerateQuestion5.TAG_COUNTER5=4+4;
            						}
            					
          					    	// The word stays in friends on this branch; it is only added
          					    	// to difficultList.
          					    	database.insert(TABLE_NAME2,null, values);
          					    	Intent ii = GenerateQuestion5.this.getIntent();
      						    	 
      						    	ArrayList<String> words11 = new ArrayList<String>(); //define arraylist
      						    	ArrayList<String> meaning11= new ArrayList<String>(); //define arraylist  
      						    	ArrayList<String> id11=new ArrayList<String>();
          					    	
      						    	words11 = ii.getStringArrayListExtra("WORDS");
      						    	meaning11 = ii.getStringArrayListExtra("MEANING");
      						    	id11= ii.getStringArrayListExtra("IDS");
      						    	Intent intent = new Intent(GenerateQuestion5.this, MainActivity.class);
      						    	intent.putExtra("WORDS", words11);
      						    	intent.putExtra("MEANING", meaning11);
      						    	intent.putExtra("IDS", id11);
      						    	MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
    						    	mp.start();
    						    	mp.setOnCompletionListener(MediaPlayer::release);
    						  	Vibrator v = (Vibrator) getSystemService(getApplicationContext().VIBRATOR_SERVICE);
   	            			    // Vibrates for 400 milliseconds while the wrong-answer sound
   	            			    // plays.
   	            			    v.vibrate(400);
   	            			    
      						    	startActivity(intent); 
      						    	finish();	
      						    	
            					}
            						}
            		
            			
            			
            		}
            		
            		
            	}
            });
    
 
    		Button next = (Button) findViewById(R.id.next);
    		next.setOnClickListener(new View.OnClickListener() 
    		{
    			@Override
    			public void onClick(View v) 
    			{ 
    				
    				
    						// Skipping applies the same 2n mapping as a wrong pick, e.g. 2 becomes
    						// 4, but writes nothing to the database.
    						if (TAG_COUNTER5==1){
    							GenerateQuestion5.TAG_COUNTER5=1;
    						} else if (TAG_COUNTER5==0){
    							GenerateQuestion5.TAG_COUNTER5=0;
    						} else if (TAG_COUNTER5==2){
    							GenerateQuestion5.TAG_COUNTER5=2+2;
    						} else if (TAG_COUNTER5==3){
    							GenerateQuestion5.TAG_COUNTER5=3+3;
    						} else if (TAG_COUNTER5==4){
    							GenerateQuestion5.TAG_COUNTER5=4+4;
    						}
    						Intent receivedIntent = getIntent();
    						ArrayList<String> words1 = new ArrayList<String>(); //define arraylist
    				        ArrayList<String> meaning1= new ArrayList<String>(); //define arraylist  
    				       	ArrayList<String> id1=new ArrayList<String>();
    				       	words1 = receivedIntent.getStringArrayListExtra("WORDS");
    				    	meaning1 = receivedIntent.getStringArrayListExtra("MEANING");
    				    	id1=receivedIntent.getStringArrayListExtra("IDS");
				
				// Returns to MainActivity with the lists this screen received, unchanged.
				Intent intent = new Intent(GenerateQuestion5.this, MainActivity.class);
				intent.putExtra("WORDS", words1);
		    	intent.putExtra("MEANING", meaning1);
		    	intent.putExtra("IDS", id1);
		    	MediaPlayer mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
		    	mp.start();
		    	mp.setOnCompletionListener(MediaPlayer::release);
		    	 startActivity(intent); 
		    	finish();
				
				
    			}
    		});
    
 
} 
	
	/**
	 * Deletes friends rows whose _id equals name, bound as a query argument, and returns true when
	 * at least one row was removed; null returns false without touching the database.
	 */
	public boolean deleteTitle(String name) {
			  if (name == null) {
				  return false;
			  }
			  return database.delete(TABLE_NAME, FRIEND_ID + "=?", new String[] { name }) > 0;
			}

	/**
	 * Required by View.OnClickListener; the next button uses its own anonymous listener, so this
	 * does nothing.
	 */
	@Override
	public void onClick(View v) { }  

	/**
	 * Returns the static instance made at class load.
	 */
	public static GenerateQuestion5 GetObject() {
		return gne;

}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in onCreate before the superclass teardown.
		database.close();
		super.onDestroy();
	}
}
