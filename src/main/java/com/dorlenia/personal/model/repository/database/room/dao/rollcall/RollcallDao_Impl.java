/*
 * Stores course rows and attendance rows in two SQLite tables through a RoomDatabase, and reads
 * them back as LiveData that re-runs its query when its table changes. Inserts go through
 * insertion adapters that bind entity fields to placeholders. List fields pass through the two
 * converters on both the write path and the read path. Each write or delete runs in its own
 * transaction. Each read acquires one bound query object per call, and it is released only when
 * the LiveData's callable is finalized. Attendance detail is stored flat in five "detail" columns
 * of the same row, and it is rebuilt on read only when at least one of those columns is not NULL.
 */
package com.dorlenia.personal.model.repository.database.room.dao.rollcall;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance;
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail;
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses;
import com.dorlenia.personal.model.entities.rollcall.RollcallDate;
import com.dorlenia.personal.model.entities.rollcall.RollcallDateConverter;
import com.dorlenia.personal.model.entities.rollcall.RollcallStudent;
import com.dorlenia.personal.model.entities.rollcall.RollcallStudentConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here works on the single database handed to the constructor, and no instance state
 * changes after construction.
 */
public final class RollcallDao_Impl implements RollcallDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every course insert; its query and bind method
   * must agree on the seven columns and their order.
   */
  private final EntityInsertionAdapter<RollcallCourses> __insertionAdapterOfRollcallCourses;

  /**
   * The same instance turns the dates list into the stored column string in the course adapter's
   * bind, and turns that string back into a list in getAll and getCourseById.
   */
  private final RollcallDateConverter __rollcallDateConverter = new RollcallDateConverter();

  private final EntityInsertionAdapter<RollcallAttendance> __insertionAdapterOfRollcallAttendance;

  /**
   * Used like the dates converter, but for the students list of attendance rows, both in the
   * attendance adapter and in the two attendance reads.
   */
  private final RollcallStudentConverter __rollcallStudentConverter = new RollcallStudentConverter();

  /**
   * A shared statement is compiled once and handed out by acquire; each acquire must be matched by
   * a release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCourses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendanceList;

  public RollcallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRollcallCourses = new EntityInsertionAdapter<RollcallCourses>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `RollcallCourses` (`courseId`,`subjectId`,`externalId`,`groupId`,`name`,`schedule`,`dates`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollcallCourses value) {
        // Placeholders are 1-based and follow the column list above; a null field is bound with
        // bindNull so the column holds SQL NULL.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectId());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExternalId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchedule());
        }
        // The converter's result may be null, and in that case the dates column is stored as NULL
        // rather than as a string.
        final String _tmp = __rollcallDateConverter.fromEventToJson(value.getDates());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfRollcallAttendance = new EntityInsertionAdapter<RollcallAttendance>(__db) {
      @Override
      public String createQuery() {
        // The last five columns hold the fields of the attendance detail object, flattened into
        // the same row under a "detail" prefix.
        return "INSERT OR REPLACE INTO `RollcallAttendance` (`courseId`,`students`,`detailid`,`detailattendances`,`detailabsences`,`detailpartial`,`detailattendance`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RollcallAttendance value) {
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        // The students list is stored as the single string this converter returns, or as NULL if
        // the converter returns null.
        final String _tmp = __rollcallStudentConverter.fromEventToJson(value.getStudents());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A null detail object sets all five detail columns to NULL. On read, a row whose five
        // detail columns are all NULL yields a null detail, so a detail whose five fields are all
        // null also comes back as null, not as an empty object.
        final RollcallAttendanceDetail _tmpAttendancesDetail = value.getAttendancesDetail();
        if (_tmpAttendancesDetail != null) {
          if (_tmpAttendancesDetail.getId() == null) {
            stmt.bindNull(3);
          } else {
            // The Integer getter is unboxed and widened to long for bindLong; the null check just
            // above prevents unboxing a null.
            stmt.bindLong(3, _tmpAttendancesDetail.getId());
          }
          if (_tmpAttendancesDetail.getAttendances() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpAttendancesDetail.getAttendances());
          }
          if (_tmpAttendancesDetail.getAbsences() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpAttendancesDetail.getAbsences());
          }
          if (_tmpAttendancesDetail.getPartial() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpAttendancesDetail.getPartial());
          }
          if (_tmpAttendancesDetail.getAttendance() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpAttendancesDetail.getAttendance());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // This statement has no WHERE clause, so each execution empties the whole RollcallCourses
    // table.
    this.__preparedStmtOfDeleteAllCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM RollcallCourses";
        return _query;
      }
    };
    // Like the course delete, this removes every row of RollcallAttendance, whatever its course.
    this.__preparedStmtOfDeleteAllAttendanceList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM RollcallAttendance";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RollcallCourses rollcallCourses) {
    // This is Room's check that this blocking call is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs; if the adapter throws,
    // endTransaction in finally rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRollcallCourses.insert(rollcallCourses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAttendance(final RollcallAttendance rollcallAttendance) {
    // Follows the same transaction pattern as insert, so a failed attendance insert leaves the
    // table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRollcallAttendance.insert(rollcallAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCourses() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCourses.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned but discarded; deleting from an empty table is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCourses.release(_stmt);
    }
  }

  @Override
  public void deleteAllAttendanceList() {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, transaction and release order as deleteAllCourses, here on the
    // attendance statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendanceList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAttendanceList.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RollcallCourses>> getAll() {
    final String _sql = "SELECT * FROM RollcallCourses";
    // The second argument is the number of bind arguments, which is zero here because the query
    // has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable when the LiveData becomes active, and again each time a write
    // invalidates the RollcallCourses table. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RollcallCourses"}, false, new Callable<List<RollcallCourses>>() {
      @Override
      public List<RollcallCourses> call() throws Exception {
        // The cursor is used directly, not copied, and there is no cancellation signal; it is
        // closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, and a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<RollcallCourses> _result = new ArrayList<RollcallCourses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RollcallCourses _item;
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            final List<RollcallDate> _tmpDates;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDates);
            // The stored string, which may be NULL, is handed to the converter, and the
            // converter's result becomes the course's dates list.
            _tmpDates = __rollcallDateConverter.toEvent(_tmp);
            _item = new RollcallCourses(_tmpCourseId,_tmpSubjectId,_tmpExternalId,_tmpGroupId,_tmpName,_tmpSchedule,_tmpDates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is bound for the life of this LiveData, so it is returned to Room's
        // pool only when the callable is finalized; releasing it sooner could let another query
        // reuse it while this one still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<RollcallCourses> getCourseById(final String courseId) {
    // The course id is bound as a parameter. With a null id the condition becomes "courseId =
    // NULL", which matches no row, so the LiveData emits null.
    final String _sql = "SELECT * FROM RollcallCourses WHERE courseId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // Only writes to RollcallCourses invalidate this LiveData, so it emits again after an insert
    // or delete on that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RollcallCourses"}, false, new Callable<RollcallCourses>() {
      @Override
      public RollcallCourses call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final RollcallCourses _result;
          // Only the first matching row is mapped and any further matches are ignored; with no
          // match the result is null, not an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final String _tmpSubjectId;
            _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            final List<RollcallDate> _tmpDates;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDates);
            _tmpDates = __rollcallDateConverter.toEvent(_tmp);
            _result = new RollcallCourses(_tmpCourseId,_tmpSubjectId,_tmpExternalId,_tmpGroupId,_tmpName,_tmpSchedule,_tmpDates);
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

  @Override
  public LiveData<RollcallAttendance> getAllAttendance(final String courseId) {
    // This query returns at most one mapped row, the first row whose courseId equals the argument,
    // even though the table may hold several such rows.
    final String _sql = "SELECT * FROM RollcallAttendance WHERE courseId= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // This LiveData watches RollcallAttendance alone, so course writes do not make it run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RollcallAttendance"}, false, new Callable<RollcallAttendance>() {
      @Override
      public RollcallAttendance call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "students");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailid");
          final int _cursorIndexOfAttendances = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendances");
          final int _cursorIndexOfAbsences = CursorUtil.getColumnIndexOrThrow(_cursor, "detailabsences");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "detailpartial");
          final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendance");
          final RollcallAttendance _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final List<RollcallStudent> _tmpStudents;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStudents);
            // The students string is converted back the same way it was written in the attendance
            // adapter's bind.
            _tmpStudents = __rollcallStudentConverter.toEvent(_tmp);
            final RollcallAttendanceDetail _tmpAttendancesDetail;
            // The detail object is rebuilt when any one of the five columns holds a value. For
            // example, detailid 3 with the other four NULL gives a detail with id 3 and four null
            // fields, while five NULLs give a null detail.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttendances) && _cursor.isNull(_cursorIndexOfAbsences) && _cursor.isNull(_cursorIndexOfPartial) && _cursor.isNull(_cursorIndexOfAttendance))) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                // Each column is checked for NULL before getInt, because getInt would read NULL as
                // 0 and lose the difference between no value and zero.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpAttendances;
              if (_cursor.isNull(_cursorIndexOfAttendances)) {
                _tmpAttendances = null;
              } else {
                _tmpAttendances = _cursor.getInt(_cursorIndexOfAttendances);
              }
              final Integer _tmpAbsences;
              if (_cursor.isNull(_cursorIndexOfAbsences)) {
                _tmpAbsences = null;
              } else {
                _tmpAbsences = _cursor.getInt(_cursorIndexOfAbsences);
              }
              final Integer _tmpPartial;
              if (_cursor.isNull(_cursorIndexOfPartial)) {
                _tmpPartial = null;
              } else {
                _tmpPartial = _cursor.getInt(_cursorIndexOfPartial);
              }
              final Integer _tmpAttendance;
              if (_cursor.isNull(_cursorIndexOfAttendance)) {
                _tmpAttendance = null;
              } else {
                _tmpAttendance = _cursor.getInt(_cursorIndexOfAttendance);
              }
              // The constructor arguments keep the column order id, attendances, absences,
              // partial, attendance used in the adapter's bind.
              _tmpAttendancesDetail = new RollcallAttendanceDetail(_tmpId,_tmpAttendances,_tmpAbsences,_tmpPartial,_tmpAttendance);
            } else {
              _tmpAttendancesDetail = null;
            }
            // When the detail is null, the attendance row is still returned, with its course id
            // and students.
            _result = new RollcallAttendance(_tmpCourseId,_tmpStudents,_tmpAttendancesDetail);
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
        // As in the other reads, the bound query is released only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RollcallAttendance>> getAttendanceByCoursesId(final String courseId) {
    // The filter is the same as in getAllAttendance, but here every matching row is mapped into
    // the list instead of only the first.
    final String _sql = "SELECT * FROM RollcallAttendance WHERE courseId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // The callable runs again after any write to RollcallAttendance, including writes for other
    // courses, and it rebuilds the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RollcallAttendance"}, false, new Callable<List<RollcallAttendance>>() {
      @Override
      public List<RollcallAttendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfStudents = CursorUtil.getColumnIndexOrThrow(_cursor, "students");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailid");
          final int _cursorIndexOfAttendances = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendances");
          final int _cursorIndexOfAbsences = CursorUtil.getColumnIndexOrThrow(_cursor, "detailabsences");
          final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "detailpartial");
          final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "detailattendance");
          // No matching rows, or a null course id, gives an empty list rather than null.
          final List<RollcallAttendance> _result = new ArrayList<RollcallAttendance>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RollcallAttendance _item;
            final String _tmpCourseId;
            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            final List<RollcallStudent> _tmpStudents;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStudents);
            _tmpStudents = __rollcallStudentConverter.toEvent(_tmp);
            final RollcallAttendanceDetail _tmpAttendancesDetail;
            // The rule for all-NULL detail columns is the same as in getAllAttendance, applied
            // here to each row separately.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAttendances) && _cursor.isNull(_cursorIndexOfAbsences) && _cursor.isNull(_cursorIndexOfPartial) && _cursor.isNull(_cursorIndexOfAttendance))) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpAttendances;
              if (_cursor.isNull(_cursorIndexOfAttendances)) {
                _tmpAttendances = null;
              } else {
                _tmpAttendances = _cursor.getInt(_cursorIndexOfAttendances);
              }
              final Integer _tmpAbsences;
              if (_cursor.isNull(_cursorIndexOfAbsences)) {
                _tmpAbsences = null;
              } else {
                _tmpAbsences = _cursor.getInt(_cursorIndexOfAbsences);
              }
              final Integer _tmpPartial;
              if (_cursor.isNull(_cursorIndexOfPartial)) {
                _tmpPartial = null;
              } else {
                _tmpPartial = _cursor.getInt(_cursorIndexOfPartial);
              }
              final Integer _tmpAttendance;
              if (_cursor.isNull(_cursorIndexOfAttendance)) {
                _tmpAttendance = null;
              } else {
                _tmpAttendance = _cursor.getInt(_cursorIndexOfAttendance);
              }
              _tmpAttendancesDetail = new RollcallAttendanceDetail(_tmpId,_tmpAttendances,_tmpAbsences,_tmpPartial,_tmpAttendance);
            } else {
              _tmpAttendancesDetail = null;
            }
            _item = new RollcallAttendance(_tmpCourseId,_tmpStudents,_tmpAttendancesDetail);
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns.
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
