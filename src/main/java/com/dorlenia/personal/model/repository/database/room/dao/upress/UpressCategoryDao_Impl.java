/*
 * Stores and reads UpressCategory rows through Room. The insert and the delete-all each run in
 * their own transaction, which commits only when the statement finishes without throwing. The two
 * queries return LiveData built by Room's invalidation tracker. Each rerun of the Callable opens a
 * cursor, maps every row to an entity and closes the cursor. A change to the watched table
 * triggers the next rerun while the LiveData is observed.
 */
package com.dorlenia.personal.model.repository.database.room.dao.upress;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.upress.UpressCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the UpressCategory table.
 */
public final class UpressCategoryDao_Impl implements UpressCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpressCategory> __insertionAdapterOfUpressCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpressCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by every insert. OR IGNORE makes SQLite skip, without an
    // error, a row that would break a constraint of the table, so the stored row stays unchanged.
    this.__insertionAdapterOfUpressCategory = new EntityInsertionAdapter<UpressCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UpressCategory` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpressCategory value) {
        // Slots are 1-based and follow the query's column list, id then title; a null field is
        // bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpressCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UpressCategory item) {
    // Room throws here if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpressCategory.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so it returns even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UpressCategory>> getAll() {
    final String _sql = "SELECT * FROM UpressCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; each change to UpressCategory reruns call
    // and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpressCategory"}, false, new Callable<List<UpressCategory>>() {
      @Override
      public List<UpressCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<UpressCategory> _result = new ArrayList<UpressCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpressCategory _item;
            final Integer _tmpId;
            // getInt would turn NULL into 0, so the check keeps a null id as null; getString
            // already gives null for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new UpressCategory(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun reuses the same statement, so it can't be released after the first run; it
      // returns to Room's pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UpressCategory>> getByCategory(final int categoryId) {
    // As the DAO's query says, this reads the items of the category; an item row has no id
    // column, so only the title reaches each UpressCategory.
    final String _sql = "SELECT * FROM UpressItem WHERE categoryId = ? ORDER BY itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    // Watches UpressItem, the table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpressItem"}, false, new Callable<List<UpressCategory>>() {
      @Override
      public List<UpressCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // No matching item gives an empty list, not null.
          final List<UpressCategory> _result = new ArrayList<UpressCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpressCategory _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new UpressCategory(null,_tmpTitle);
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
}
