/*
 * Stores, clears and reads the DirectoryItem table through Room. insert and deleteAll each run one
 * statement in a transaction on the caller's thread. getAll and search return LiveData whose query
 * Room runs again whenever the DirectoryItem table is reported changed. Both readers map each row
 * to a DirectoryItem with the same column-by-column code. The insert adapter and the delete
 * statement are built once in the constructor and reused for the life of the DAO.
 */
package com.dorlenia.personal.model.repository.database.room.dao.directory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.directory.DirectoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the DirectoryItem table. The search covers the columns the DAO's query means:
 * name, mail, phone, text and departament.
 */
public final class DirectoryDao_Impl implements DirectoryDao {
  /**
   * The database that every statement, transaction and LiveData query in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds each DirectoryItem's six fields to it in column order on
   * every insert.
   */
  private final EntityInsertionAdapter<DirectoryItem> __insertionAdapterOfDirectoryItem;

  /**
   * One compiled DELETE reused across calls. Each acquire must be paired with a release so the
   * statement is free for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DirectoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectoryItem = new EntityInsertionAdapter<DirectoryItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that collides on a key and writes the new one, so
        // inserting an item that is already stored overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `DirectoryItem` (`id`,`name`,`departament`,`phone`,`text`,`mail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectoryItem value) {
        // Placeholder indexes follow the column list: 1 id, 2 name, 3 departament, 4 phone, 5
        // text, 6 mail. A null field is bound as SQL NULL because it cannot go through bindLong or
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDepartament() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartament());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getMail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMail());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DirectoryItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DirectoryItem item) {
    // Room rejects this blocking call when it is made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached; otherwise the insert is rolled back and the exception
    // propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectoryItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and discards the returned count. On an empty table this changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DirectoryItem>> getAll() {
    final String _sql = "SELECT * FROM DirectoryItem";
    // Takes no bind arguments. The query object lives as long as the LiveData and is released only
    // in finalize, because Room reruns it after each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the DirectoryItem table. false means the query is not wrapped in a transaction. The
    // Callable runs off the caller's thread whenever the LiveData is active and the table has been
    // invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DirectoryItem"}, false, new Callable<List<DirectoryItem>>() {
      @Override
      public List<DirectoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if
          // the result lacks one of the six columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepartament = CursorUtil.getColumnIndexOrThrow(_cursor, "departament");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<DirectoryItem> _result = new ArrayList<DirectoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryItem _item;
            final Integer _tmpId;
            // getInt cannot return null, so a NULL id is checked first and kept as null instead of
            // becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            // getString already yields null for a NULL column, so the text fields need no check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDepartament;
            _tmpDepartament = _cursor.getString(_cursorIndexOfDepartament);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            _item = new DirectoryItem(_tmpId,_tmpName,_tmpDepartament,_tmpPhone,_tmpText,_tmpMail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the LiveData's callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DirectoryItem>> search(final String textQuery) {
    // The one argument fills all five placeholders. At most 6 rows are returned.
    final String _sql = "SELECT * FROM DirectoryItem WHERE name LIKE '%' || ? || '%' OR mail LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%' OR text LIKE '%' || ? || '%' OR departament LIKE '%' || ? || '%' LIMIT 6";
    // Reserves five bind slots, one for each LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // A null query binds NULL. In SQLite '%' || NULL || '%' is NULL, so every LIKE is NULL and no
    // row matches. A non-null query matches as a substring: "ana" matches a name "Mariana".
    // SQLite's LIKE ignores ASCII case by default, and a % or _ in the query acts as a wildcard.
    // An empty query makes each pattern '%%', which matches any non-NULL value, so up to six rows
    // come back.
    if (textQuery == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, textQuery);
    }
    if (textQuery == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, textQuery);
    }
    if (textQuery == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, textQuery);
    }
    if (textQuery == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, textQuery);
    }
    if (textQuery == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, textQuery);
    }
    // The bindings are made once, above, so every rerun after a table change uses the same search
    // text. The query has no ORDER BY, so when more than six rows match, SQLite decides which six
    // are returned.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DirectoryItem"}, false, new Callable<List<DirectoryItem>>() {
      @Override
      public List<DirectoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepartament = CursorUtil.getColumnIndexOrThrow(_cursor, "departament");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          // Row mapping is identical to getAll's; a change to one should be mirrored in the other.
          final List<DirectoryItem> _result = new ArrayList<DirectoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectoryItem _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDepartament;
            _tmpDepartament = _cursor.getString(_cursorIndexOfDepartament);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            _item = new DirectoryItem(_tmpId,_tmpName,_tmpDepartament,_tmpPhone,_tmpText,_tmpMail);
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
