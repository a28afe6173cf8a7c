/*
 * Stores, clears, reads and renews BorrowedBook rows through Room. insert, deleteAll and
 * updateBorrowed each run one statement inside their own transaction on the caller's thread. The
 * insert adapter and both shared statements are built once in the constructor and reused. getAll
 * returns LiveData that Room refreshes after any change to BorrowedBook, including the renewal
 * counts that updateBorrowed writes.
 */
package com.dorlenia.personal.model.repository.database.room.dao.library;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.library.BorrowedBook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the BorrowedBook table.
 */
public final class BorrowedBookDao_Impl implements BorrowedBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BorrowedBook> __insertionAdapterOfBorrowedBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared UPDATE that adds one to the renewals count of the single row with a given itemId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBorrowed;

  public BorrowedBookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBorrowedBook = new EntityInsertionAdapter<BorrowedBook>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 itemId, 2 libraryId, 3 title, 4 author, 5 loanDate, 6 returnDate, 7
        // renewals. A key collision replaces the stored row.
        return "INSERT OR REPLACE INTO `BorrowedBook` (`itemId`,`libraryId`,`title`,`author`,`loanDate`,`returnDate`,`renewals`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BorrowedBook value) {
        // itemId, libraryId and renewals are bound as integers and the rest as text. Each null
        // becomes NULL.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLibraryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getLoanDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoanDate());
        }
        if (value.getReturnDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReturnDate());
        }
        if (value.getRenewals() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRenewals());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BorrowedBook";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBorrowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table has no availability column: a renewed loan counts one more renewal, and a loan
        // with renewals is no longer offered for renewal.
        final String _query = "UPDATE BorrowedBook SET renewals = renewals + 1 WHERE itemId = ?";
        // In SQLite, NULL + 1 is NULL, so a NULL count stays NULL. A stored 2 becomes 3.
        return _query;
      }
    };
  }

  @Override
  public void insert(final BorrowedBook item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction. A failure skips setTransactionSuccessful, and
      // endTransaction then rolls back.
      __insertionAdapterOfBorrowedBook.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // on every path.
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
  public LiveData<List<BorrowedBook>> getAll() {
    final String _sql = "SELECT * FROM BorrowedBook";
    // Held until finalize because the LiveData reruns the same query after each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BorrowedBook"}, false, new Callable<List<BorrowedBook>>() {
      @Override
      public List<BorrowedBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions come from names on every run. A missing column throws.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfLoanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "loanDate");
          final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
          final int _cursorIndexOfRenewals = CursorUtil.getColumnIndexOrThrow(_cursor, "renewals");
          final List<BorrowedBook> _result = new ArrayList<BorrowedBook>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BorrowedBook _item;
            final Integer _tmpItemId;
            // itemId, libraryId and renewals are checked for NULL first, since getInt would turn
            // NULL into 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpLibraryId;
            if (_cursor.isNull(_cursorIndexOfLibraryId)) {
              _tmpLibraryId = null;
            } else {
              _tmpLibraryId = _cursor.getInt(_cursorIndexOfLibraryId);
            }
            final String _tmpTitle;
            // getString yields null for NULL, so the text columns are read directly.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpLoanDate;
            _tmpLoanDate = _cursor.getString(_cursorIndexOfLoanDate);
            final String _tmpReturnDate;
            _tmpReturnDate = _cursor.getString(_cursorIndexOfReturnDate);
            final Integer _tmpRenewals;
            if (_cursor.isNull(_cursorIndexOfRenewals)) {
              _tmpRenewals = null;
            } else {
              _tmpRenewals = _cursor.getInt(_cursorIndexOfRenewals);
            }
            // Argument order matches the insert's column order.
            _item = new BorrowedBook(_tmpItemId,_tmpLibraryId,_tmpTitle,_tmpAuthor,_tmpLoanDate,_tmpReturnDate,_tmpRenewals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception while mapping still frees the cursor.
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
  public void updateBorrowed(final int itemID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBorrowed.acquire();
    // The id is bound before the transaction starts. An itemID that matches no row changes nothing
    // and raises no error.
    _stmt.bindLong(1, itemID);
    __db.beginTransaction();
    try {
      // Applies the increment and ignores the count of changed rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next caller can reuse the compiled update.
      __preparedStmtOfUpdateBorrowed.release(_stmt);
    }
  }
}
