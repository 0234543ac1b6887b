/*
 * Declares the Room database holding the bookmark table at schema version 2.
 * createPersistentDatabase opens it under one fixed name, lets queries run on the main thread, and
 * drops and rebuilds the tables whenever the version changes without a migration.
 */
package algo.db;

import algo.roomdb.dao.BookMarkDao;
import algo.roomdb.model.BookMarkModel;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {BookMarkModel.class}, version=2,exportSchema = true)
public abstract class Applicationdatabase extends RoomDatabase {
    private static final String DB_NAME = "hakoInfo";
    public abstract BookMarkDao getBookMarkDao();
    public static Applicationdatabase createPersistentDatabase(Context context) {
        return Room.databaseBuilder(context, Applicationdatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

}
