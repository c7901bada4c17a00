package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened from the word notification: shows the word AutoStartUp last posted and its meaning.
 */
public class Main2Activity extends Activity {

    /**
     * Both fields are read only in onCreate; while null, the two text views show empty text.
     */
    public static String names;
    public static String meaning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ((TextView) findViewById(R.id.word)).setText(names);
        ((TextView) findViewById(R.id.meaning)).setText(meaning);
    }
}
