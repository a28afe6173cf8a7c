/*
 * Stores and reads UpressItem rows through Room: an insert that binds all eight columns, a delete
 * of every row, and three LiveData queries. The queries return all items, the items of one
 * category ordered by itemId, and a single item by itemId. Each write runs in its own transaction,
 * which commits only if the statement completes. Each query statement is bound once, when its
 * LiveData is created. Room's invalidation tracker reruns the Callable on every change to
 * UpressItem while the LiveData is observed, mapping each row through the eight-argument
 * UpressItem constructor in the column order the insert uses.
 */
package com.dorlenia.personal.model.repository.database.room.dao.upress;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.upress.UpressItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the UpressItem table. The category and id the DAO's queries name are its
 * categoryId and itemId columns.
 */
public final class UpressItemDao_Impl implements UpressItemDao {
  /**
   * Source of the transactions, the invalidation tracker and the cursors that every method here
   * uses.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR IGNORE, reused by insert; a row that would violate a table constraint is
   * dropped silently and the stored row is kept.
   */
  private final EntityInsertionAdapter<UpressItem> __insertionAdapterOfUpressItem;

  /**
   * Single DELETE statement that Room hands out and takes back on each deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpressItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpressItem = new EntityInsertionAdapter<UpressItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UpressItem` (`itemId`,`categoryId`,`title`,`publish`,`introtext`,`imageIntro`,`imageFullText`,`author`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpressItem value) {
        // Each of the eight fields is bound to its column's slot in the query's list, 1 through 8.
        // A null Integer or String becomes SQL NULL, so an absent field is stored as NULL rather
        // than as 0 or an empty string.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPublish() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublish());
        }
        if (value.getIntrotext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntrotext());
        }
        if (value.getImageIntro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageIntro());
        }
        if (value.getImageFullText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageFullText());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthor());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpressItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UpressItem item) {
    // Room rejects this blocking call on a thread inside a suspending Room transaction. If
    // setTransactionSuccessful is not reached, endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpressItem.insert(item);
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
      // The count of removed rows is discarded; an empty table deletes nothing and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both steps sit in finally, so a
      // throwing delete neither leaves the transaction open nor keeps the statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UpressItem>> getAll() {
    final String _sql = "SELECT * FROM UpressItem";
    // There are no arguments to bind; the query object comes from Room's pool and is kept for the
    // LiveData's life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only UpressItem is watched. The Callable runs off the main thread on Room's query executor,
    // and every change to the table reruns it and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpressItem"}, false, new Callable<List<UpressItem>>() {
      @Override
      public List<UpressItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once per run, so the mapping doesn't depend on the
          // column order SELECT * returns; a missing column throws.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfIntrotext = CursorUtil.getColumnIndexOrThrow(_cursor, "introtext");
          final int _cursorIndexOfImageIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIntro");
          final int _cursorIndexOfImageFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFullText");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          // The list is sized by the row count; an empty table yields an empty list rather than
          // null.
          final List<UpressItem> _result = new ArrayList<UpressItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpressItem _item;
            final Integer _tmpItemId;
            // itemId and categoryId go through isNull because getInt reads NULL as 0; a row whose
            // categoryId is NULL keeps null instead of looking like category 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // The six text columns need no check, because getString returns null for a NULL
            // column.
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPublish;
            _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
            final String _tmpIntrotext;
            _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
            final String _tmpImageIntro;
            _tmpImageIntro = _cursor.getString(_cursorIndexOfImageIntro);
            final String _tmpImageFullText;
            _tmpImageFullText = _cursor.getString(_cursorIndexOfImageFullText);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            // Argument order matches the insert's column order: itemId, categoryId, title,
            // publish, introtext, imageIntro, imageFullText, author.
            _item = new UpressItem(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpPublish,_tmpIntrotext,_tmpImageIntro,_tmpImageFullText,_tmpAuthor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This is released only at finalization because the same statement serves every rerun.
      // Releasing it earlier would hand a query back to the pool while the LiveData still runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UpressItem>> getByCategory(final int categoryId) {
    final String _sql = "SELECT * FROM UpressItem WHERE categoryId = ? ORDER BY itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int is widened to a long for the single placeholder. For example, getByCategory(3) lists
    // the rows whose categoryId is 3, lowest itemId first.
    _statement.bindLong(1, categoryId);
    // A change to any UpressItem row reruns this query, even a change in another category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpressItem"}, false, new Callable<List<UpressItem>>() {
      @Override
      public List<UpressItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfIntrotext = CursorUtil.getColumnIndexOrThrow(_cursor, "introtext");
          final int _cursorIndexOfImageIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIntro");
          final int _cursorIndexOfImageFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFullText");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          // A category with no items posts an empty list.
          final List<UpressItem> _result = new ArrayList<UpressItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpressItem _item;
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPublish;
            _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
            final String _tmpIntrotext;
            _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
            final String _tmpImageIntro;
            _tmpImageIntro = _cursor.getString(_cursorIndexOfImageIntro);
            final String _tmpImageFullText;
            _tmpImageFullText = _cursor.getString(_cursorIndexOfImageFullText);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item = new UpressItem(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpPublish,_tmpIntrotext,_tmpImageIntro,_tmpImageFullText,_tmpAuthor);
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
  public LiveData<UpressItem> getById(final int itemId) {
    // Only the first row is read, so the ORDER BY decides which row is used if several share an
    // itemId.
    final String _sql = "SELECT * FROM UpressItem WHERE itemId = ? ORDER BY itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, itemId);
    // The Callable yields a single entity instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpressItem"}, false, new Callable<UpressItem>() {
      @Override
      public UpressItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfIntrotext = CursorUtil.getColumnIndexOrThrow(_cursor, "introtext");
          final int _cursorIndexOfImageIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIntro");
          final int _cursorIndexOfImageFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFullText");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final UpressItem _result;
          // moveToFirst is false when no row matches, and then the LiveData posts null. For
          // example, getById(7) with no itemId 7 gives null, not an exception.
          if(_cursor.moveToFirst()) {
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPublish;
            _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
            final String _tmpIntrotext;
            _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
            final String _tmpImageIntro;
            _tmpImageIntro = _cursor.getString(_cursorIndexOfImageIntro);
            final String _tmpImageFullText;
            _tmpImageFullText = _cursor.getString(_cursorIndexOfImageFullText);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _result = new UpressItem(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpPublish,_tmpIntrotext,_tmpImageIntro,_tmpImageFullText,_tmpAuthor);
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
        // Gives the pooled query back once this Callable can no longer be rerun.
        _statement.release();
      }
    });
  }
}
