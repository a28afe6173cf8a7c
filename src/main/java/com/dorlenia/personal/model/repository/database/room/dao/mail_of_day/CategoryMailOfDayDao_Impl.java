/*
 * Stores and reads CategoryMailOfDay rows through one RoomDatabase handle that every method
 * shares. insert and deleteAll each run a single statement in their own transaction and return
 * only after it commits or rolls back. getAll instead returns a LiveData whose query runs again
 * each time the CategoryMailOfDay table is reported changed. Rows are matched to entity fields by
 * the column names id, title and urlIcon.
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

import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the CategoryMailOfDay table.
 */
public final class CategoryMailOfDayDao_Impl implements CategoryMailOfDayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryMailOfDay> __insertionAdapterOfCategoryMailOfDay;

  /**
   * One DELETE statement reused across deleteAll calls. Every acquire must be matched by a
   * release, or the shared statement stays checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryMailOfDayDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryMailOfDay = new EntityInsertionAdapter<CategoryMailOfDay>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, a row that clashes with a uniqueness constraint of the
        // table. A repeated insert therefore leaves the stored title and urlIcon unchanged instead
        // of updating them.
        return "INSERT OR IGNORE INTO `CategoryMailOfDay` (`id`,`title`,`urlIcon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryMailOfDay value) {
        // Parameter indexes start at 1 and follow the column list above. A null field is bound as
        // SQL NULL, so every placeholder gets a value.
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
        if (value.getUrlIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlIcon());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryMailOfDay";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CategoryMailOfDay item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryMailOfDay.insert(item);
      // Only a call that reaches this line commits. If the insert throws, this line is skipped and
      // endTransaction rolls the row back.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CategoryMailOfDay>> getAll() {
    final String _sql = "SELECT * FROM CategoryMailOfDay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The one-element table array is all the tracker watches, and false runs the query outside a
    // transaction. Each change to CategoryMailOfDay reruns call() and delivers a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CategoryMailOfDay"}, false, new Callable<List<CategoryMailOfDay>>() {
      @Override
      public List<CategoryMailOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrlIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIcon");
          final List<CategoryMailOfDay> _result = new ArrayList<CategoryMailOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryMailOfDay _item;
            final Integer _tmpId;
            // getInt on a NULL column would give 0, so this check keeps a missing id apart from a
            // real id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUrlIcon;
            _tmpUrlIcon = _cursor.getString(_cursorIndexOfUrlIcon);
            _item = new CategoryMailOfDay(_tmpId,_tmpTitle,_tmpUrlIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must stay usable for as long as the LiveData may rerun it. So the statement
        // goes back to Room's pool only when this callable is collected.
        _statement.release();
      }
    });
  }
}
