/*
 * Keeps local copies of mailbox data in four Room tables: topics, the form items of a topic,
 * surveys and survey posts. Each table has its own insert, delete-all and LiveData read method,
 * all going through one shared RoomDatabase handle, and no method touches more than one table.
 * Filling or clearing the whole set therefore takes one call per table. Writes run in their own
 * transaction and return after commit or rollback, while reads rerun whenever their table is
 * reported changed. Two converter instances live as long as this object. They turn a form's childs
 * list and a post's answer list into text on insert, and back into lists on read.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mailbox;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey;
import com.dorlenia.personal.model.entities.mailbox.MailboxSurveyPost;
import com.dorlenia.personal.model.entities.mailbox.MailboxSurveyResponse;
import com.dorlenia.personal.model.entities.mailbox.MailboxSurveyResponseConverter;
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic;
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm;
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicFormConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the four mailbox tables: MailboxTopic, MailboxTopicForm, MailboxSurvey and
 * MailboxSurveyPost. A form's children and a post's answers are stored as JSON through their
 * converters.
 */
public final class MailboxDao_Impl implements MailboxDao {
  /**
   * Every adapter, shared statement and reader below goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * One insert adapter per table, each caching its INSERT statement and binding one entity's
   * fields per call. This one serves MailboxTopic.
   */
  private final EntityInsertionAdapter<MailboxTopic> __insertionAdapterOfMailboxTopic;

  /**
   * Adapter for form items. Its bind step passes the childs list through the topic-form converter
   * before storage.
   */
  private final EntityInsertionAdapter<MailboxTopicForm> __insertionAdapterOfMailboxTopicForm;

  /**
   * Adapter for surveys, the one table whose id is bound as text.
   */
  private final EntityInsertionAdapter<MailboxSurvey> __insertionAdapterOfMailboxSurvey;

  /**
   * Adapter for survey posts. Its bind step passes the answer list through the survey-response
   * converter before storage.
   */
  private final EntityInsertionAdapter<MailboxSurveyPost> __insertionAdapterOfMailboxSurveyPost;

  /**
   * Despite its plain name, this statement clears only MailboxTopic. Each of the other three
   * tables has its own delete statement below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Clears MailboxTopicForm only.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopicForm;

  /**
   * This statement and the next clear MailboxSurvey and MailboxSurveyPost respectively, each
   * acquired and released by its own delete method.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurvey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSurveyPost;

  /**
   * One converter serves both directions for MailboxTopicForm childs: it turns the list into text
   * in the form bind step and rebuilds it in getAllTopicForm.
   */
  private final MailboxTopicFormConverter __mailboxTopicFormConverter = new MailboxTopicFormConverter();

  /**
   * Used the same way for the MailboxSurveyPost otherDescription field. That field holds a list of
   * MailboxSurveyResponse and is stored as converted text.
   */
  private final MailboxSurveyResponseConverter __mailboxSurveyResponseConverter = new MailboxSurveyResponseConverter();

  public MailboxDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailboxTopic = new EntityInsertionAdapter<MailboxTopic>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, a row that clashes with a uniqueness constraint of the
        // table. Inserting a topic again therefore does not refresh its stored fields.
        return "INSERT OR IGNORE INTO `MailboxTopic` (`topicId`,`name`,`description`,`anonymousPivotItemId`,`surveyMode`,`isSatisfactionSurvey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailboxTopic value) {
        // Each bind index follows the column list of the query, from 1 for topicId to 6 for
        // isSatisfactionSurvey. A null field is bound as SQL NULL instead of being left unbound.
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTopicId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAnonymousPivotItemId() == null) {
          stmt.bindNull(4);
        } else {
          // Stored as text, unlike the integer topicId and surveyMode beside it.
          stmt.bindString(4, value.getAnonymousPivotItemId());
        }
        if (value.getSurveyMode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSurveyMode());
        }
        // SQLite has no boolean type, so true is bound as 1 and false as 0. A null Boolean becomes
        // NULL, which keeps three distinct states in the column.
        final Integer _tmpIsSatisfactionSurvey = value.isSatisfactionSurvey() == null ? null : (value.isSatisfactionSurvey() ? 1 : 0);
        if (_tmpIsSatisfactionSurvey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpIsSatisfactionSurvey);
        }
      }
    };
    this.__insertionAdapterOfMailboxTopicForm = new EntityInsertionAdapter<MailboxTopicForm>(__db) {
      @Override
      public String createQuery() {
        // The order column is quoted with backticks because ORDER is an SQL keyword; without them
        // the statement would not parse.
        return "INSERT OR IGNORE INTO `MailboxTopicForm` (`itemId`,`topicId`,`componentType`,`title`,`required`,`order`,`componentName`,`description`,`indication`,`childs`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailboxTopicForm value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTopicId());
        }
        if (value.getComponentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getComponentType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // required is read as a plain boolean, so it is always bound as 1 or 0 and never NULL.
        // This differs from the nullable flags of the topic and post tables.
        final int _tmpRequired = value.getRequired() ? 1 : 0;
        stmt.bindLong(5, _tmpRequired);
        if (value.getOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrder());
        }
        if (value.getComponentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComponentName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getIndication() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIndication());
        }
        // The converter turns the whole childs list into one string stored in a single cell. If it
        // returns null, the column is NULL.
        final String _tmpChilds = __mailboxTopicFormConverter.fromSubjectsSchedulesToJson(value.getChilds());
        if (_tmpChilds == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpChilds);
        }
      }
    };
    this.__insertionAdapterOfMailboxSurvey = new EntityInsertionAdapter<MailboxSurvey>(__db) {
      @Override
      public String createQuery() {
        // Every MailboxSurvey column except the last is text, including the id, which is an
        // integer in the other three tables.
        return "INSERT OR IGNORE INTO `MailboxSurvey` (`id`,`folio`,`name`,`type`,`otherDescription`,`departament`,`privacyPolicyAccept`,`statusId`,`statusName`,`description`,`surveyType`,`satisfactionSurveyCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailboxSurvey value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The survey id is a String, so it goes through bindString here.
          stmt.bindString(1, value.getId());
        }
        if (value.getFolio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolio());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getOtherDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOtherDescription());
        }
        if (value.getDepartament() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartament());
        }
        if (value.getPrivacyPolicyAccept() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivacyPolicyAccept());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusId());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatusName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getSurveyType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSurveyType());
        }
        if (value.getSatisfactionSurveyCompleted() == null) {
          stmt.bindNull(12);
        } else {
          // bindLong widens the Integer. This is the only numeric value a MailboxSurvey row
          // carries.
          stmt.bindLong(12, value.getSatisfactionSurveyCompleted());
        }
      }
    };
    this.__insertionAdapterOfMailboxSurveyPost = new EntityInsertionAdapter<MailboxSurveyPost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MailboxSurveyPost` (`id`,`topicId`,`anonymous`,`name`,`mail`,`otherDescription`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailboxSurveyPost value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTopicId());
        }
        // anonymous gets the same mapping as isSatisfactionSurvey: true is 1, false is 0, null
        // stays NULL.
        final Integer _tmpAnonymous = value.getAnonymous() == null ? null : (value.getAnonymous() ? 1 : 0);
        if (_tmpAnonymous == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpAnonymous);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMail());
        }
        // This column holds the post's list of MailboxSurveyResponse entries, turned into one
        // string by the converter. A null result is stored as NULL.
        final String _tmpOtherDescription = __mailboxSurveyResponseConverter.fromSubjectsSchedulesToJson(value.getOtherDescription());
        if (_tmpOtherDescription == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpOtherDescription);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MailboxTopic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTopicForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MailboxTopicForm";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSurvey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MailboxSurvey";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSurveyPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MailboxSurveyPost";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MailboxTopic item) {
    // Throws when called from inside a suspending transaction, where a blocking transaction like
    // the one below cannot begin.
    __db.assertNotSuspendingTransaction();
    // Each insert gets its own transaction. An exception from the adapter skips
    // setTransactionSuccessful, and endTransaction then rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailboxTopic.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTopicForm(final MailboxTopicForm item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the form item's own row is written. Its childs go into that same row as one converted
      // text value, not as separate rows.
      __insertionAdapterOfMailboxTopicForm.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSurvey(final MailboxSurvey item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailboxSurvey.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSurveyPost(final MailboxSurveyPost item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailboxSurveyPost.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared statement pool. The finally block returns it after the transaction
    // ends, whether the delete committed or failed.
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
  public void deleteAllTopicForm() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopicForm.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTopicForm.release(_stmt);
    }
  }

  @Override
  public void deleteAllSurvey() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurvey.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSurvey.release(_stmt);
    }
  }

  @Override
  public void deleteAllSurveyPost() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSurveyPost.acquire();
    __db.beginTransaction();
    try {
      // A delete wakes only the readers that watch its table. For example, deleteAllSurveyPost
      // reruns getAllSurveyPost's query but not getAllSurvey's.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSurveyPost.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MailboxTopic>> getAll() {
    final String _sql = "SELECT * FROM MailboxTopic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches MailboxTopic only, and false runs the query outside a transaction. Each change to
    // that table reruns call() and delivers a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailboxTopic"}, false, new Callable<List<MailboxTopic>>() {
      @Override
      public List<MailboxTopic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAnonymousPivotItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousPivotItemId");
          final int _cursorIndexOfSurveyMode = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyMode");
          final int _cursorIndexOfIsSatisfactionSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "isSatisfactionSurvey");
          // Capacity is the row count, so the list need not grow. An empty table produces an empty
          // list rather than null.
          final List<MailboxTopic> _result = new ArrayList<MailboxTopic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailboxTopic _item;
            final Integer _tmpTopicId;
            // getInt would turn a NULL topicId into 0, so the column is checked first and a
            // missing id stays null.
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpAnonymousPivotItemId;
            _tmpAnonymousPivotItemId = _cursor.getString(_cursorIndexOfAnonymousPivotItemId);
            final Integer _tmpSurveyMode;
            if (_cursor.isNull(_cursorIndexOfSurveyMode)) {
              _tmpSurveyMode = null;
            } else {
              _tmpSurveyMode = _cursor.getInt(_cursorIndexOfSurveyMode);
            }
            final Boolean _tmpIsSatisfactionSurvey;
            if (_cursor.isNull(_cursorIndexOfIsSatisfactionSurvey)) {
              _tmpIsSatisfactionSurvey = null;
            } else {
              // Any non-zero stored value reads back as true. For example, 1 gives true, 0 gives
              // false, and a NULL column gives null.
              _tmpIsSatisfactionSurvey = _cursor.getInt(_cursorIndexOfIsSatisfactionSurvey) != 0;
            }
            _item = new MailboxTopic(_tmpTopicId,_tmpName,_tmpDescription,_tmpAnonymousPivotItemId,_tmpSurveyMode,_tmpIsSatisfactionSurvey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is kept while the LiveData may still rerun the query. It goes back to
        // Room's pool only when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MailboxTopicForm>> getAllTopicForm() {
    final String _sql = "SELECT * FROM MailboxTopicForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches MailboxTopicForm only. Every rerun converts each row's childs cell into a list
    // again, so any change to the table rebuilds all child lists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailboxTopicForm"}, false, new Callable<List<MailboxTopicForm>>() {
      @Override
      public List<MailboxTopicForm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "componentType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // Columns are looked up by name, so if any is missing the lookup throws here, before any
          // row is read.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfComponentName = CursorUtil.getColumnIndexOrThrow(_cursor, "componentName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIndication = CursorUtil.getColumnIndexOrThrow(_cursor, "indication");
          final int _cursorIndexOfChilds = CursorUtil.getColumnIndexOrThrow(_cursor, "childs");
          final List<MailboxTopicForm> _result = new ArrayList<MailboxTopicForm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailboxTopicForm _item;
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            final Integer _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            }
            final Integer _tmpComponentType;
            if (_cursor.isNull(_cursorIndexOfComponentType)) {
              _tmpComponentType = null;
            } else {
              _tmpComponentType = _cursor.getInt(_cursorIndexOfComponentType);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpRequired;
            // Read with getInt and no NULL check. This matches the bind step, which always writes
            // 1 or 0 for required.
            _tmpRequired = _cursor.getInt(_cursorIndexOfRequired) != 0;
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpComponentName;
            _tmpComponentName = _cursor.getString(_cursorIndexOfComponentName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIndication;
            _tmpIndication = _cursor.getString(_cursorIndexOfIndication);
            final List<MailboxTopicForm> _tmpChilds;
            // The stored text is handed back to the converter to rebuild the child list. What a
            // NULL cell turns into depends on that converter.
            _tmpChilds = __mailboxTopicFormConverter.toSubjectsSchedules(_cursor.getString(_cursorIndexOfChilds));
            _item = new MailboxTopicForm(_tmpItemId,_tmpTopicId,_tmpComponentType,_tmpTitle,_tmpRequired,_tmpOrder,_tmpComponentName,_tmpDescription,_tmpIndication,_tmpChilds);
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
  public LiveData<List<MailboxSurvey>> getAllSurvey() {
    final String _sql = "SELECT * FROM MailboxSurvey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches MailboxSurvey only, so inserting or clearing survey posts does not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailboxSurvey"}, false, new Callable<List<MailboxSurvey>>() {
      @Override
      public List<MailboxSurvey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "folio");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOtherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "otherDescription");
          final int _cursorIndexOfDepartament = CursorUtil.getColumnIndexOrThrow(_cursor, "departament");
          final int _cursorIndexOfPrivacyPolicyAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAccept");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSurveyType = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
          final int _cursorIndexOfSatisfactionSurveyCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfactionSurveyCompleted");
          final List<MailboxSurvey> _result = new ArrayList<MailboxSurvey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailboxSurvey _item;
            final String _tmpId;
            // The survey id is read as text, matching how it was bound. A NULL id comes back as
            // null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFolio;
            _tmpFolio = _cursor.getString(_cursorIndexOfFolio);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpOtherDescription;
            _tmpOtherDescription = _cursor.getString(_cursorIndexOfOtherDescription);
            final String _tmpDepartament;
            _tmpDepartament = _cursor.getString(_cursorIndexOfDepartament);
            final String _tmpPrivacyPolicyAccept;
            _tmpPrivacyPolicyAccept = _cursor.getString(_cursorIndexOfPrivacyPolicyAccept);
            final String _tmpStatusId;
            _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
            final String _tmpStatusName;
            _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSurveyType;
            _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
            final Integer _tmpSatisfactionSurveyCompleted;
            // satisfactionSurveyCompleted is the only numeric column in this table, so it alone
            // needs the NULL check before getInt.
            if (_cursor.isNull(_cursorIndexOfSatisfactionSurveyCompleted)) {
              _tmpSatisfactionSurveyCompleted = null;
            } else {
              _tmpSatisfactionSurveyCompleted = _cursor.getInt(_cursorIndexOfSatisfactionSurveyCompleted);
            }
            _item = new MailboxSurvey(_tmpId,_tmpFolio,_tmpName,_tmpType,_tmpOtherDescription,_tmpDepartament,_tmpPrivacyPolicyAccept,_tmpStatusId,_tmpStatusName,_tmpDescription,_tmpSurveyType,_tmpSatisfactionSurveyCompleted);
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
  public LiveData<List<MailboxSurveyPost>> getAllSurveyPost() {
    final String _sql = "SELECT * FROM MailboxSurveyPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches MailboxSurveyPost only. Changes to topics or surveys leave this LiveData untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MailboxSurveyPost"}, false, new Callable<List<MailboxSurveyPost>>() {
      @Override
      public List<MailboxSurveyPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfOtherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "otherDescription");
          final List<MailboxSurveyPost> _result = new ArrayList<MailboxSurveyPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MailboxSurveyPost _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            }
            final Boolean _tmpAnonymous;
            if (_cursor.isNull(_cursorIndexOfAnonymous)) {
              _tmpAnonymous = null;
            } else {
              // Mirrors the insert mapping for anonymous: non-zero reads as true, and NULL stays
              // null.
              _tmpAnonymous = _cursor.getInt(_cursorIndexOfAnonymous) != 0;
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final List<MailboxSurveyResponse> _tmpOtherDescription;
            // Rebuilds the post's MailboxSurveyResponse list from the stored text, using the
            // converter the insert side also uses.
            _tmpOtherDescription = __mailboxSurveyResponseConverter.toSubjectsSchedules(_cursor.getString(_cursorIndexOfOtherDescription));
            // Arguments follow the column order id, topicId, anonymous, name, mail,
            // otherDescription, which the entity constructor must match.
            _item = new MailboxSurveyPost(_tmpId,_tmpTopicId,_tmpAnonymous,_tmpName,_tmpMail,_tmpOtherDescription);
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
