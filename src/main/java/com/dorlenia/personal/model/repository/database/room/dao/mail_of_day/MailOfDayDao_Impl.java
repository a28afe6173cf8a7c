/*
 * Stores and queries MailOfDay rows, each tied to a category through its categoryId column, using
 * one shared RoomDatabase handle. insert and deleteAll run a single statement in their own
 * transaction. getCount reads once on the calling thread. getAll, getByCategory and
 * getByCategoryAndId return LiveData that reruns its query whenever the MailOfDay table is
 * reported changed. Every reader maps the columns itemId, categoryId, title and content by name
 * onto the four-argument MailOfDay constructor, in that order.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mail_of_day;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the MailOfDay table. The category and id the DAO's queries name are its
 * categoryId and itemId columns.
 */
public final class MailOfDayDao_Impl implements MailOfDayDao {
  private final RoomDatabase __db;

  /**
   * Caches the insert statement. Its bind step fills the four placeholders from one entity per
   * call.
   */
  private final EntityInsertionAdapter<MailOfDay> __insertionAdapterOfMailOfDay;

  /**
   * Shared DELETE statement: deleteAll borrows it with acquire and must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MailOfDayDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailOfDay = new EntityInsertionAdapter<MailOfDay>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with a uniqueness constraint of the table is skipped
        // without an error. A repeated insert leaves the stored title and content as they were
        // rather than updating them.
        return "INSERT OR IGNORE INTO `MailOfDay` (`itemId`,`categoryId`,`title`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailOfDay value) {
        // Both ids are boxed Integers, and a null one is bound as SQL NULL. Bind indexes follow
        // the column order of the query above: 1 is itemId, 2 is categoryId.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MailOfDay";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MailOfDay item) {
    // Throws early when called from inside a suspending transaction, where a blocking transaction
    // like this one cannot begin.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailOfDay.insert(item);
      // Reaching this line is what makes endTransaction commit. An exception from the insert skips
      // it, and the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of MailOfDay, whatever its category. All LiveData readers here watch
      // this table, so each of them reruns and then sees an empty result.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released inside finally and after endTransaction, so the shared statement returns to its
      // pool even when the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MailOfDay>> getAll() {
    final String _sql = "SELECT * FROM MailOfDay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only MailOfDay is watched, so a change to any other table does not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailOfDay"}, false, new Callable<List<MailOfDay>>() {
      @Override
      public List<MailOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MailOfDay> _result = new ArrayList<MailOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailOfDay _item;
            final Integer _tmpItemId;
            // A NULL column would read as 0 through getInt, so the isNull test keeps a missing id
            // distinct from a real 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new MailOfDay(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement must outlive each run because the LiveData may rerun it. It is
        // released only when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    // Runs once, on the caller's thread, and is not observed. Callers who want a fresh count must
    // call this again.
    final String _sql = "SELECT COUNT(*) FROM MailOfDay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without grouping yields one row. An empty cursor would still fall back to 0
      // rather than failing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, because nothing reuses this statement once the count is read, unlike
      // the LiveData queries.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MailOfDay>> getByCategory(final int categoryId) {
    // Rows come highest itemId first. For example, itemIds 3, 7 and 5 in the category produce the
    // list 7, 5, 3.
    final String _sql = "SELECT * FROM MailOfDay WHERE categoryId = ? ORDER BY itemId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    // The query is filtered by category but watches the whole table. A change to rows of another
    // category still reruns it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailOfDay"}, false, new Callable<List<MailOfDay>>() {
      @Override
      public List<MailOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<MailOfDay> _result = new ArrayList<MailOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailOfDay _item;
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new MailOfDay(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<MailOfDay> getByCategoryAndId(final int categoryId, final int itemId) {
    // Both ids must match. Only the first matching row is mapped.
    final String _sql = "SELECT * FROM MailOfDay WHERE categoryId = ? AND itemId = ? ORDER BY itemId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, categoryId);
    _statement.bindLong(2, itemId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailOfDay"}, false, new Callable<MailOfDay>() {
      @Override
      public MailOfDay call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final MailOfDay _result;
          // With no matching row the result is null, so observers receive null until such a row
          // exists.
          if(_cursor.moveToFirst()) {
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result = new MailOfDay(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
