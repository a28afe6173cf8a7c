/*
 * Writes, clears and reads EventStaff rows through Room. The insert adapter turns each EventStaff
 * into five bound values and converts eventParent to a string with the converter held in a field.
 * getAll maps rows back and passes stored eventParent strings through the same converter. insert
 * and deleteAll block on the caller's thread inside a transaction, while getAll returns LiveData
 * that Room queries again whenever EventStaff changes.
 */
package com.dorlenia.personal.model.repository.database.room.dao.event;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.events.EventParent;
import com.dorlenia.personal.model.entities.events.EventParentConverter;
import com.dorlenia.personal.model.entities.events.EventStaff;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the EventStaff table; eventParent is stored as JSON through EventParentConverter.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventStaff> __insertionAdapterOfEventStaff;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance serves both directions: bind uses it to write and getAll uses it
   * to read.
   */
  private final EventParentConverter __eventParentConverter = new EventParentConverter();

  public EventsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventStaff = new EntityInsertionAdapter<EventStaff>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 idEventApp, 2 idActivity, 3 eventParent, 4 activityName, 5
        // activityStartTime. A row that collides on a key is replaced instead of causing an error.
        return "INSERT OR REPLACE INTO `EventStaff` (`idEventApp`,`idActivity`,`eventParent`,`activityName`,`activityStartTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventStaff value) {
        // idEventApp is bound as text and idActivity as an integer. Any null field is bound as
        // NULL.
        if (value.getIdEventApp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdEventApp());
        }
        if (value.getIdActivity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdActivity());
        }
        // The converter takes no null, so a missing value is stored as NULL without it.
        final String _tmpEventParent = value.getEventParent() == null ? null : __eventParentConverter.fromEventToJson(value.getEventParent());
        // NULL is stored both when the parent is null and when the converter returns null for a
        // non-null parent.
        if (_tmpEventParent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpEventParent);
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityName());
        }
        if (value.getActivityStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityStartTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventStaff";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EventStaff item) {
    __db.assertNotSuspendingTransaction();
    // Each insert commits on its own. If binding or the converter throws, setTransactionSuccessful
    // is skipped and the row is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventStaff.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired first and handed back in finally, after the transaction ends.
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
  public LiveData<List<EventStaff>> getAll() {
    final String _sql = "SELECT * FROM EventStaff";
    // Takes no arguments. The query is kept until finalize because each table change reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on a background thread after any write to EventStaff while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventStaff"}, false, new Callable<List<EventStaff>>() {
      @Override
      public List<EventStaff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up the five columns by name on every run and throws if any is missing.
          final int _cursorIndexOfIdEventApp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEventApp");
          final int _cursorIndexOfIdActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "idActivity");
          final int _cursorIndexOfEventParent = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParent");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfActivityStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStartTime");
          final List<EventStaff> _result = new ArrayList<EventStaff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventStaff _item;
            final String _tmpIdEventApp;
            _tmpIdEventApp = _cursor.getString(_cursorIndexOfIdEventApp);
            final Integer _tmpIdActivity;
            // A NULL idActivity stays null rather than being read as 0 by getInt.
            if (_cursor.isNull(_cursorIndexOfIdActivity)) {
              _tmpIdActivity = null;
            } else {
              _tmpIdActivity = _cursor.getInt(_cursorIndexOfIdActivity);
            }
            final EventParent _tmpEventParent;
            // A NULL eventParent stays null without calling the converter. A stored string goes
            // through toEvent, and any exception it throws ends this run of the query.
            if (_cursor.isNull(_cursorIndexOfEventParent)) {
              _tmpEventParent = null;
            } else {
              _tmpEventParent = __eventParentConverter.toEvent(_cursor.getString(_cursorIndexOfEventParent));
            }
            final String _tmpActivityName;
            _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            final String _tmpActivityStartTime;
            _tmpActivityStartTime = _cursor.getString(_cursorIndexOfActivityStartTime);
            // Constructor arguments follow the column order of the insert.
            _item = new EventStaff(_tmpIdEventApp,_tmpIdActivity,_tmpEventParent,_tmpActivityName,_tmpActivityStartTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, even when the converter throws.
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
