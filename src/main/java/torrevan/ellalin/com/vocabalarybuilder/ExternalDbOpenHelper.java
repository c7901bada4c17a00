/*
 * Gives each caller a read-write SQLiteDatabase on one file in the app's database folder, copying
 * the bundled asset there first if that file is absent. Later opens find the file and skip the
 * copy, so changes made to it persist.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the word database that ships in the assets. The first open copies assets/<dbName> to the
 * app's database folder; every screen then reads and writes that one copy.
 */
public class ExternalDbOpenHelper {

    private final Context context;
    private final String dbName;

    public ExternalDbOpenHelper(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public SQLiteDatabase openDataBase() {
        File file = context.getDatabasePath(dbName);
        // Existence is the only check: a file left by an earlier copy is opened as it is.
        if (!file.exists()) {
            copyDataBase(file);
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void copyDataBase(File file) {
        // Creates the database folder, which need not exist before the first copy.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(dbName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The streams are already closed here; deleting the partial copy makes the next open
            // retry the copy instead of opening a truncated file.
            file.delete();
            throw new SQLiteException("cannot copy the database " + dbName + " from the assets");
        }
    }
}
