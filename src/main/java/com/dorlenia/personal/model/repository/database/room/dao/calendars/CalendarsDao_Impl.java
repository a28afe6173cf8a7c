/*
 * Stores and reads CalendarApp rows through Room. Writes are an insert-or-replace that binds four
 * fields and a delete of every row, each in its own transaction. getAll returns LiveData that
 * re-reads the whole table after any write to it. Rows are mapped back by column name, and a NULL
 * id stays null.
 */
package com.dorlenia.personal.model.repository.database.room.dao.calendars;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.calendars.CalendarApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the CalendarApp table.
 */
public final class CalendarsDao_Impl implements CalendarsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarApp> __insertionAdapterOfCalendarApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarApp = new EntityInsertionAdapter<CalendarApp>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound in this column order by bind below. A row that conflicts
        // on a key or unique constraint is replaced.
        return "INSERT OR REPLACE INTO `CalendarApp` (`id`,`googleId`,`name`,`modality`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarApp value) {
        // A null id is bound as SQL NULL, since unboxing it for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGoogleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoogleId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getModality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModality());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CalendarApp";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CalendarApp item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
      // back.
      __insertionAdapterOfCalendarApp.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The cached DELETE is handed out here and returned in the finally block, whatever the
    // outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the cached DELETE back for the next call. Without it, each later call would compile
      // a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CalendarApp>> getAll() {
    final String _sql = "SELECT * FROM CalendarApp";
    // The pooled query is released only in finalize below, because the LiveData reuses it on every
    // refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert or deleteAll on CalendarApp triggers a re-read of the full table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CalendarApp"}, false, new Callable<List<CalendarApp>>() {
      @Override
      public List<CalendarApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfModality = CursorUtil.getColumnIndexOrThrow(_cursor, "modality");
          final List<CalendarApp> _result = new ArrayList<CalendarApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarApp _item;
            final Integer _tmpId;
            // Checked first because getInt returns 0 for NULL. A row with a NULL id maps to a null
            // id, not 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpModality;
            _tmpModality = _cursor.getString(_cursorIndexOfModality);
            // The arguments must follow the CalendarApp constructor's order: id, googleId, name,
            // modality.
            _item = new CalendarApp(_tmpId,_tmpGoogleId,_tmpName,_tmpModality);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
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
