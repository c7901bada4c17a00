/*
 * Walks the learning and difficulty quizzes through their chained screens: choose() clicks a radio
 * button and returns the intent that screen started, and that intent is opened as the next screen.
 * Learning starts from ListOfWords (home row 1) and carries five words and meanings as the WORDS
 * and MEANING extras; difficulty starts from DifficultList (row 2). The tests count rows in
 * masterList, difficultList and friends to see where each word went, and read each screen's
 * counter for the running score.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Learning five words, the quiz round and the difficulty quiz. */
public class QuizTest extends AppTest {

    @Test
    public void aRoundAnsweredRightLearnsTheFiveWordsAndEndsOnHome() throws Exception {
        Intent intent = startLearning();
        List<String> words = intent.getStringArrayListExtra("WORDS");
        List<String> meanings = intent.getStringArrayListExtra("MEANING");
        List<Class<?>> screens = new ArrayList<>();
        // Screen k shows word k and a counter equal to the right answers before it, which is k
        // here since every answer is right.
        for (int k = 0; k < 5; k++) {
            Activity screen = open(intent);
            screens.add(screen.getClass());
            assertEquals(words.get(k), text(screen, R.id.word));
            assertEquals(String.valueOf(k), text(screen, R.id.counter));
            intent = choose(screen, meanings.get(k), true);
        }
        // Five distinct activity classes form the chain, one for each word, in this order.
        assertEquals(List.of(GetRandomWords.class, Generatequestion2.class, GenerateQuestion3.class,
                GenerateQuestion4.class, GenerateQuestion5.class), screens);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, count("masterList"));
        // 25 rows in friends after the round, against 30 after a skip in
        // nextSkipsAWordWithoutRecordingIt, so each learned word removed one row.
        assertEquals(25, count("friends"));
        for (String word : words) {
            assertEquals(1, count("masterList", word));
        }
    }

    @Test
    public void aWrongAnswerMarksTheWordDifficultAndKeepsItToLearn() throws Exception {
        Intent intent = startLearning();
        String word = intent.getStringArrayListExtra("WORDS").get(0);
        // A wrong first answer still moves on to the second screen, with the counter left at 0.
        Activity second = open(choose(open(intent), intent.getStringArrayListExtra("MEANING").get(0), false));
        assertEquals("0", text(second, R.id.counter));
        // The missed word is added to difficultList and stays in friends; nothing reaches
        // masterList.
        assertEquals(1, count("difficultList", word));
        assertEquals(1, count("friends", word));
        assertEquals(0, count("masterList"));
    }

    @Test
    public void nextSkipsAWordWithoutRecordingIt() throws Exception {
        Activity first = open(startLearning());
        first.findViewById(R.id.next).performClick();
        assertEquals(Generatequestion2.class.getName(), started(first).getComponent().getClassName());
        // Next neither learns the word nor marks it difficult.
        assertEquals(0, count("masterList") + count("difficultList"));
        assertEquals(30, count("friends"));
    }

    @Test
    public void aSecondRoundCountsItsOwnRightAnswersOnly() throws Exception {
        // A counter of 1 on the second screen in both rounds shows the score restarts with each
        // round.
        for (int round = 0; round < 2; round++) {
            Intent intent = startLearning();
            Activity second = open(choose(open(intent), intent.getStringArrayListExtra("MEANING").get(0), true));
            assertEquals("1", text(second, R.id.counter));
        }
    }

    @Test
    public void theLastScreenMovesTheScoreOnOnceAnAnswer() throws Exception {
        // right answers before the last screen, what is done there, and the score it leaves
        Object[][] cases = {{1, "right", 3}, {2, "wrong", 4}, {2, "next", 4}};
        // The rounds run in order in one test, and TAG_COUNTER5 is a static field of
        // GenerateQuestion5, so each expected value is read after the rounds before it.
        for (Object[] round : cases) {
            Intent intent = startLearning();
            List<String> meanings = intent.getStringArrayListExtra("MEANING");
            for (int k = 0; k < 4; k++) {
                // k < round[0] answers the first round[0] screens right and the rest wrong; {2,
                // ...} gives right, right, wrong, wrong.
                intent = choose(open(intent), meanings.get(k), k < (int) round[0]);
            }
            Activity last = open(intent);
            assertEquals(String.valueOf(round[0]), text(last, R.id.counter));
            if (round[1].equals("next")) {
                last.findViewById(R.id.next).performClick();
            } else {
                choose(last, meanings.get(4), round[1].equals("right"));
            }
            assertEquals(round[2], GenerateQuestion5.TAG_COUNTER5);
        }
    }

    @Test
    public void difficultListNeedsFiveWordsForItsQuiz() throws Exception {
        putWords("difficultList", 4);
        DifficultList list = open(clickRow(home(), 2));
        list.findViewById(R.id.arrayList).performClick();
        assertNull(started(list));
        assertEquals("For Starting Quiz List must have five words atleast", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRightDifficultyAnswerLearnsTheWord() throws Exception {
        putWords("difficultList", 5);
        Intent intent = startDifficultyQuiz();
        String word = intent.getStringArrayListExtra("WORDS").get(0);
        Intent next = choose(open(intent), intent.getStringArrayListExtra("MEANING").get(0), true);
        // A right answer on DifficultyOne leads on to Generatequestion2, a learning-quiz class.
        assertEquals(Generatequestion2.class.getName(), next.getComponent().getClassName());
        assertEquals(1, count("masterList", word));
        // The learned word moves to masterList and is gone from both difficultList and friends.
        assertEquals(0, count("difficultList", word) + count("friends", word));
    }

    @Test
    public void aDifficultyRoundGoesThroughItsFiveScreensToHome() throws Exception {
        // Round one learns one word, the fifth, which leaves the five that round two needs.
        putWords("difficultList", 6);
        for (int round = 0; round < 2; round++) {
            Intent intent = startDifficultyQuiz();
            List<String> words = intent.getStringArrayListExtra("WORDS");
            List<String> meanings = intent.getStringArrayListExtra("MEANING");
            Activity screen = open(intent);
            intent = choose(screen, meanings.get(0), false);
            // The wrong answer leaves that word in difficultList once, not twice.
            assertEquals(1, count("difficultList", words.get(0)));
            for (Class<?> skipped : List.of(DifficultyTwo.class, DifficultyThree.class, DifficultyFour.class)) {
                screen = open(intent);
                assertEquals(skipped, screen.getClass());
                // Screens two to four are passed with next, each returning the intent for the
                // following difficulty screen.
                screen.findViewById(R.id.next).performClick();
                intent = started(screen);
            }
            screen = open(intent);
            assertEquals(DifficultyFive.class, screen.getClass());
            assertEquals(words.get(4), text(screen, R.id.word));
            // This round has no right answer yet, whatever the last round scored.
            assertEquals("0", text(screen, R.id.counter));
            Intent home = choose(screen, meanings.get(4), true);
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(1, count("masterList", words.get(4)));
            assertEquals(0, count("difficultList", words.get(4)) + count("friends", words.get(4)));
        }
    }

    /** From home row 1 to the quiz: returns the intent that ListOfWords' button starts. */
    private Intent startLearning() throws Exception {
        ListOfWords list = open(clickRow(home(), 1));
        list.findViewById(R.id.arrayList).performClick();
        return started(list);
    }

    private Intent startDifficultyQuiz() throws Exception {
        DifficultList list = open(clickRow(home(), 2));
        list.findViewById(R.id.arrayList).performClick();
        Intent intent = started(list);
        assertEquals(DifficultyOne.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks the choice that is (or, with right false, is not) the meaning; returns what started. */
    private Intent choose(Activity screen, String meaning, boolean right) {
        ViewGroup layout = screen.findViewById(R.id.linearLayout2);
        // The radio group is taken as the last child of linearLayout2, so each quiz layout must
        // place its choices there.
        RadioGroup group = (RadioGroup) layout.getChildAt(layout.getChildCount() - 1);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton choice = (RadioButton) group.getChildAt(i);
            // Comparing the match with right picks the first choice equal to the meaning, or with
            // right false the first that differs.
            if (choice.getText().toString().equals(meaning) == right) {
                choice.performClick();
                return started(screen);
            }
        }
        throw new AssertionError("no such choice: " + meaning);
    }
}
