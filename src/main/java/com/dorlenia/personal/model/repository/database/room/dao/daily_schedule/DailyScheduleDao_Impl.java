/*
 * Stores and reads DailySchedule rows through Room. Each row keeps an integer id, a name and the
 * subject list, which is held in a single text column. One DailyScheduleSubjectConverter instance
 * turns the list into that text on insert and parses it back on read, and a NULL column stands for
 * a null list. Writes run in their own transactions, and getAll returns LiveData that is re-read
 * after every write to the table.
 */
package com.dorlenia.personal.model.repository.database.room.dao.daily_schedule;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule;
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject;
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubjectConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the DailySchedule table; the subjects go to one JSON column through
 * DailyScheduleSubjectConverter.
 */
public final class DailyScheduleDao_Impl implements DailyScheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailySchedule> __insertionAdapterOfDailySchedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter is created per DAO and used in both directions: list to text in bind, text to
   * list in the read Callable.
   */
  private final DailyScheduleSubjectConverter __dailyScheduleSubjectConverter = new DailyScheduleSubjectConverter();

  public DailyScheduleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailySchedule = new EntityInsertionAdapter<DailySchedule>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, bound below in this order. A row that conflicts on a key or unique
        // constraint is replaced, list column included.
        return "INSERT OR REPLACE INTO `DailySchedule` (`idDailySchedule`,`name`,`subjectsSchedules`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailySchedule value) {
        if (value.getIdDailySchedule() == null) {
          stmt.bindNull(1);
        } else {
          // A non-null id is unboxed to long, and a null id becomes SQL NULL.
          stmt.bindLong(1, value.getIdDailySchedule());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The converter takes no null, so a missing value is stored as NULL without it.
        final String _tmpSubjectsSchedules = value.getSubjectsSchedules() == null ? null : __dailyScheduleSubjectConverter.fromSubjectsSchedulesToJson(value.getSubjectsSchedules());
        // This also covers a converter that returns null, which is then stored as NULL as well.
        if (_tmpSubjectsSchedules == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpSubjectsSchedules);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailySchedule";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DailySchedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A converter exception raised during bind reaches here too. The transaction then rolls back
      // and nothing is written.
      __insertionAdapterOfDailySchedule.insert(item);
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
      // Frees the cached DELETE for the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DailySchedule>> getAll() {
    final String _sql = "SELECT * FROM DailySchedule";
    // The pooled query lives as long as the Callable and is released in its finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to DailySchedule re-runs call, and every list is parsed again from its stored
    // text.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailySchedule"}, false, new Callable<List<DailySchedule>>() {
      @Override
      public List<DailySchedule> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDailySchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "idDailySchedule");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubjectsSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectsSchedules");
          final List<DailySchedule> _result = new ArrayList<DailySchedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailySchedule _item;
            final Integer _tmpIdDailySchedule;
            if (_cursor.isNull(_cursorIndexOfIdDailySchedule)) {
              _tmpIdDailySchedule = null;
            } else {
              // isNull comes first because getInt would turn a NULL id into 0.
              _tmpIdDailySchedule = _cursor.getInt(_cursorIndexOfIdDailySchedule);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final List<DailyScheduleSubject> _tmpSubjectsSchedules;
            // Mirrors the write side. A NULL column maps to a null list without calling the
            // converter, and any other value is passed to toSubjectsSchedules.
            if (_cursor.isNull(_cursorIndexOfSubjectsSchedules)) {
              _tmpSubjectsSchedules = null;
            } else {
              // An exception from the converter on unreadable text propagates out of call, after
              // the finally block has closed the cursor.
              _tmpSubjectsSchedules = __dailyScheduleSubjectConverter.toSubjectsSchedules(_cursor.getString(_cursorIndexOfSubjectsSchedules));
            }
            // The arguments follow the constructor's order: id, name, subject list.
            _item = new DailySchedule(_tmpIdDailySchedule,_tmpName,_tmpSubjectsSchedules);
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
