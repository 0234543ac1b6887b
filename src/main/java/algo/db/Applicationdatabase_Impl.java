/*
 * Implements the bookmark database for Room. createOpenHelper supplies the callbacks that create,
 * drop, validate and open the single bookmark_table, and createInvalidationTracker tells Room
 * which table to watch for changes. clearAllTables empties that table. getBookMarkDao makes one
 * DAO on first use and shares it after that.
 */
package algo.db;

import algo.roomdb.dao.BookMarkDao;
import algo.roomdb.dao.BookMarkDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Applicationdatabase_Impl extends Applicationdatabase {
  // volatile lets the unlocked null check in getBookMarkDao see a DAO fully built by another
  // thread.
  private volatile BookMarkDao _bookMarkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate must match version 2 in the @Database annotation, or Room treats
    // the file as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key and must not be null; value and cotegory_name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER NOT NULL, `sub_category_id` INTEGER NOT NULL, `value` TEXT, `cotegory_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash passed to RoomOpenHelper below, or opening the
        // file fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e995207b23c0067a88be8b8930f6358')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the bookmark table is dropped here; room_master_table stays. Registered callbacks
        // are then told the migration was destructive.
        _db.execSQL("DROP TABLE IF EXISTS `bookmark_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is kept before the invalidation tracker starts, because the tracker
        // sets itself up on this handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarkTable = new HashMap<String, TableInfo.Column>(4);
        // The 1 marks id as the first primary key column; 0 marks a column outside the key.
        _columnsBookmarkTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("sub_category_id", new TableInfo.Column("sub_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("cotegory_name", new TableInfo.Column("cotegory_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkTable = new TableInfo("bookmark_table", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
        // The table is read back from the file and compared column by column with the expected
        // layout.
        final TableInfo _existingBookmarkTable = TableInfo.read(_db, "bookmark_table");
        // Any difference in type, nullability or key makes the open fail with both layouts in the
        // message.
        if (! _infoBookmarkTable.equals(_existingBookmarkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_table(algo.roomdb.model.BookMarkModel).\n"
                  + " Expected:\n" + _infoBookmarkTable + "\n"
                  + " Found:\n" + _existingBookmarkTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e995207b23c0067a88be8b8930f6358", "8a976eadf791b2ca0cb69fb1af75b579");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, so the SQLite layer can be swapped
    // through the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // bookmark_table is the only table tracked, so observers are notified only when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmark_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting on the main thread is refused even though the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmark_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the deletes from the write-ahead log into the file before the space
      // is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only once the outer transaction has ended.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookMarkDao getBookMarkDao() {
    // Fast path without locking once the DAO exists; the second check under the lock stops two
    // threads from each building one.
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }
}
