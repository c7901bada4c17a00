/*
 * Drives the hangman menu and game screens from the real home list, with masterList seeded from
 * the first completeList word so "abate" is the only learned word. The helpers chain: menu() seeds
 * and taps home row 4, startGame() taps New Game and picks the first difficulty, and guess() types
 * letters as key events. Each test then reads the game's text views, its count field and the
 * latest alert dialog.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The hangman menu and a game played with a learned word ("abate"). */
public class HangmanTest extends AppTest {

    @Test
    public void noLearnedWordGivesAToastAndNoMenu() {
        // With masterList empty the row starts nothing, so clickRow returns null.
        assertNull(clickRow(home(), 4));
        assertEquals(" No words you currently learned ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guessingEveryLetterWinsTheGame() throws Exception {
        game screen = newGame().get();
        // One "_ " for each letter of the five-letter word.
        assertEquals("_ _ _ _ _ ", text(screen, R.id.hidden_txt));
        assertEquals("Meaning hint:TO LESSEN IN INTENSITY", text(screen, R.id.hint_txt));
        // "ABTE" covers every distinct letter of ABATE; the one A guess reveals both A's.
        guess(screen, "ABTE");
        assertEquals("A B A T E ", text(screen, R.id.hidden_txt));
        assertEquals("You predicted Correct Word", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("Word is ABATE", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void tenMissingLettersEndTheGame() throws Exception {
        game screen = newGame().get();
        // Nine misses and still no dialog, so the game ends only on the tenth.
        guess(screen, "CDFGHIJKL");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        guess(screen, "M");
        assertEquals("Correct Word", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("Word is ABATE", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("A B A T E ", text(screen, R.id.hidden_txt));
    }

    @Test
    public void aLetterEnteredTwiceCostsNothing() throws Exception {
        game screen = newGame().get();
        guess(screen, "CC");
        assertEquals("C", text(screen, R.id.entered_txt));
        // Only the first C counts: one miss takes count to 9, as in the continue test where C is
        // the only miss.
        assertEquals(9, screen.count);
    }

    @Test
    public void continueResumesTheGameThatWasLeft() throws Exception {
        hangman menu = menu();
        ActivityController<game> left = startGame(menu);
        guess(left.get(), "CA");
        // Pause and stop, as leaving the screen would, before Continue is tapped on the menu.
        left.pause().stop();

        menu.findViewById(R.id.btnContinue).performClick();
        game resumed = open(started(menu));
        assertEquals("CA", text(resumed, R.id.entered_txt));
        assertEquals("A _ A _ _ ", text(resumed, R.id.hidden_txt));
        assertEquals(9, resumed.count);
    }

    @Test
    public void aboutOpensAndExitsAndTheMenuExits() throws Exception {
        hangman menu = menu();
        menu.findViewById(R.id.btnAbout).performClick();
        about about = open(started(menu));
        about.findViewById(R.id.btnExit).performClick();
        assertTrue(about.isFinishing());
        menu.findViewById(R.id.btnExit).performClick();
        assertTrue(menu.isFinishing());
    }

    private hangman menu() throws Exception {
        putWords("masterList", 1);
        return open(clickRow(home(), 4));
    }

    private ActivityController<game> newGame() throws Exception {
        return startGame(menu());
    }

    /** New Game, then the first level of the difficulty dialog. */
    private ActivityController<game> startGame(hangman menu) {
        menu.findViewById(R.id.btnNewGame).performClick();
        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(levels).clickOnItem(0);
        // Clears the shadow so a later getLatestAlertDialog sees only the game's dialogs, which
        // tenMissingLettersEndTheGame's null check needs.
        ShadowAlertDialog.reset();
        Intent intent = started(menu);
        assertEquals(game.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(game.class, intent).setup();
    }

    /** Types each letter into the input box as a keyboard does: key down, then key up. */
    private static void guess(game screen, String letters) {
        EditText input = screen.findViewById(R.id.input_txt);
        for (char letter : letters.toCharArray()) {
            // Key codes run in order from KEYCODE_A, so 'C' gives KEYCODE_A + 2; letters must be
            // uppercase A to Z.
            int code = KeyEvent.KEYCODE_A + letter - 'A';
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }
}
