/*
 * Stores, updates and reads PushNotification rows through Room, and counts the unread ones. The
 * constructor builds four write objects shared for the DAO's life: the insert adapter, and
 * statements that clear the table, set one row's read flag and replace one row's displayed
 * content. Each write binds its parameters, runs in its own transaction and hands its statement
 * back in a finally block. getAll and getById return LiveData that queries again whenever the
 * PushNotification table changes, so a read-flag update through updateById refreshes their
 * observers. countUnread instead runs once on the calling thread.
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

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the PushNotification table. The read flag the DAO's queries call readed is
 * the alredyRead column, and body and body_html are message and message_html.
 */
public final class NotificationsDao_Impl implements NotificationsDao {
  /**
   * Database behind every statement, transaction and LiveData here.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert. With OR IGNORE, an insert that violates a table constraint is dropped
   * silently, so insert never overwrites a stored row or its read flag.
   */
  private final EntityInsertionAdapter<PushNotification> __insertionAdapterOfPushNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInfoById;

  public NotificationsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotification = new EntityInsertionAdapter<PushNotification>(__db) {
      @Override
      public String createQuery() {
        // Parameter numbers in bind follow this column order: id is 1, title is 2, and so on
        // through alredyRead at 10.
        return "INSERT OR IGNORE INTO `PushNotification` (`id`,`title`,`message`,`message_html`,`type_action`,`url_image`,`schedule_send`,`value_action`,`application`,`alredyRead`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null and bound as SQL NULL when absent. id, type_action and
      // alredyRead are Integers bound with bindLong; the rest are Strings. Example: an unread
      // notification with id 12 and no image binds 12 at 1, NULL at 6 and 0 at 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getMessage_html() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage_html());
        }
        if (value.getType_action() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType_action());
        }
        if (value.getUrl_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl_image());
        }
        if (value.getSchedule_send() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchedule_send());
        }
        if (value.getValue_action() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getValue_action());
        }
        if (value.getApplication() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApplication());
        }
        if (value.getAlredyRead() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAlredyRead());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotification";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1, a value countUnread does not count. An id with no row changes
        // nothing and raises no error.
        final String _query = "UPDATE PushNotification SET alredyRead = 1 WHERE id = ?";
        return _query;
      }
    };
    // schedule_send and application are not in the SET list, so they keep their stored values.
    // Parameters 1 to 6 carry the new values and 7 carries the id.
    this.__preparedStmtOfUpdateInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The read flag is left as it was.
        final String _query = "UPDATE PushNotification SET title = ?, message = ?, message_html = ?, type_action = ?, url_image = ?, value_action = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Commits only when the adapter returns normally; a thrown insert leaves the transaction to roll
   * back in endTransaction.
   */
  @Override
  public void insert(final PushNotification item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotification.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every notification, which also brings countUnread to 0.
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

  @Override
  public LiveData<List<PushNotification>> getAll() {
    // Descending id order puts the highest id first in the list.
    final String _sql = "SELECT * FROM PushNotification ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, this runs again on any change to the PushNotification table, including the
    // flag updates from updateById and the content updates from updateInfoById.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushNotification"}, false, new Callable<List<PushNotification>>() {
      @Override
      public List<PushNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessage_html = CursorUtil.getColumnIndexOrThrow(_cursor, "message_html");
          final int _cursorIndexOfType_action = CursorUtil.getColumnIndexOrThrow(_cursor, "type_action");
          final int _cursorIndexOfUrl_image = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
          final int _cursorIndexOfSchedule_send = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_send");
          final int _cursorIndexOfValue_action = CursorUtil.getColumnIndexOrThrow(_cursor, "value_action");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
          final int _cursorIndexOfAlredyRead = CursorUtil.getColumnIndexOrThrow(_cursor, "alredyRead");
          final List<PushNotification> _result = new ArrayList<PushNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushNotification _item;
            final Integer _tmpId;
            // id, type_action and alredyRead are checked for NULL because getInt would report 0.
            // For alredyRead, that keeps a NULL flag distinct from an unread 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMessage_html;
            _tmpMessage_html = _cursor.getString(_cursorIndexOfMessage_html);
            final Integer _tmpType_action;
            if (_cursor.isNull(_cursorIndexOfType_action)) {
              _tmpType_action = null;
            } else {
              _tmpType_action = _cursor.getInt(_cursorIndexOfType_action);
            }
            final String _tmpUrl_image;
            _tmpUrl_image = _cursor.getString(_cursorIndexOfUrl_image);
            final String _tmpSchedule_send;
            _tmpSchedule_send = _cursor.getString(_cursorIndexOfSchedule_send);
            final String _tmpValue_action;
            _tmpValue_action = _cursor.getString(_cursorIndexOfValue_action);
            final String _tmpApplication;
            _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
            final Integer _tmpAlredyRead;
            if (_cursor.isNull(_cursorIndexOfAlredyRead)) {
              _tmpAlredyRead = null;
            } else {
              _tmpAlredyRead = _cursor.getInt(_cursorIndexOfAlredyRead);
            }
            _item = new PushNotification(_tmpId,_tmpTitle,_tmpMessage,_tmpMessage_html,_tmpType_action,_tmpUrl_image,_tmpSchedule_send,_tmpValue_action,_tmpApplication,_tmpAlredyRead);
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
   * The id is bound before the transaction opens, since binding does not touch the database.
   * Example: updateById(7) turns alredyRead from 0 to 1 for row 7, and an observed getAll or
   * getById then runs again.
   */
  @Override
  public void updateById(final int itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    _stmt.bindLong(1, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  /**
   * type_action and itemId are primitive ints, so they are bound directly with no null check. Each
   * of the four String arguments may be null and is then stored as NULL. Example: a null url_image
   * clears that column for the row.
   */
  @Override
  public void updateInfoById(final String title, final String message, final String message_html, final int type_action, final String url_image, final String value_action, final int itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInfoById.acquire();
    if (title == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, title);
    }
    if (message == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, message);
    }
    if (message_html == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, message_html);
    }
    _stmt.bindLong(4, type_action);
    if (url_image == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, url_image);
    }
    if (value_action == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, value_action);
    }
    _stmt.bindLong(7, itemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInfoById.release(_stmt);
    }
  }

  /**
   * Maps only the first row the cursor returns. If no row matches, the callable returns null, so
   * observers receive null for an id that is not in the table.
   */
  @Override
  public LiveData<PushNotification> getById(final int itemId) {
    // The id is bound once here and reused on every run of the LiveData query.
    final String _sql = "SELECT * FROM PushNotification WHERE id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, itemId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushNotification"}, false, new Callable<PushNotification>() {
      @Override
      public PushNotification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessage_html = CursorUtil.getColumnIndexOrThrow(_cursor, "message_html");
          final int _cursorIndexOfType_action = CursorUtil.getColumnIndexOrThrow(_cursor, "type_action");
          final int _cursorIndexOfUrl_image = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
          final int _cursorIndexOfSchedule_send = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_send");
          final int _cursorIndexOfValue_action = CursorUtil.getColumnIndexOrThrow(_cursor, "value_action");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
          final int _cursorIndexOfAlredyRead = CursorUtil.getColumnIndexOrThrow(_cursor, "alredyRead");
          final PushNotification _result;
          // moveToFirst returns false for an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpMessage_html;
            _tmpMessage_html = _cursor.getString(_cursorIndexOfMessage_html);
            final Integer _tmpType_action;
            if (_cursor.isNull(_cursorIndexOfType_action)) {
              _tmpType_action = null;
            } else {
              _tmpType_action = _cursor.getInt(_cursorIndexOfType_action);
            }
            final String _tmpUrl_image;
            _tmpUrl_image = _cursor.getString(_cursorIndexOfUrl_image);
            final String _tmpSchedule_send;
            _tmpSchedule_send = _cursor.getString(_cursorIndexOfSchedule_send);
            final String _tmpValue_action;
            _tmpValue_action = _cursor.getString(_cursorIndexOfValue_action);
            final String _tmpApplication;
            _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
            final Integer _tmpAlredyRead;
            if (_cursor.isNull(_cursorIndexOfAlredyRead)) {
              _tmpAlredyRead = null;
            } else {
              _tmpAlredyRead = _cursor.getInt(_cursorIndexOfAlredyRead);
            }
            _result = new PushNotification(_tmpId,_tmpTitle,_tmpMessage,_tmpMessage_html,_tmpType_action,_tmpUrl_image,_tmpSchedule_send,_tmpValue_action,_tmpApplication,_tmpAlredyRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, because until then
      // a table change can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocks the calling thread rather than returning LiveData. The pooled query is released in the
   * finally block as soon as the count is read.
   */
  @Override
  public int countUnread() {
    // Counts only rows whose flag equals 0; a flag of 1 and a NULL flag both fail the comparison.
    // Example: flags 0, 0, 1 and NULL give 2.
    final String _sql = "SELECT COUNT(*) FROM PushNotification WHERE alredyRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so column 0 holds the count; the
      // fallback to 0 covers a cursor with no row.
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
