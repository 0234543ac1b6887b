/*
 * Implements BookMarkDao against a RoomDatabase by binding arguments into SQL and turning cursor
 * rows back into BookMarkModel objects. insert and delete each run in a transaction that is marked
 * successful only after the statement runs, so an exception leaves it unmarked and endTransaction
 * rolls it back; the three reads run a single query each without a transaction. The insertion
 * adapter and the delete statement are built once in the constructor and reused, while each read
 * acquires a fresh RoomSQLiteQuery and releases it together with its cursor in finally.
 */
package algo.roomdb.dao;

import algo.roomdb.model.BookMarkModel;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarkDao_Impl implements BookMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookMarkModel> __insertionAdapterOfBookMarkModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BookMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a BookMarkModel's four values to the four placeholders in column order: id,
    // sub_category_id, value, cotegory_name.
    this.__insertionAdapterOfBookMarkModel = new EntityInsertionAdapter<BookMarkModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bookmark_table` (`id`,`sub_category_id`,`value`,`cotegory_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMarkModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSub_category_id());
        // Null strings must go through bindNull, because bindString doesn't accept null; the same
        // holds for cotegory_name below.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getCotegory_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCotegory_name());
        }
      }
    };
    // One shared compiled DELETE statement; acquire and release in delete hand it out and take it
    // back so it can be reused.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookMarkModel bookMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookMarkModel.insert(bookMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement isn't handed to another
      // caller while still in use.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BookMarkModel> getitems() {
    final String _sql = "select * from bookmark_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * doesn't matter, but a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCotegoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "cotegory_name");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<BookMarkModel> _result = new ArrayList<BookMarkModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookMarkModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpCotegory_name;
        _tmpCotegory_name = _cursor.getString(_cursorIndexOfCotegoryName);
        _item = new BookMarkModel(_tmpId,_tmpSub_category_id,_tmpValue,_tmpCotegory_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final int id) {
    final String _sql = "SELECT count(*) FROM bookmark_table WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the else branch returning 0 only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookMarkModel> getCategoryWiseData(final String categoryName) {
    final String _sql = "SELECT * FROM bookmark_table WHERE cotegory_name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "= NULL" matches no row in SQL, so the result is then an
    // empty list.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCotegoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "cotegory_name");
      final List<BookMarkModel> _result = new ArrayList<BookMarkModel>(_cursor.getCount());
      // Rows are mapped the same way as in getitems, one BookMarkModel per row in cursor order.
      while(_cursor.moveToNext()) {
        final BookMarkModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSub_category_id;
        _tmpSub_category_id = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpCotegory_name;
        _tmpCotegory_name = _cursor.getString(_cursorIndexOfCotegoryName);
        _item = new BookMarkModel(_tmpId,_tmpSub_category_id,_tmpValue,_tmpCotegory_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
