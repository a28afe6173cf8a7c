/*
 * Stores and reads Feature rows through a Room database. insert writes one Feature in its own
 * transaction, and deleteAll empties the table with a reusable statement. getAll returns a
 * LiveData that re-reads the whole table whenever the Feature table changes. All three methods use
 * the RoomDatabase passed to the constructor, which also builds the two write statements once.
 */
package com.dorlenia.personal.model.repository.database.room.dao.features;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.features.Feature;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeaturesDao_Impl implements FeaturesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Feature> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public FeaturesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Feature>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint overwrite the stored
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Feature` (`featureId`,`title`,`icon`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // Each nullable field is bound either as SQL NULL or as its value. The 1-based index is
        // the position of its ? above, so the bind order must follow the column list.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFeatureId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM Feature";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Feature news) {
    // The write commits only if setTransactionSuccessful is reached, so an exception from the
    // insert rolls it back.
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
    // The compiled DELETE is borrowed from the shared statement and is returned in finally even if
    // the delete throws, so later calls can reuse it.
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
  public LiveData<List<Feature>> getAll() {
    final String _sql = "SELECT * FROM Feature";
    // The query takes no bind arguments. The pooled query object stays with the callable and goes
    // back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, call() runs again each time the Feature table is
    // invalidated, for example after insert or deleteAll.
    return db.getInvalidationTracker().createLiveData(new String[]{"Feature"}, false, new Callable<List<Feature>>() {
      @Override
      public List<Feature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the column order from SELECT * does not matter. A
          // missing column throws.
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feature _item;
            final Integer _tmpFeatureId;
            // getInt cannot report NULL, so this check keeps a NULL id or order as null instead of
            // a number.
            if (_cursor.isNull(_cursorIndexOfFeatureId)) {
              _tmpFeatureId = null;
            } else {
              _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item = new Feature(_tmpFeatureId,_tmpTitle,_tmpIcon,_tmpOrder);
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
