/*
 * Shows the about layout and closes this screen when its exit button is pressed, going back to the
 * screen that started it.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class about extends Activity {

    Button btnExit;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        btnExit = (Button) findViewById(R.id.btnExit);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends only this activity; the menu below it in the back stack is shown
                // again.
                finish();
            }
        });
    }

}
