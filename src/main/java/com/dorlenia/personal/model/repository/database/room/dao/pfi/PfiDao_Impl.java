/*
 * Stores and reads PfiCategory and PfiCourses rows in a Room SQLite database. Constructor-built
 * insertion adapters turn each entity's fields into positional statement parameters. The delete
 * statement is shared across calls. Each write runs inside its own transaction. Reads return
 * LiveData backed by the database's invalidation tracker, so a query runs again whenever its
 * watched table changes. Each read maps cursor columns back into new entity objects, and an absent
 * course becomes null.
 */
package com.dorlenia.personal.model.repository.database.room.dao.pfi;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.pfi.PfiCategory;
import com.dorlenia.personal.model.entities.pfi.PfiCourses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PfiDao on top of one RoomDatabase; every member below works through that database and
 * the statements compiled against it.
 */
@SuppressWarnings("unchecked")
public final class PfiDao_Impl implements PfiDao {
  /**
   * The database that owns the transactions, the statement pool and the invalidation tracker used
   * by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the category insert once per DAO; insertCategory reuses it for each call.
   */
  private final EntityInsertionAdapter<PfiCategory> __insertionAdapterOfPfiCategory;

  /**
   * Same role as the category adapter, but for course rows with thirteen parameters.
   */
  private final EntityInsertionAdapter<PfiCourses> __insertionAdapterOfPfiCourses;

  /**
   * One compiled DELETE that is acquired and released around each deleteAll call, so it is never
   * recompiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PfiDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPfiCategory = new EntityInsertionAdapter<PfiCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key or unique constraint is
        // deleted and the new one written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `PfiCategory` (`categoryId`,`name`,`urlIcon`,`equivalents`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PfiCategory value) {
        // Parameters are 1-based and follow the column list order above. For example, categoryId
        // 5, name "Math", urlIcon null and equivalents "x" bind as 5, "Math", NULL, "x".
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrlIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlIcon());
        }
        if (value.getEquivalents() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEquivalents());
        }
      }
    };
    this.__insertionAdapterOfPfiCourses = new EntityInsertionAdapter<PfiCourses>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders line up with the thirteen bind indexes below; adding a column
        // means changing the SQL and the bind order together.
        return "INSERT OR REPLACE INTO `PfiCourses` (`courseId`,`categoryId`,`courseClave`,`type`,`modality`,`dates`,`schedules`,`purpose`,`contact`,`externalAudience`,`audience`,`instructor`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PfiCourses value) {
        // Each nullable field is checked first because bindLong and bindString need a value; a
        // null field is bound as SQL NULL instead.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCourseId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCourseClave() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseClave());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getModality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModality());
        }
        if (value.getDates() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDates());
        }
        if (value.getSchedules() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchedules());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getContact() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContact());
        }
        if (value.getExternalAudience() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalAudience());
        }
        if (value.getAudience() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudience());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInstructor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
      }
    };
    // SharedSQLiteStatement hands out one reusable compiled statement at a time and compiles a
    // fresh one if it is already in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of PfiCourses; PfiCategory rows are not touched by this statement.
        final String _query = "DELETE  FROM PfiCourses";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(final PfiCategory category) {
    // Checks that the call is not made inside a suspending transaction, where a blocking write on
    // this thread could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // write back.
      __insertionAdapterOfPfiCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one course through the same begin, insert, mark-success, end pattern as insertCategory.
   */
  @Override
  public void insert(final PfiCourses course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPfiCourses.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding every category row. The list is rebuilt from scratch each time
   * PfiCategory changes while the LiveData is observed.
   */
  @Override
  public LiveData<List<PfiCategory>> getAllCategories() {
    final String _sql = "SELECT * FROM PfiCategory";
    // The query object is taken from Room's pool with zero bind arguments and is kept for the
    // LiveData's whole lifetime, since every rerun reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes make this result stale;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PfiCategory"}, false, new Callable<List<PfiCategory>>() {
      @Override
      public List<PfiCategory> call() throws Exception {
        // Runs on whatever thread the LiveData computes on, not on the caller's thread, so
        // getAllCategories itself never touches the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run by name, so column order in the table does
          // not matter; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrlIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIcon");
          final int _cursorIndexOfEquivalents = CursorUtil.getColumnIndexOrThrow(_cursor, "equivalents");
          // The count only presizes the list; an empty table yields an empty list, not null.
          final List<PfiCategory> _result = new ArrayList<PfiCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PfiCategory _item;
            final Integer _tmpCategoryId;
            // getInt returns 0 for a NULL column, so isNull is checked first to keep a NULL id as
            // a null Integer rather than 0.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpName;
            // getString already returns null for a NULL column, so text fields need no separate
            // check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrlIcon;
            _tmpUrlIcon = _cursor.getString(_cursorIndexOfUrlIcon);
            final String _tmpEquivalents;
            _tmpEquivalents = _cursor.getString(_cursorIndexOfEquivalents);
            _item = new PfiCategory(_tmpCategoryId,_tmpName,_tmpUrlIcon,_tmpEquivalents);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage collected, because the
      // LiveData may run the same bound query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every course whose categoryId equals the argument, refreshed whenever PfiCourses
   * changes.
   */
  @Override
  public LiveData<List<PfiCourses>> getCoursesByCategories(final int categoryId) {
    final String _sql = "SELECT * FROM PfiCourses WHERE categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int is widened to long for binding. Courses with a NULL categoryId never match, since
    // NULL = 3 is not true in SQL.
    _statement.bindLong(1, categoryId);
    // Only PfiCourses is watched, so category-only writes do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PfiCourses"}, false, new Callable<List<PfiCourses>>() {
      @Override
      public List<PfiCourses> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCourseClave = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClave");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModality = CursorUtil.getColumnIndexOrThrow(_cursor, "modality");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "schedules");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfExternalAudience = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAudience");
          final int _cursorIndexOfAudience = CursorUtil.getColumnIndexOrThrow(_cursor, "audience");
          final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // An unknown categoryId produces an empty list rather than null.
          final List<PfiCourses> _result = new ArrayList<PfiCourses>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PfiCourses _item;
            final Integer _tmpCourseId;
            // Both integer ids need the isNull check so a NULL column comes back as null and not
            // 0.
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCourseClave;
            _tmpCourseClave = _cursor.getString(_cursorIndexOfCourseClave);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpModality;
            _tmpModality = _cursor.getString(_cursorIndexOfModality);
            final String _tmpDates;
            _tmpDates = _cursor.getString(_cursorIndexOfDates);
            final String _tmpSchedules;
            _tmpSchedules = _cursor.getString(_cursorIndexOfSchedules);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            final String _tmpExternalAudience;
            _tmpExternalAudience = _cursor.getString(_cursorIndexOfExternalAudience);
            final String _tmpAudience;
            _tmpAudience = _cursor.getString(_cursorIndexOfAudience);
            final String _tmpInstructor;
            _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // The constructor argument order must match the PfiCourses constructor signature;
            // swapping two String columns here would compile but store values in the wrong fields.
            _item = new PfiCourses(_tmpCourseId,_tmpCategoryId,_tmpCourseClave,_tmpType,_tmpModality,_tmpDates,_tmpSchedules,_tmpPurpose,_tmpContact,_tmpExternalAudience,_tmpAudience,_tmpInstructor,_tmpTitle);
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

  /**
   * Looks up a single course by its category and course id and emits null when no row matches.
   */
  @Override
  public LiveData<PfiCourses> getCourseByCategoriesAndId(final int categoryId, final int courseId) {
    // Both conditions must hold, so a courseId that exists under a different category yields no
    // row.
    final String _sql = "SELECT * FROM PfiCourses WHERE categoryId =? AND courseId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, categoryId);
    _statement.bindLong(2, courseId);
    // The value type is a single PfiCourses rather than a list, so observers receive null when the
    // course is missing or deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PfiCourses"}, false, new Callable<PfiCourses>() {
      @Override
      public PfiCourses call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCourseClave = CursorUtil.getColumnIndexOrThrow(_cursor, "courseClave");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfModality = CursorUtil.getColumnIndexOrThrow(_cursor, "modality");
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
          final int _cursorIndexOfSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "schedules");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfExternalAudience = CursorUtil.getColumnIndexOrThrow(_cursor, "externalAudience");
          final int _cursorIndexOfAudience = CursorUtil.getColumnIndexOrThrow(_cursor, "audience");
          final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final PfiCourses _result;
          // Only the first row is read; if several rows share both ids, the rest are ignored and
          // their order is whatever SQLite returns.
          if(_cursor.moveToFirst()) {
            final Integer _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCourseClave;
            _tmpCourseClave = _cursor.getString(_cursorIndexOfCourseClave);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpModality;
            _tmpModality = _cursor.getString(_cursorIndexOfModality);
            final String _tmpDates;
            _tmpDates = _cursor.getString(_cursorIndexOfDates);
            final String _tmpSchedules;
            _tmpSchedules = _cursor.getString(_cursorIndexOfSchedules);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            final String _tmpExternalAudience;
            _tmpExternalAudience = _cursor.getString(_cursorIndexOfExternalAudience);
            final String _tmpAudience;
            _tmpAudience = _cursor.getString(_cursorIndexOfAudience);
            final String _tmpInstructor;
            _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new PfiCourses(_tmpCourseId,_tmpCategoryId,_tmpCourseClave,_tmpType,_tmpModality,_tmpDates,_tmpSchedules,_tmpPurpose,_tmpContact,_tmpExternalAudience,_tmpAudience,_tmpInstructor,_tmpTitle);
          } else {
            // An empty cursor sets the LiveData value to null, so observers must handle a null
            // course.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps both bound ids in the pooled query until the callable is collected, then returns it
      // to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
