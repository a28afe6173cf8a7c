/*
 * Stores and reads HomeRelevantNews rows through a Room database. insert writes one item inside
 * its own transaction, and deleteAll removes every row using a shared compiled statement. getAll
 * returns a LiveData holding the whole table, rebuilt from a fresh query each time the
 * HomeRelevantNews table is invalidated. The constructor prepares the insert adapter and the
 * delete statement once against the given RoomDatabase, and every method runs on that same
 * database.
 */
package com.dorlenia.personal.model.repository.database.room.dao.home_news;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.home.HomeRelevantNews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeNewsDao_Impl implements HomeNewsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<HomeRelevantNews> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public HomeNewsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<HomeRelevantNews>(db) {
      @Override
      public String createQuery() {
        // Seven placeholders match the seven listed columns. OR REPLACE replaces a conflicting
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `HomeRelevantNews` (`itemId`,`categoryId`,`title`,`publish`,`introtext`,`imageIntro`,`imageFullText`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeRelevantNews value) {
        // Each field goes to the 1-based index of its column in the list above. For example, an
        // item whose imageIntro is null binds NULL at index 6 while the other columns keep their
        // values. The two ids are bound as long integers, and the five text fields are bound as
        // strings.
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
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM HomeRelevantNews";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HomeRelevantNews news) {
    // The insert commits only when setTransactionSuccessful runs. Any exception leaves the
    // transaction unmarked, and endTransaction then rolls it back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(news);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and is released in finally after
    // the transaction ends, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HomeRelevantNews>> getAll() {
    final String _sql = "SELECT * FROM HomeRelevantNews";
    // The query has no bind arguments. The pooled query object is released when the callable is
    // finalized, not after each run, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has observers, call() runs again after any write that invalidates
    // HomeRelevantNews, such as insert or deleteAll, so observers always receive the full current
    // table.
    return db.getInvalidationTracker().createLiveData(new String[]{"HomeRelevantNews"}, false, new Callable<List<HomeRelevantNews>>() {
      @Override
      public List<HomeRelevantNews> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by column name, which makes the mapping independent of SELECT *
          // column order. A column absent from the table throws instead of reading the wrong data.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPublish = CursorUtil.getColumnIndexOrThrow(_cursor, "publish");
          final int _cursorIndexOfIntrotext = CursorUtil.getColumnIndexOrThrow(_cursor, "introtext");
          final int _cursorIndexOfImageIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIntro");
          final int _cursorIndexOfImageFullText = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFullText");
          final List<HomeRelevantNews> _result = new ArrayList<HomeRelevantNews>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeRelevantNews _item;
            final Integer _tmpItemId;
            // itemId and categoryId are checked for NULL first, because getInt would otherwise
            // yield a number where the row holds no value.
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
            // The text columns need no NULL check: getString returns null for a NULL column, and
            // that null is passed into the constructor.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPublish;
            _tmpPublish = _cursor.getString(_cursorIndexOfPublish);
            final String _tmpIntrotext;
            _tmpIntrotext = _cursor.getString(_cursorIndexOfIntrotext);
            final String _tmpImageIntro;
            _tmpImageIntro = _cursor.getString(_cursorIndexOfImageIntro);
            final String _tmpImageFullText;
            _tmpImageFullText = _cursor.getString(_cursorIndexOfImageFullText);
            _item = new HomeRelevantNews(_tmpItemId,_tmpCategoryId,_tmpTitle,_tmpPublish,_tmpIntrotext,_tmpImageIntro,_tmpImageFullText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws partway through the
          // table.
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
