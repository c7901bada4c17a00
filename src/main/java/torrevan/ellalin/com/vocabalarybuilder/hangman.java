/*
 * Shows a four-button menu over an open database connection. New Game asks for a difficulty,
 * queries one random row from the masterList table, and starts the game screen with that word and
 * meaning as one-element WORDS and MEANINGS lists. Continue starts the game screen with this
 * screen's own extras plus DIFFICULTY -1, so it restores the saved round. About opens the about
 * screen, Exit closes this one, and onDestroy closes the database.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class hangman extends Activity {
	Button btnNewGame, btnContinue, btnAbout, btnExit;
	private static final String DB_NAME = "yourdb.sqlite3";
	private static final String DB_NAME2 = "masterList.sqlite3";

	private SQLiteDatabase database;
	private static final String TABLE_NAME = "friends";
	public static final String FRIEND_NAME = "name";
	private static final String FRIEND_ID = "_id";
	private static final String FREIND_MEANING = "meaning";
	private static final Random rgenerator = new Random();

	private ArrayList<String> friends;
	private ArrayList<String> meaning;
	private ArrayList<String> words;
	private ListView listView;
	private ArrayList<String> ids;
	Date dateObj = null;
	String names;
	String[] name;
	Integer id;
	int i;

	private final static int MY_BUTTON = 9000;

	boolean addedArray = false;

	String[] from = { "name", "meaning" };
	String s;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hangman);

		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this,
				DB_NAME);
		// The connection serves every New Game query and stays open until onDestroy.
		database = dbOpenHelper.openDataBase();

		btnNewGame = (Button) findViewById(R.id.btnNewGame);
		btnContinue = (Button) findViewById(R.id.btnContinue);
		btnAbout = (Button) findViewById(R.id.btnAbout);
		btnExit = (Button) findViewById(R.id.btnExit);

		btnContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Difficulty -1 restores the last saved game; with none saved, game falls back to
				// the learned word the home screen handed on.
				Intent continueIntent = new Intent(hangman.this, game.class);
				continueIntent.putExtras(getIntent());
				continueIntent.putExtra("DIFFICULTY", -1);
				hangman.this.startActivity(continueIntent);
			}
		});

		btnNewGame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				new AlertDialog.Builder(hangman.this)
						.setTitle("Select Difficulty")
						.setItems(R.array.difficulty,
								new DialogInterface.OnClickListener() {
									// Runs when a difficulty row is tapped; the lists are rebuilt
									// on each pick, so an earlier pick's word does not carry over.
									public void onClick(
											DialogInterface dialoginterface,
											int i) {

										friends = new ArrayList<String>();
										meaning = new ArrayList<String>();
										words = new ArrayList<String>();
										ids = new ArrayList<String>();

										// RANDOM() with LIMIT 1 returns at most one row, so words
										// and meaning end up with zero or one entry.
										String sql = "SELECT _id, meaning, name "
												+ "FROm masterList "
												+ "Order BY RANDOM() LIMIT 1";

										Cursor friendCursor = database.rawQuery(
												sql, null);
										// On an empty result moveToFirst fails and the cursor sits
										// after the last row, so the do-while is skipped and empty
										// lists are sent.
										friendCursor.moveToFirst();

										if (!friendCursor.isAfterLast()) {
											do {
												s = friendCursor
														.getString(friendCursor
																.getColumnIndex(FREIND_MEANING));
												String s1 = friendCursor
														.getString(friendCursor
																.getColumnIndex(FRIEND_ID));
												Log.d("MEANING", s1);

												names = friendCursor
														.getString(friendCursor
																.getColumnIndex(FRIEND_NAME));
												// _id is read as a string and parsed, so a
												// non-numeric id throws NumberFormatException.
												id = Integer
														.parseInt(friendCursor
																.getString(friendCursor
																		.getColumnIndex(FRIEND_ID)));
												Log.d("NAME", names);

												// friends stores name, meaning and id as three
												// consecutive entries per row; only words and
												// meaning are passed on.
												friends.add(names);
												friends.add(s);
												friends.add(id.toString());
												ids.add(id.toString());

												words.add(names);
												meaning.add(s);

											} while (friendCursor.moveToNext());

										}

										// The cursor is closed before the game screen starts; the
										// lists already hold the strings read from it.
										friendCursor.close();
										Intent gameIntent = new Intent(
												hangman.this, game.class);
										// game reads these two keys in getText and takes the same
										// index from both, so they are filled in step.
										gameIntent.putExtra("WORDS", words);
										gameIntent.putExtra("MEANINGS", meaning);
										hangman.this
												.startActivity(gameIntent);
										
									}
								}).show();

			}
		});

		btnAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent aboutIntent = new Intent(hangman.this, about.class);
				hangman.this.startActivity(aboutIntent);
			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}
}
