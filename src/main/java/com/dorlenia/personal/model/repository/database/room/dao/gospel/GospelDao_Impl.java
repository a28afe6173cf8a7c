/*
 * Stores and reads Gospel rows through a Room database. insert writes one Gospel in its own
 * transaction, and deleteAll clears the table with a reused compiled statement. getAll returns a
 * LiveData of all rows sorted by dayId, descending, which is re-queried whenever the Gospel table
 * is invalidated. The statements built in the constructor share the database handle.
 */
package com.dorlenia.personal.model.repository.database.room.dao.gospel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.gospel.Gospel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GospelDao_Impl implements GospelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Gospel> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public GospelDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Gospel>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that conflicts on a key or unique constraint
        // rather than failing.
        return "INSERT OR REPLACE INTO `Gospel` (`dayId`,`title`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gospel value) {
        // Binds dayId, title and content at indices 1 to 3 in the order of the column list, using
        // SQL NULL for a null field.
        if (value.getDayId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDayId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM Gospel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Gospel news) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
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
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot on both success and failure.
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
  public LiveData<List<Gospel>> getAll() {
    // Rows come back highest dayId first: stored ids 3, 7 and 5 are read as 7, 5, 3. SQLite sorts
    // NULL lowest, so a NULL dayId comes last.
    final String _sql = "SELECT * FROM Gospel order by dayId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invalidation of the Gospel table re-runs call() for active observers and emits a fresh
    // list.
    return db.getInvalidationTracker().createLiveData(new String[]{"Gospel"}, false, new Callable<List<Gospel>>() {
      @Override
      public List<Gospel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<Gospel> _result = new ArrayList<Gospel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gospel _item;
            final Integer _tmpDayId;
            // A NULL dayId stays null here, because getInt alone would turn it into a number.
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getInt(_cursorIndexOfDayId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new Gospel(_tmpDayId,_tmpTitle,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws.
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
