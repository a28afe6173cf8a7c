/*
 * Stores and reads PushNotificationFilter rows through Room. The constructor builds two write
 * objects that last as long as the DAO: an insert adapter that maps twelve entity getters to
 * positional parameters, and a shared delete statement. Each write opens its own transaction and
 * ends it in a finally block, so a failure rolls back. The two reads return LiveData whose query
 * runs again whenever Room reports a change to the PushNotificationFilter table. Each cursor row
 * is mapped back into a new entity through the twelve-argument constructor.
 */
package com.dorlenia.personal.model.repository.database.room.dao.notifications;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the PushNotificationFilter table.
 */
public final class FilterNotificationsDao_Impl implements FilterNotificationsDao {
  /**
   * Database that every statement and query here runs against; it also supplies the transaction
   * calls and the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. With OR IGNORE, a row that would violate a table constraint is
   * dropped without an error, so insert never replaces a stored row.
   */
  private final EntityInsertionAdapter<PushNotificationFilter> __insertionAdapterOfPushNotificationFilter;

  /**
   * Shared statement holding the unfiltered DELETE; each use must pair acquire with release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; no SQL runs until one of the methods below is called.
   */
  public FilterNotificationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationFilter = new EntityInsertionAdapter<PushNotificationFilter>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers that bind uses: id is 1, postId is 2,
        // and so on up to costCenterDescription at 12. Adding or moving a column means renumbering
        // bind to match.
        return "INSERT OR IGNORE INTO `PushNotificationFilter` (`id`,`postId`,`post`,`gender`,`contractingTypeId`,`contractingDescription`,`employeeTypeKey`,`employeeType`,`areaKey`,`area`,`costCenterId`,`costCenterDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every field is nullable, so each is checked first and a null is bound as SQL NULL. Passing
      // it straight on would fail, because bindString rejects null and a null Integer cannot be
      // unboxed for bindLong. Example: a filter with id 5 and no gender binds 5 to parameter 1 and
      // NULL to parameter 4.
      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationFilter value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostId());
        }
        if (value.getPost() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPost());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getContractingTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContractingTypeId());
        }
        if (value.getContractingDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContractingDescription());
        }
        if (value.getEmployeeTypeKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeTypeKey());
        }
        if (value.getEmployeeType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmployeeType());
        }
        if (value.getAreaKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAreaKey());
        }
        if (value.getArea() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArea());
        }
        if (value.getCostCenterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCostCenterId());
        }
        if (value.getCostCenterDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCostCenterDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotificationFilter";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returned normally, so endTransaction
   * commits on success and rolls back when the insert throws.
   */
  @Override
  public void insert(final PushNotificationFilter item) {
    // Fails at once if called while a suspending Room transaction is held, instead of running this
    // blocking write outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationFilter.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every filter row; an empty table is not an error. The statement is acquired before the
   * transaction and released after it ends in the finally block, so it returns to the shared slot
   * even when the delete throws.
   */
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

  /**
   * The query object is bound once here and reused by every run of the callable, so it is not
   * released after a single call.
   */
  @Override
  public LiveData<List<PushNotificationFilter>> getAll() {
    // Ascending id order, so the lowest id is at index 0.
    final String _sql = "SELECT * FROM PushNotificationFilter ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is what the invalidation tracker watches. Any insert or delete on
    // PushNotificationFilter makes an observed LiveData run call again and post the new list. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushNotificationFilter"}, false, new Callable<List<PushNotificationFilter>>() {
      @Override
      public List<PushNotificationFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow fails at once if the result lacks any of the twelve columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfContractingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractingTypeId");
          final int _cursorIndexOfContractingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contractingDescription");
          final int _cursorIndexOfEmployeeTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTypeKey");
          final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeType");
          final int _cursorIndexOfAreaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "areaKey");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfCostCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "costCenterId");
          final int _cursorIndexOfCostCenterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "costCenterDescription");
          // Sized to the row count so the list does not grow while it fills; an empty table yields
          // an empty list, not null.
          final List<PushNotificationFilter> _result = new ArrayList<PushNotificationFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushNotificationFilter _item;
            final Integer _tmpId;
            // getInt would turn a NULL id into 0, so the check keeps a missing id as null. The
            // String columns need no check because getString already returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPost;
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpContractingTypeId;
            _tmpContractingTypeId = _cursor.getString(_cursorIndexOfContractingTypeId);
            final String _tmpContractingDescription;
            _tmpContractingDescription = _cursor.getString(_cursorIndexOfContractingDescription);
            final String _tmpEmployeeTypeKey;
            _tmpEmployeeTypeKey = _cursor.getString(_cursorIndexOfEmployeeTypeKey);
            final String _tmpEmployeeType;
            _tmpEmployeeType = _cursor.getString(_cursorIndexOfEmployeeType);
            final String _tmpAreaKey;
            _tmpAreaKey = _cursor.getString(_cursorIndexOfAreaKey);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            final String _tmpCostCenterId;
            _tmpCostCenterId = _cursor.getString(_cursorIndexOfCostCenterId);
            final String _tmpCostCenterDescription;
            _tmpCostCenterDescription = _cursor.getString(_cursorIndexOfCostCenterDescription);
            // The arguments follow the constructor's parameter order, which matches the column
            // order used by the insert.
            _item = new PushNotificationFilter(_tmpId,_tmpPostId,_tmpPost,_tmpGender,_tmpContractingTypeId,_tmpContractingDescription,_tmpEmployeeTypeKey,_tmpEmployeeType,_tmpAreaKey,_tmpArea,_tmpCostCenterId,_tmpCostCenterDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object only when the callable is garbage collected, because until
      // then any invalidation can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The argument is matched against the id column whatever its name suggests. It is bound before
   * the LiveData is created, so every run uses the same value. No match gives an empty list.
   */
  @Override
  public LiveData<List<PushNotificationFilter>> getById(final int userId) {
    final String _sql = "SELECT * FROM PushNotificationFilter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushNotificationFilter"}, false, new Callable<List<PushNotificationFilter>>() {
      @Override
      public List<PushNotificationFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "post");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfContractingTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractingTypeId");
          final int _cursorIndexOfContractingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contractingDescription");
          final int _cursorIndexOfEmployeeTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTypeKey");
          final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeType");
          final int _cursorIndexOfAreaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "areaKey");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfCostCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "costCenterId");
          final int _cursorIndexOfCostCenterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "costCenterDescription");
          final List<PushNotificationFilter> _result = new ArrayList<PushNotificationFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushNotificationFilter _item;
            final Integer _tmpId;
            // Same NULL handling as in getAll: a NULL id stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpPostId;
            _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            final String _tmpPost;
            _tmpPost = _cursor.getString(_cursorIndexOfPost);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpContractingTypeId;
            _tmpContractingTypeId = _cursor.getString(_cursorIndexOfContractingTypeId);
            final String _tmpContractingDescription;
            _tmpContractingDescription = _cursor.getString(_cursorIndexOfContractingDescription);
            final String _tmpEmployeeTypeKey;
            _tmpEmployeeTypeKey = _cursor.getString(_cursorIndexOfEmployeeTypeKey);
            final String _tmpEmployeeType;
            _tmpEmployeeType = _cursor.getString(_cursorIndexOfEmployeeType);
            final String _tmpAreaKey;
            _tmpAreaKey = _cursor.getString(_cursorIndexOfAreaKey);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            final String _tmpCostCenterId;
            _tmpCostCenterId = _cursor.getString(_cursorIndexOfCostCenterId);
            final String _tmpCostCenterDescription;
            _tmpCostCenterDescription = _cursor.getString(_cursorIndexOfCostCenterDescription);
            _item = new PushNotificationFilter(_tmpId,_tmpPostId,_tmpPost,_tmpGender,_tmpContractingTypeId,_tmpContractingDescription,_tmpEmployeeTypeKey,_tmpEmployeeType,_tmpAreaKey,_tmpArea,_tmpCostCenterId,_tmpCostCenterDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-query release as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
