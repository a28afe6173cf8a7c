/*
 * Reads and writes Benefit rows through Room. insert and deleteAll each run inside their own
 * transaction on the calling thread, and getCount runs one query on that thread. getAll returns
 * LiveData whose query runs again whenever the Benefit table is written, so an insert or deleteAll
 * here refreshes its observers. The three blocking methods assert that they are not called inside
 * a suspending transaction.
 */
package com.dorlenia.personal.model.repository.database.room.dao.benefits;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.benefits.Benefit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Benefit table; the DAO's queries name BenefitsItem, the table is Benefit.
 */
public final class BenefitsDao_Impl implements BenefitsDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement text and its binding; every insert call uses it.
   */
  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit;

  /**
   * A single DELETE statement shared across calls, taken with acquire and returned with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BenefitsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefit = new EntityInsertionAdapter<Benefit>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique key replaces
        // it, so inserting the same key twice leaves one row.
        return "INSERT OR REPLACE INTO `Benefit` (`categoryId`,`name`,`urlIcon`,`urlIconDark`) VALUES (?,?,?,?)";
      }

      // Binds by positions 1 to 4 in the column order above, and a null field binds SQL NULL. For
      // example, Benefit(3, "Gym", null, null) stores 3, 'Gym', NULL, NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Benefit value) {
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
        if (value.getUrlIconDark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlIconDark());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Benefit";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Benefit item) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit.insert(item);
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
      // Released in finally, so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Benefit>> getAll() {
    final String _sql = "SELECT * FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Benefit table, and the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Benefit"}, false, new Callable<List<Benefit>>() {
      @Override
      public List<Benefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrlIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIcon");
          final int _cursorIndexOfUrlIconDark = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIconDark");
          // An empty table yields an empty list, never null.
          final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Benefit _item;
            final Integer _tmpCategoryId;
            // The null check keeps a NULL categoryId as null instead of whatever getInt returns
            // for it.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpName;
            // getString returns null for a NULL column, so the text columns need no check.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrlIcon;
            _tmpUrlIcon = _cursor.getString(_cursorIndexOfUrlIcon);
            final String _tmpUrlIconDark;
            _tmpUrlIconDark = _cursor.getString(_cursorIndexOfUrlIconDark);
            _item = new Benefit(_tmpCategoryId,_tmpName,_tmpUrlIcon,_tmpUrlIconDark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun, so it is released only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Benefit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the else branch yields 0 only if the cursor has no row
      // at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
