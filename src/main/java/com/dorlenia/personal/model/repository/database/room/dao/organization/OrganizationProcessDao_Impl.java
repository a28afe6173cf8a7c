/*
 * Maps OrganizationProcess objects to and from the OrganizationProcess table through Room. The
 * constructor builds three entity adapters and one shared delete statement on the same
 * RoomDatabase, and each write method runs one of them inside its own transaction. Reads rebuild
 * objects column by column from a cursor, keeping SQL NULL in integer columns as null rather than
 * 0. getAll and getById return LiveData that reruns its query whenever the table is invalidated,
 * while getCurrent queries once on the calling thread.
 */
package com.dorlenia.personal.model.repository.database.room.dao.organization;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.organization.OrganizationProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrganizationProcessDao_Impl implements OrganizationProcessDao {
  /**
   * The database that every adapter, statement and query here runs against; it also supplies the
   * transaction calls and the invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase db;

  /**
   * Inserts with OR REPLACE, so an object that conflicts with an existing row on a unique key
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<OrganizationProcess> __insertionAdapterOfOrganizationProcess;

  private final EntityDeletionOrUpdateAdapter<OrganizationProcess> __deletionAdapterOfOrganizationProcess;

  private final EntityDeletionOrUpdateAdapter<OrganizationProcess> __updateAdapterOfOrganizationProcess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganizationProcessDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOrganizationProcess = new EntityInsertionAdapter<OrganizationProcess>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are bound by 1-based position in bind below, so the column order
        // here and the bind order must stay in step.
        return "INSERT OR REPLACE INTO `OrganizationProcess` (`featureId`,`contentId`,`description`,`contentType`,`typeDescription`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationProcess value) {
        // A null field is bound as SQL NULL because bindLong takes a primitive, and unboxing a
        // null Integer would throw a NullPointerException.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContentId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getContentType());
        }
        if (value.getTypeDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeDescription());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfOrganizationProcess = new EntityDeletionOrUpdateAdapter<OrganizationProcess>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by featureId. An object whose featureId is null binds NULL, and
        // since `featureId = NULL` is never true in SQL, nothing is deleted.
        return "DELETE FROM `OrganizationProcess` WHERE `featureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationProcess value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
      }
    };
    this.__updateAdapterOfOrganizationProcess = new EntityDeletionOrUpdateAdapter<OrganizationProcess>(__db) {
      @Override
      public String createQuery() {
        // featureId appears in both SET and WHERE, so there are seven placeholders: 1 to 6 carry
        // the new values and 7 picks the row. With featureId 5 the statement becomes SET featureId
        // = 5 ... WHERE featureId = 5, so this cannot move a row to a new featureId. OR ABORT
        // makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `OrganizationProcess` SET `featureId` = ?,`contentId` = ?,`description` = ?,`contentType` = ?,`typeDescription` = ?,`content` = ? WHERE `featureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationProcess value) {
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContentId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getContentType());
        }
        if (value.getTypeDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeDescription());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        // Position 7 reuses featureId as the row key. A null featureId matches no row, so the
        // table is left unchanged.
        if (value.getFeatureId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFeatureId());
        }
      }
    };
    // One compiled statement shared across calls to deleteAll; each call acquires it and must
    // release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrganizationProcess";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrganizationProcess organizationProcess) {
    // The insert runs in a transaction, and endTransaction sits in finally. If the insert throws,
    // setTransactionSuccessful is skipped and the transaction rolls back instead of being left
    // open.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfOrganizationProcess.insert(organizationProcess);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final OrganizationProcess organizationProcess) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the object's featureId and runs the DELETE. The number of affected rows is
      // not returned to the caller.
      __deletionAdapterOfOrganizationProcess.handle(organizationProcess);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final OrganizationProcess organizationProcess) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction pattern as insert. An update that matches no row still commits, with zero
      // rows changed.
      __updateAdapterOfOrganizationProcess.handle(organizationProcess);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OrganizationProcess>> getAll() {
    final String _sql = "SELECT * FROM OrganizationProcess";
    // Acquired once and held for the life of the LiveData. Every rerun of call() reuses it, and it
    // is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes the OrganizationProcess table, so any write through this class
    // invalidates it and makes call() run again and post a fresh list. The false flag runs the
    // query outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"OrganizationProcess"}, false, new Callable<List<OrganizationProcess>>() {
      @Override
      public List<OrganizationProcess> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // The list is presized from the row count. An empty table yields an empty list, never
          // null.
          final List<OrganizationProcess> _result = new ArrayList<OrganizationProcess>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrganizationProcess _item;
            final Integer _tmpFeatureId;
            // getInt returns 0 for a NULL column, so isNull is checked first. For example, a row
            // with NULL contentType gives contentType null, not 0.
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            final String _tmpDescription;
            // String columns need no isNull check, because getString already returns null for
            // NULL.
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            }
            final String _tmpTypeDescription;
            _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new OrganizationProcess(_tmpFeatureId,_tmpContentId,_tmpDescription,_tmpContentType,_tmpTypeDescription,_tmpContent);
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
  public LiveData<List<OrganizationProcess>> getById(final int id) {
    // Filters on contentId, not featureId. LIMIT 1 caps the result, so the LiveData emits either
    // an empty list or a single item. With no ORDER BY, if several rows share a contentId, SQL
    // does not fix which one is returned.
    final String _sql = "SELECT * FROM OrganizationProcess WHERE contentId = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once to the only placeholder, so every rerun of the query uses this same id.
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"OrganizationProcess"}, false, new Callable<List<OrganizationProcess>>() {
      @Override
      public List<OrganizationProcess> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<OrganizationProcess> _result = new ArrayList<OrganizationProcess>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrganizationProcess _item;
            final Integer _tmpFeatureId;
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            final Integer _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            }
            final String _tmpTypeDescription;
            _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new OrganizationProcess(_tmpFeatureId,_tmpContentId,_tmpDescription,_tmpContentType,_tmpTypeDescription,_tmpContent);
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
  public List<OrganizationProcess> getCurrent() {
    final String _sql = "SELECT * FROM OrganizationProcess limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking query from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<OrganizationProcess> _result = new ArrayList<OrganizationProcess>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrganizationProcess _item;
        final Integer _tmpFeatureId;
        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
          _tmpFeatureId = null;
        } else {
          _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
        }
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        }
        final String _tmpTypeDescription;
        _tmpTypeDescription = _cursor.getString(_cursorIndexOfTypeDescription);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new OrganizationProcess(_tmpFeatureId,_tmpContentId,_tmpDescription,_tmpContentType,_tmpTypeDescription,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is used once and released right away, together
      // with the cursor.
      _statement.release();
    }
  }
}
