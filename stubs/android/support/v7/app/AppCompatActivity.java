/*
 * Stand-in for AppCompatActivity of Android's support library, which the package registries here
 * do not serve. It is a plain Activity: the app uses nothing of it beyond that.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
