/*
 * Runs in the background and, every ten hours, picks one random word from the completeList table
 * and posts it as a notification. onCreate opens yourdb.sqlite3 through ExternalDbOpenHelper and
 * starts a worker thread. That thread loops through fillFreinds, then showNotification, then a
 * sleep. fillFreinds leaves the chosen word in names and its meaning in s, and showNotification
 * copies both into static fields of Main2Activity so the screen opened from the notification can
 * show them. onDestroy ends the loop by clearing running and interrupting the sleep.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public class AutoStartUp extends Service {
    private static final String TABLE_NAME = "friends";
    public static final String FRIEND_NAME = "name";
    private static final String FRIEND_ID = "_id";
    private static final String FREIND_MEANING = "meaning";
    private static final String DB_NAME = "yourdb.sqlite3";
    private SQLiteDatabase database;
    private ArrayList<String> friends;
    private ArrayList<String> meaning;
    private ArrayList<String> words;
    private ArrayList<String> ids;
    private int h =0;
    /**
     * names and s hold the last word and meaning read by fillFreinds; they stay null until a row
     * has been read, and each new pick overwrites them.
     */
    String names;
    String s;
    int id,i ;
    Handler handler = new Handler();
    // notification interval: 10 hours
    private double timmer= 10*60*60*1000;
    private Thread mythread ;
    /**
     * Written by onDestroy on the main thread and read by the worker loop, so it is volatile to
     * make the change visible to the worker.
     */
    private volatile boolean running ;



    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
        database = dbOpenHelper.openDataBase();


        running = true;




        // Each pass picks and notifies first and sleeps afterwards, so the first notification
        // appears as soon as the service is created.
        mythread = new Thread(){
            @Override
            public void run() {
                while (running){

                    try {
                        fillFreinds();

                        showNotification();
                        // timmer is a double of 36,000,000 ms and is cast to long; an interrupt
                        // skips the rest of the sleep and picks a new word right away, unless
                        // onDestroy has stopped the loop.
                        sleep((long)timmer);

                    } catch (InterruptedException e) {
                        // The interrupt sent by onDestroy lands here; the loop then re-checks
                        // running and exits.
                        e.printStackTrace();

                    }
                }
            }
        };
        mythread.start();
    }

    @Override
    public void onDestroy() {
        running = false;
        // Interrupting wakes the worker from its ten-hour sleep, so it sees running as false
        // without waiting out the interval.
        mythread.interrupt();
        super.onDestroy();
    }



    @SuppressLint("NewApi")
    private void showNotification() {

        Intent notificationIntent = new Intent(getBaseContext(), Main2Activity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With request code 0 and FLAG_CANCEL_CURRENT, each new notification cancels and replaces
        // the pending intent of the one before.
        PendingIntent contentIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationManager nm = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The word reaches Main2Activity through static fields, not intent extras; they are set
        // before notify so that a tap shows the current word.
        Main2Activity.names = names;
        Main2Activity.meaning = s;

        Resources res = getBaseContext().getResources();
        Notification.Builder builder = new Notification.Builder(getBaseContext());

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.launcher_icon)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.launcher_icon))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(names)
                .setContentText("click here to read meaning");

        Notification n = builder.getNotification();
        n.defaults |= Notification.DEFAULT_ALL;
        // Notification id 0 is reused, so each new word replaces the previous notification instead
        // of stacking a second one.
        nm.notify(0, n);
    }

    private void fillFreinds() {
        // With LIMIT 1 at most one row comes back, so the loop below runs once. On an empty table
        // it does not run, and names and s keep their earlier values.
        String sql = "SELECT _id, meaning, name FROm completeList Order BY RANDOM() LIMIT 1" ;
        Cursor friendCursor = database.rawQuery(sql, null);
        friendCursor.moveToFirst();

        if (!friendCursor.isAfterLast()) {
            do {
                s = friendCursor.getString(friendCursor.getColumnIndex("meaning"));
                String s1 = friendCursor.getString(friendCursor.getColumnIndex("_id"));
                Log.d("MEANING", s1);
                names = friendCursor.getString(friendCursor.getColumnIndex("name"));

                // A non-numeric _id throws NumberFormatException here, and the worker's catch does
                // not handle it.
                id = Integer.parseInt(friendCursor.getString(friendCursor.getColumnIndex("_id")));
                Log.d("NAME", names);

            } while (friendCursor.moveToNext());
        }
        friendCursor.close();
    }
}
