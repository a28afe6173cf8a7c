/*
 * Stores and reads UserProfile rows in the SQLite table of the RoomDatabase passed to the
 * constructor, which every statement and adapter here shares. Each write runs in its own
 * transaction through a prepared statement: an insert that replaces any clashing row, a delete
 * matched on userId, a name update, a token update and a delete of every row. Reads turn each
 * cursor row into a new UserProfile. getCurrent does this once on the calling thread; the two
 * LiveData methods do it again each time the invalidation tracker reports a change to the
 * UserProfile table.
 */
package com.dorlenia.personal.model.repository.database.room.dao.profile;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserProfileDao_Impl implements UserProfileDao {
    private final RoomDatabase database;

    /**
     * Prepares the insert once and reuses it for later calls; because of OR REPLACE, a row that
     * clashes on a unique or primary key column is removed and replaced instead of failing the
     * insert.
     */
    private final EntityInsertionAdapter<UserProfile> insertionAdapter;

    /**
     * Deletes are matched on userId alone, so the other fields of the UserProfile passed in have
     * no effect.
     */
    private final EntityDeletionOrUpdateAdapter<UserProfile> deletionAdapter;

    /**
     * Shared statements are handed out by acquire and given back by release, so one compiled
     * statement serves repeated calls.
     */
    private final SharedSQLiteStatement updateStatement;

    private final SharedSQLiteStatement updateTokenStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public UserProfileDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserProfile>(database) {
            public String createQuery() {
                // The column order here fixes the bind indexes below: userId is 1 and gender is
                // 10, so adding or moving a column means renumbering bind.
                return "INSERT OR REPLACE INTO `UserProfile` (`userId`,`token`,`password`,`lastName`,`firstName`,`age`,`personalEMail`,`studentEMail`,`birthdate`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Each null field is bound as SQL NULL on its own, because
            // SupportSQLiteStatement.bindString rejects a null argument.
            public void bind(SupportSQLiteStatement stmt, UserProfile value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The boxed Long is unboxed only after the null check, so a null id never
                    // throws here.
                    stmt.bindLong(1, value.getUserId());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPassword());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastName());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFirstName());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(6);
                } else {
                    // Age, like every field after userId, is bound and read back as text rather
                    // than as a number.
                    stmt.bindString(6, value.getAge());
                }
                if (value.getPersonalEMail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPersonalEMail());
                }
                if (value.getStudentEMail() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStudentEMail());
                }
                if (value.getBirthdate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBirthdate());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGender());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserProfile>(database) {
            public String createQuery() {
                // SQL's = never matches NULL, so a profile with a null userId deletes no rows.
                return "DELETE FROM `UserProfile` WHERE `userId` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, UserProfile value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getUserId());
                }
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Parameters by position: 1 is the last name, 2 the first name, 3 the id matched
                // against userId.
                return "UPDATE UserProfile SET lastName = ?, firstName= ? WHERE userId = ?";
            }
        };
        this.updateTokenStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "UPDATE UserProfile SET token = ? WHERE userId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                return "DELETE FROM UserProfile";
            }
        };
    }

    public void insert(UserProfile user) {
        // Room's check against blocking use while a suspending transaction is open; it throws
        // instead of running the write.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(user);
            // The transaction is marked as successful only after the insert returns; if insert
            // throws, endTransaction rolls the change back.
            this.database.setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally closes the transaction whether the insert worked
            // or threw.
            this.database.endTransaction();
        }
    }

    public void delete(UserProfile user) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that count is dropped, so deleting a
            // profile that is not stored fails silently.
            this.deletionAdapter.handle(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * userTokenId is matched against the userId column, not the token column; for example,
     * update("Doe", "Ann", 7) renames only the row whose userId is 7.
     */
    public void update(String newLastName,String newFirstName,long userTokenId) {
        this.database.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction opens; a null name is stored as NULL and
        // does not keep the old value.
        SupportSQLiteStatement _stmt = this.updateStatement.acquire();
        if (newLastName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newLastName);
        }
        if (newFirstName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, newFirstName);
        }
        _stmt.bindLong(3, userTokenId);
        this.database.beginTransaction();
        try {
            // The count of changed rows is dropped, so an id with no matching row changes nothing
            // and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back to the shared pool only after the transaction ends, so the
            // next caller can reuse it.
            this.updateStatement.release(_stmt);
        }
    }

    @Override
    public void updateToken(String newToken,long userTokenId) {
        this.database.assertNotSuspendingTransaction();
        // Parameter 1 is the new token (null clears it), and parameter 2 is the id matched against
        // userId.
        SupportSQLiteStatement _stmt = this.updateTokenStatement.acquire();
        if (newToken == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newToken);
        }
        _stmt.bindLong(2, userTokenId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, so a failed update still returns the statement for reuse.
            this.updateTokenStatement.release(_stmt);
        }
    }

    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // This statement has no parameters, so nothing is bound before it runs.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    /**
     * The returned LiveData runs the query when observed and runs it again each time the
     * UserProfile table is invalidated, producing a new list each time.
     */
    public LiveData<List<UserProfile>> getAll() {
        String _sql = "SELECT * FROM UserProfile";
        // The 0 is the number of bind arguments; this query takes none.
        final RoomSQLiteQuery _statement =  RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker()
                .createLiveData(new String[] { "UserProfile" }, false, new Callable<List<UserProfile>>() {
                    public List<UserProfile> call() throws Exception {
                        // The false and null arguments ask for no cursor copy and no cancellation
                        // signal.
                        Cursor _cursor = DBUtil.query(UserProfileDao_Impl.this.database, _statement, false, null);
                        try {
                            // Each index is looked up by name and throws if the column is missing,
                            // so a schema without one of these ten columns fails at the first
                            // query.
                            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                            int _cursorIndexOfPersonalEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "personalEMail");
                            int _cursorIndexOfStudentEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEMail");
                            int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
                            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                            // The list is sized to the row count up front; an empty table yields
                            // an empty list, never null.
                            List<UserProfile> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                UserProfile _item = new UserProfile();
                                Long _tmpUserId;
                                // getLong cannot give back null, so a NULL userId is detected
                                // first and kept as null on the entity.
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId = null;
                                } else {
                                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                }
                                _item.setUserId(_tmpUserId);
                                // getString already returns null for a NULL column, so the text
                                // fields need no separate null check.
                                _item.setToken(_cursor.getString(_cursorIndexOfToken));
                                _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
                                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                                _item.setAge(_cursor.getString(_cursorIndexOfAge));
                                _item.setPersonalEMail(_cursor.getString(_cursorIndexOfPersonalEMail));
                                _item.setStudentEMail(_cursor.getString(_cursorIndexOfStudentEMail));
                                _item.setBirthdate(_cursor.getString(_cursorIndexOfBirthdate));
                                _item.setGender(_cursor.getString(_cursorIndexOfGender));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The pooled query is needed for every rerun of call(), so it is released only
                    // once this callable is finalized.
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public List<UserProfile> getCurrent() {
        // limit 1 with no ORDER BY returns whichever row SQLite reads first, so the list holds one
        // profile, or none when the table is empty.
        String _sql = "SELECT * FROM UserProfile limit 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This runs at once on the calling thread, unlike the two LiveData reads.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfPersonalEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "personalEMail");
            int _cursorIndexOfStudentEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEMail");
            int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            // With limit 1 the row count is 0 or 1, so the list never grows beyond one element.
            List<UserProfile> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UserProfile _item = new UserProfile();
                Long _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                _item.setToken(_cursor.getString(_cursorIndexOfToken));
                _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
                _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _item.setAge(_cursor.getString(_cursorIndexOfAge));
                _item.setPersonalEMail(_cursor.getString(_cursorIndexOfPersonalEMail));
                _item.setStudentEMail(_cursor.getString(_cursorIndexOfStudentEMail));
                _item.setBirthdate(_cursor.getString(_cursorIndexOfBirthdate));
                _item.setGender(_cursor.getString(_cursorIndexOfGender));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query runs only once here, so it is returned to the pool as soon as the cursor
            // is closed.
            _statement.release();
        }
    }

    @Override
    public LiveData<UserProfile> getCurrentById() {
        String _sql = "SELECT * FROM UserProfile limit 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{ "UserProfile" }, false, new Callable<UserProfile>() {
                    public UserProfile call() throws Exception {
                        // The result starts as null and stays null when the table has no rows.
                        UserProfile _result = null;
                        Cursor _cursor = DBUtil.query(UserProfileDao_Impl.this.database, _statement, false, null);
                        try {
                            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                            int _cursorIndexOfPersonalEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "personalEMail");
                            int _cursorIndexOfStudentEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEMail");
                            int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
                            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                            // moveToFirst is false on an empty cursor, so the LiveData emits null
                            // rather than an empty profile.
                            if (_cursor.moveToFirst()) {
                                _result = new UserProfile();
                                Long _tmpUserId;
                                if (_cursor.isNull(_cursorIndexOfUserId)) {
                                    _tmpUserId = null;
                                } else {
                                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                                }
                                _result.setUserId(_tmpUserId);
                                _result.setToken(_cursor.getString(_cursorIndexOfToken));
                                _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                                _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
                                _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                                _result.setAge(_cursor.getString(_cursorIndexOfAge));
                                _result.setPersonalEMail(_cursor.getString(_cursorIndexOfPersonalEMail));
                                _result.setStudentEMail(_cursor.getString(_cursorIndexOfStudentEMail));
                                _result.setBirthdate(_cursor.getString(_cursorIndexOfBirthdate));
                                _result.setGender(_cursor.getString(_cursorIndexOfGender));
                            }
                            return _result;
                        }finally {
                            _cursor.close();
                        }
                    }

                    // As in getAll, the query is kept for reruns and released only when the
                    // callable is finalized.
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }
}
