/*
 * SQLite helper for a single events table, where each row gets an auto-numbered id and holds a
 * payload blob and an integer timestamp.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The database of stored events: one events table.
public class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    /**
     * The version argument, not SCHEMA_VERSION, is what decides when onUpgrade runs; the null
     * cursor factory gives the default cursors.
     */
    public EventDatabaseHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, payload BLOB, timestamp INTEGER)");
    }

    // Stored events are dropped on upgrade.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come before onCreate, because its CREATE TABLE has no IF NOT EXISTS and
        // would fail while the old table is still there.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
