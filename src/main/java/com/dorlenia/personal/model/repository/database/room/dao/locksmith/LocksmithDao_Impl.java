/*
 * Persists and reads Locksmith records. Each record is an id plus sixteen IDDKeychain values
 * flattened into one 97-column row. On write, the insert adapter binds the id and then calls
 * bindKeychain once per keychain, with starting indexes six apart. On read, readLocksmith rebuilds
 * the record by calling readKeychain once per column prefix. getLiveData watches the table and
 * yields its first row, while getAll reads every row once and blocks the caller. The bind order
 * and the prefixes must stay aligned with the column list in the insert query.
 */
package com.dorlenia.personal.model.repository.database.room.dao.locksmith;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.aes.AESKeychain;
import com.dorlenia.personal.model.entities.jwt.JWTKeychain;
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain;
import com.dorlenia.personal.model.entities.locksmith.Locksmith;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Locksmith table. Each of the sixteen keychains fills six columns named with
 * its prefix, in table order: blockSize, key, inputKey and iv of its AES keychain, then apiKey and
 * jwtKey of its JWT keychain. A keychain, or a part of it, whose columns are all NULL reads back as
 * null.
 */
public final class LocksmithDao_Impl implements LocksmithDao {
  /**
   * Database used for every insert, delete and read here.
   */
  private final RoomDatabase __db;

  /**
   * Built once; binds the id and all sixteen keychains on each insert.
   */
  private final EntityInsertionAdapter<Locksmith> __insertionAdapterOfLocksmith;

  /**
   * Compiled DELETE shared across deleteAll calls; each acquire is paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocksmithDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocksmith = new EntityInsertionAdapter<Locksmith>(__db) {
      @Override
      public String createQuery() {
        // One id plus sixteen groups of six columns gives 1 + 16 × 6 = 97 placeholders. The k-th
        // keychain, counted from zero, starts at index 2 + 6k. events is k = 3, so it starts at
        // 20. A key collision replaces the whole row.
        return "INSERT OR REPLACE INTO `Locksmith` (`id`,`app_collaboratorsblockSize`,`app_collaboratorskey`,`app_collaboratorsinputKey`,`app_collaboratorsiv`,`app_collaboratorsapiKey`,`app_collaboratorsjwtKey`,`collaborator_data_generalblockSize`,`collaborator_data_generalkey`,`collaborator_data_generalinputKey`,`collaborator_data_generaliv`,`collaborator_data_generalapiKey`,`collaborator_data_generaljwtKey`,`collaborator_login_generalblockSize`,`collaborator_login_generalkey`,`collaborator_login_generalinputKey`,`collaborator_login_generaliv`,`collaborator_login_generalapiKey`,`collaborator_login_generaljwtKey`,`eventsblockSize`,`eventskey`,`eventsinputKey`,`eventsiv`,`eventsapiKey`,`eventsjwtKey`,`generalblockSize`,`generalkey`,`generalinputKey`,`generaliv`,`generalapiKey`,`generaljwtKey`,`general_gospelblockSize`,`general_gospelkey`,`general_gospelinputKey`,`general_gospeliv`,`general_gospelapiKey`,`general_gospeljwtKey`,`general_libraryblockSize`,`general_librarykey`,`general_libraryinputKey`,`general_libraryiv`,`general_libraryapiKey`,`general_libraryjwtKey`,`general_movilblockSize`,`general_movilkey`,`general_movilinputKey`,`general_moviliv`,`general_movilapiKey`,`general_moviljwtKey`,`api_general_mailofdayblockSize`,`api_general_mailofdaykey`,`api_general_mailofdayinputKey`,`api_general_mailofdayiv`,`api_general_mailofdayapiKey`,`api_general_mailofdayjwtKey`,`api_general_calendarsblockSize`,`api_general_calendarskey`,`api_general_calendarsinputKey`,`api_general_calendarsiv`,`api_general_calendarsapiKey`,`api_general_calendarsjwtKey`,`accessblockSize`,`accesskey`,`accessinputKey`,`accessiv`,`accessapiKey`,`accessjwtKey`,`api_collaborators_schedulesblockSize`,`api_collaborators_scheduleskey`,`api_collaborators_schedulesinputKey`,`api_collaborators_schedulesiv`,`api_collaborators_schedulesapiKey`,`api_collaborators_schedulesjwtKey`,`api_collaborators_pfiblockSize`,`api_collaborators_pfikey`,`api_collaborators_pfiinputKey`,`api_collaborators_pfiiv`,`api_collaborators_pfiapiKey`,`api_collaborators_pfijwtKey`,`api_collaborators_tokenblockSize`,`api_collaborators_tokenkey`,`api_collaborators_tokeninputKey`,`api_collaborators_tokeniv`,`api_collaborators_tokenapiKey`,`api_collaborators_tokenjwtKey`,`api_collaborators_rollcallblockSize`,`api_collaborators_rollcallkey`,`api_collaborators_rollcallinputKey`,`api_collaborators_rollcalliv`,`api_collaborators_rollcallapiKey`,`api_collaborators_rollcalljwtKey`,`api_sexualityblockSize`,`api_sexualitykey`,`api_sexualityinputKey`,`api_sexualityiv`,`api_sexualityapiKey`,`api_sexualityjwtKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Locksmith value) {
        // The id is bound as an integer, or NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Each start index must equal the position of that group's blockSize column in the query.
        // An index off by one would shift every value of a group into a neighbouring column.
        bindKeychain(stmt, 2, value.getAppCollaboratorsKeychain());
        bindKeychain(stmt, 8, value.getCollaboratorDataGeneral());
        bindKeychain(stmt, 14, value.getCollaboratorLoginKeychain());
        bindKeychain(stmt, 20, value.getEventsKeychain());
        bindKeychain(stmt, 26, value.getGeneralKeychain());
        bindKeychain(stmt, 32, value.getGeneralGospelKeychain());
        bindKeychain(stmt, 38, value.getGeneralLibraryKeychain());
        bindKeychain(stmt, 44, value.getGeneralMovilKeychain());
        bindKeychain(stmt, 50, value.getApiGeneralMailofday());
        bindKeychain(stmt, 56, value.getApiGeneralCalendars());
        bindKeychain(stmt, 62, value.getAccessKeychain());
        bindKeychain(stmt, 68, value.getApiCollaboratorsSchedulesKeychain());
        bindKeychain(stmt, 74, value.getApiCollaboratorsPfiKeychain());
        bindKeychain(stmt, 80, value.getApiCollaboratorsTokenKeychain());
        bindKeychain(stmt, 86, value.getApiCollaboratorsRollcallKeychain());
        bindKeychain(stmt, 92, value.getApiSexualityKeychain());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Locksmith";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Locksmith locksmith) {
    __db.assertNotSuspendingTransaction();
    // The whole 97-value row is written in one transaction. If binding throws, nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocksmith.insert(locksmith);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction.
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
  public LiveData<Locksmith> getLiveData() {
    final String _sql = "SELECT * FROM Locksmith";
    // Released only in finalize, because the LiveData reruns this query after each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns this on a background thread whenever Locksmith is written while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Locksmith"}, false, new Callable<Locksmith>() {
      @Override
      public Locksmith call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read; with no row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            return readLocksmith(_cursor);
          } else {
            return null;
          }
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
  public List<Locksmith> getAll() {
    final String _sql = "SELECT * FROM Locksmith";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread. Unlike getLiveData, the query object is released as
    // soon as this read ends.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table yields an empty list.
      final List<Locksmith> _result = new ArrayList<Locksmith>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Maps each row with the same helper that getLiveData uses, so both readers produce
        // identical records.
        _result.add(readLocksmith(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, after the cursor closes, whether or not mapping threw.
      _statement.release();
    }
  }

  /**
   * Builds a Locksmith with the no-argument constructor and setters: the id first, then one
   * readKeychain call per prefix. The column lookups are repeated for each row read, not once per
   * query.
   */
  private static Locksmith readLocksmith(Cursor _cursor) {
    final Locksmith _result = new Locksmith();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    // A NULL id stays null rather than being read as 0.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _result.setId(null);
    } else {
      _result.setId(_cursor.getInt(_cursorIndexOfId));
    }
    // Each prefix must match the insert query's column names exactly, because readKeychain appends
    // the six suffixes to it. "app_collaborators", for example, resolves to
    // app_collaboratorsblockSize through app_collaboratorsjwtKey.
    _result.setAppCollaboratorsKeychain(readKeychain(_cursor, "app_collaborators"));
    _result.setCollaboratorDataGeneral(readKeychain(_cursor, "collaborator_data_general"));
    _result.setCollaboratorLoginKeychain(readKeychain(_cursor, "collaborator_login_general"));
    _result.setEventsKeychain(readKeychain(_cursor, "events"));
    _result.setGeneralKeychain(readKeychain(_cursor, "general"));
    _result.setGeneralGospelKeychain(readKeychain(_cursor, "general_gospel"));
    _result.setGeneralLibraryKeychain(readKeychain(_cursor, "general_library"));
    _result.setGeneralMovilKeychain(readKeychain(_cursor, "general_movil"));
    _result.setApiGeneralMailofday(readKeychain(_cursor, "api_general_mailofday"));
    _result.setApiGeneralCalendars(readKeychain(_cursor, "api_general_calendars"));
    _result.setAccessKeychain(readKeychain(_cursor, "access"));
    _result.setApiCollaboratorsSchedulesKeychain(readKeychain(_cursor, "api_collaborators_schedules"));
    _result.setApiCollaboratorsPfiKeychain(readKeychain(_cursor, "api_collaborators_pfi"));
    _result.setApiCollaboratorsTokenKeychain(readKeychain(_cursor, "api_collaborators_token"));
    _result.setApiCollaboratorsRollcallKeychain(readKeychain(_cursor, "api_collaborators_rollcall"));
    _result.setApiSexualityKeychain(readKeychain(_cursor, "api_sexuality"));
    return _result;
  }

  /**
   * Binds the six columns of one keychain, starting at index; a missing keychain or part binds
   * NULL.
   */
  private static void bindKeychain(SupportSQLiteStatement stmt, int index, IDDKeychain keychain) {
    // A null keychain gives null for both parts, so all six of its columns are bound as NULL.
    final AESKeychain aes = keychain == null ? null : keychain.AESKeychain;
    final JWTKeychain jwt = keychain == null ? null : keychain.JWTKeychain;
    // blockSize is the only integer column of the group. It is bound as NULL when the AES part or
    // its value is missing.
    if (aes == null || aes.getBlockSize() == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, aes.getBlockSize());
    }
    // Offsets 1 to 5 follow the column order key, inputKey, iv, apiKey, jwtKey. For a group
    // starting at 8, key is 9 and jwtKey is 13.
    bindString(stmt, index + 1, aes == null ? null : aes.getKey());
    bindString(stmt, index + 2, aes == null ? null : aes.getInputKey());
    bindString(stmt, index + 3, aes == null ? null : aes.getIv());
    bindString(stmt, index + 4, jwt == null ? null : jwt.getApiKey());
    bindString(stmt, index + 5, jwt == null ? null : jwt.getJwtKey());
  }

  /**
   * Binds text, or NULL for a null value, because bindString is never given null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Reverses bindKeychain for one prefix. It finds the six columns by prefix plus suffix, so
   * "events" gives eventsblockSize through eventsjwtKey, and it throws if any of them is missing.
   */
  private static IDDKeychain readKeychain(Cursor _cursor, String prefix) {
    final int _cursorIndexOfBlockSize = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "blockSize");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "key");
    final int _cursorIndexOfInputKey = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "inputKey");
    final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "iv");
    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "apiKey");
    final int _cursorIndexOfJwtKey = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "jwtKey");
    AESKeychain _aes = null;
    // The AES part is built when at least one of its four columns holds a value. Its NULL fields
    // stay null, and blockSize is checked first because getInt cannot return null.
    if (! (_cursor.isNull(_cursorIndexOfBlockSize) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfInputKey) && _cursor.isNull(_cursorIndexOfIv))) {
      _aes = new AESKeychain();
      _aes.setBlockSize(_cursor.isNull(_cursorIndexOfBlockSize) ? null : _cursor.getInt(_cursorIndexOfBlockSize));
      _aes.setKey(_cursor.getString(_cursorIndexOfKey));
      _aes.setInputKey(_cursor.getString(_cursorIndexOfInputKey));
      _aes.setIv(_cursor.getString(_cursorIndexOfIv));
    }
    JWTKeychain _jwt = null;
    // The JWT part is built when apiKey or jwtKey holds a value.
    if (! (_cursor.isNull(_cursorIndexOfApiKey) && _cursor.isNull(_cursorIndexOfJwtKey))) {
      _jwt = new JWTKeychain();
      _jwt.setApiKey(_cursor.getString(_cursorIndexOfApiKey));
      _jwt.setJwtKey(_cursor.getString(_cursorIndexOfJwtKey));
    }
    // With all six columns NULL, the keychain reads back as null. A keychain written with null
    // parts, or with parts whose fields were all null, therefore comes back as null rather than as
    // an empty object.
    if (_aes == null && _jwt == null) {
      return null;
    }
    // For example, a stored blockSize with the other five columns NULL yields a keychain whose AES
    // part holds only blockSize and whose JWT part is null.
    final IDDKeychain _keychain = new IDDKeychain();
    _keychain.AESKeychain = _aes;
    _keychain.JWTKeychain = _jwt;
    return _keychain;
  }
}
