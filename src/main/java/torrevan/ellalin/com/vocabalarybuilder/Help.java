package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.os.Bundle;

/**
 * The help screen, opened from the home menu: a short text about what each menu row does.
 */
public class Help extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity throws if a subclass skips super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
    }
}
