/*
 * Stores and reads EventCalendarApp rows through Room. Writes are an insert-or-replace and a
 * delete of every row, each wrapped in a transaction. getAll returns LiveData that re-reads the
 * whole table whenever it changes. All four columns, the id included, are text, so the mapping is
 * plain string copying in both directions.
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

import com.dorlenia.personal.model.entities.calendars.EventCalendarApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the EventCalendarApp table.
 */
public final class CalendarsItemsDao_Impl implements CalendarsItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventCalendarApp> __insertionAdapterOfEventCalendarApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarsItemsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCalendarApp = new EntityInsertionAdapter<EventCalendarApp>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key or unique constraint is replaced by the new event instead
        // of causing an error.
        return "INSERT OR REPLACE INTO `EventCalendarApp` (`id`,`summary`,`startDate`,`endDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCalendarApp value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The id is a String here, so it is bound with bindString, unlike the integer ids of the
          // other tables in this package tree.
          stmt.bindString(1, value.getId());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSummary());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          // Dates are stored as the text the entity holds, and nothing is parsed on either side.
          // Any SQL comparison on these columns is therefore a plain string comparison.
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventCalendarApp";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EventCalendarApp item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is not marked successful, and endTransaction rolls
      // it back.
      __insertionAdapterOfEventCalendarApp.insert(item);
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
      // Removes every event in one statement. Observers of getAll then receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement so the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EventCalendarApp>> getAll() {
    final String _sql = "SELECT * FROM EventCalendarApp";
    // The query has no arguments. The pooled object is reused by each refresh and freed in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCalendarApp"}, false, new Callable<List<EventCalendarApp>>() {
      @Override
      public List<EventCalendarApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<EventCalendarApp> _result = new ArrayList<EventCalendarApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCalendarApp _item;
            final String _tmpId;
            // No column needs an isNull check here. All four are read as String, and getString
            // gives null for NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            // The arguments follow the constructor's order: id, summary, startDate, endDate.
            _item = new EventCalendarApp(_tmpId,_tmpSummary,_tmpStartDate,_tmpEndDate);
            _result.add(_item);
          }
          // A new list is built on every run. An empty table gives an empty list.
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
