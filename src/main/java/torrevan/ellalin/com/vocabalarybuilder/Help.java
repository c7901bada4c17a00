package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.os.Bundle;

/**
 * Home row 7: a short text about what each menu row does.
 */
public class Help extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
    }
}
