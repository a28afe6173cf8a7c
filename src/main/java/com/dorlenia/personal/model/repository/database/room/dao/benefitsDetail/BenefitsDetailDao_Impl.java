/*
 * Stores and reads BenefitDetail rows in a Room-managed SQLite database. Two write statements are
 * built once in the constructor and each runs in its own transaction: an insert-or-replace that
 * binds the entity's fifteen fields in a fixed order, and a delete of every row. The read methods
 * return LiveData. Each one binds its arguments once, then hands a Callable to the invalidation
 * tracker, which runs it when the LiveData is observed and again after any write to BenefitDetail.
 * Every Callable maps cursor rows back into BenefitDetail by column name and keeps NULL integers
 * as null. Its pooled query is released only when the Callable is finalized.
 */
package com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorlenia.personal.model.entities.benefits.BenefitDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the BenefitDetail table. The category and id the DAO's queries name are its
 * categoryId and benefitId columns.
 */
public final class BenefitsDetailDao_Impl implements BenefitsDetailDao {
  /**
   * The database that the adapters and queries run against. It also owns the transactions and the
   * invalidation tracker that drives the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement. Its insert call acquires the compiled statement, fills it through
   * bind below and executes it.
   */
  private final EntityInsertionAdapter<BenefitDetail> __insertionAdapterOfBenefitDetail;

  /**
   * A compiled DELETE kept for reuse. acquire hands out the cached statement when it is free, so
   * each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both write statements from the given database up front. No SQL runs until one of the
   * methods is called.
   */
  public BenefitsDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter ties the SQL text to the binding code. Both must change together when
    // BenefitDetail gains or loses a column.
    this.__insertionAdapterOfBenefitDetail = new EntityInsertionAdapter<BenefitDetail>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint is deleted and the
        // new row is written in its place. Inserting an entity that is already stored therefore
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `BenefitDetail` (`benefitId`,`categoryId`,`companyId`,`managerName`,`name`,`categoryName`,`addres`,`mail`,`phone`,`phoneAlternative`,`mobile`,`icon`,`restrictions`,`discountDescription`,`validity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 15 follow the column order in createQuery, so a column added or moved
      // there must be bound at the matching index here. Each field is checked for null and bound
      // as SQL NULL, because bindLong takes a primitive and unboxing a null Integer would throw a
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitDetail value) {
        if (value.getBenefitId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long. The read side narrows it back with getInt.
          stmt.bindLong(1, value.getBenefitId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManagerName());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        if (value.getAddres() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddres());
        }
        if (value.getMail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getPhoneAlternative() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneAlternative());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobile());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon());
        }
        if (value.getRestrictions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRestrictions());
        }
        if (value.getDiscountDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscountDescription());
        }
        if (value.getValidity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidity());
        }
      }
    };
    // Shared, so repeated deleteAll calls reuse one compiled statement instead of compiling the
    // SQL on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every BenefitDetail row is removed.
        final String _query = "DELETE FROM BenefitDetail";
        return _query;
      }
    };
  }

  /**
   * Single-row write. It is blocking and returns nothing, so callers cannot tell whether a new row
   * was added or an old one was replaced.
   */
  @Override
  public void insert(final BenefitDetail item) {
    // Room's check that this blocking write is not issued from inside a suspending transaction
    // that belongs to another thread. It throws in that case.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and nothing commits
    // until the outermost transaction ends.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefitDetail.insert(item);
      // Reached only when insert returns normally. If insert throws, endTransaction in the finally
      // block rolls the write back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one statement. Every LiveData returned below is then re-run and emits an
   * empty list or null.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction. The finally block returns it whether the delete commits or
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Deleting from an empty table removes zero rows
      // and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, so the delete is committed or rolled back before the statement
      // is handed back.
      __db.endTransaction();
      // Releasing lets the next deleteAll reuse the cached statement. Without this call, later
      // calls would each compile a fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData over the whole table. Room's query executor reads the list off the calling
   * thread once the LiveData is observed, and reads it again after each write to the table.
   */
  @Override
  public LiveData<List<BenefitDetail>> getAll() {
    // SELECT * returns columns in table order. The code below finds them by name, so that order
    // does not matter here.
    final String _sql = "SELECT * FROM BenefitDetail";
    // Takes a query object from Room's pool with zero arguments. It must live as long as the
    // Callable below, because the LiveData may run that Callable many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching BenefitDetail means any insert or deleteAll through this DAO re-runs call. The
    // false argument runs the read without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BenefitDetail"}, false, new Callable<List<BenefitDetail>>() {
      @Override
      public List<BenefitDetail> call() throws Exception {
        // false tells DBUtil not to copy the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, before the loop. The lookup throws if a
          // column is missing, so the entity's columns and this SELECT * must stay in step.
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfAddres = CursorUtil.getColumnIndexOrThrow(_cursor, "addres");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAlternative");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "validity");
          // Sized from the row count. With no rows the LiveData gets an empty list, never null.
          final List<BenefitDetail> _result = new ArrayList<BenefitDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BenefitDetail _item;
            final Integer _tmpBenefitId;
            // getInt yields 0 for a NULL cell. This isNull check is what keeps a NULL benefitId as
            // null instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getInt(_cursorIndexOfBenefitId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            // Text columns need no null check, because getString already returns null for a NULL
            // cell.
            final String _tmpManagerName;
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpAddres;
            _tmpAddres = _cursor.getString(_cursorIndexOfAddres);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPhoneAlternative;
            _tmpPhoneAlternative = _cursor.getString(_cursorIndexOfPhoneAlternative);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpRestrictions;
            _tmpRestrictions = _cursor.getString(_cursorIndexOfRestrictions);
            final String _tmpDiscountDescription;
            _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            final String _tmpValidity;
            _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
            // The arguments follow the constructor's parameter order, which matches the insert
            // column order. Swapping two fields of the same type, such as phone and mobile, would
            // still compile but would mix up the data.
            _item = new BenefitDetail(_tmpBenefitId,_tmpCategoryId,_tmpCompanyId,_tmpManagerName,_tmpName,_tmpCategoryName,_tmpAddres,_tmpMail,_tmpPhone,_tmpPhoneAlternative,_tmpMobile,_tmpIcon,_tmpRestrictions,_tmpDiscountDescription,_tmpValidity);
            _result.add(_item);
          }
          // Each run builds a new list. The LiveData emits that list as a fresh value rather than
          // updating the earlier one.
          return _result;
        } finally {
          // Closing in finally keeps a mapping exception from leaking the cursor. The query object
          // stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to RoomSQLiteQuery's pool only when the Callable is garbage-collected,
        // because every LiveData refresh reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same mapping as getAll, restricted to one categoryId.
   */
  @Override
  public LiveData<List<BenefitDetail>> getByCategory(final int categoryId) {
    // The category is passed as a bound parameter, never spliced into the SQL text.
    final String _sql = "SELECT * FROM BenefitDetail WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here, not inside call. Every refresh of this LiveData repeats the query for the
    // same category, and a different category needs a new call. For example, getByCategory(3)
    // keeps returning only rows whose categoryId is 3.
    _statement.bindLong(1, categoryId);
    // Invalidation covers the whole table. A write to any BenefitDetail row, even one in another
    // category, re-runs this query and emits a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BenefitDetail"}, false, new Callable<List<BenefitDetail>>() {
      @Override
      public List<BenefitDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfAddres = CursorUtil.getColumnIndexOrThrow(_cursor, "addres");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAlternative");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "validity");
          // A category with no rows gives an empty list, not null.
          final List<BenefitDetail> _result = new ArrayList<BenefitDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BenefitDetail _item;
            final Integer _tmpBenefitId;
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getInt(_cursorIndexOfBenefitId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            final String _tmpManagerName;
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpAddres;
            _tmpAddres = _cursor.getString(_cursorIndexOfAddres);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPhoneAlternative;
            _tmpPhoneAlternative = _cursor.getString(_cursorIndexOfPhoneAlternative);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpRestrictions;
            _tmpRestrictions = _cursor.getString(_cursorIndexOfRestrictions);
            final String _tmpDiscountDescription;
            _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            final String _tmpValidity;
            _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
            _item = new BenefitDetail(_tmpBenefitId,_tmpCategoryId,_tmpCompanyId,_tmpManagerName,_tmpName,_tmpCategoryName,_tmpAddres,_tmpMail,_tmpPhone,_tmpPhoneAlternative,_tmpMobile,_tmpIcon,_tmpRestrictions,_tmpDiscountDescription,_tmpValidity);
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
   * serviceId is matched against the benefitId column.
   */
  @Override
  public LiveData<BenefitDetail> getById(final int serviceId) {
    // Emits null while no row has this id.
    final String _sql = "SELECT * FROM BenefitDetail WHERE benefitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int is widened to long for binding. It is bound once, so the LiveData follows this one
    // id for its whole lifetime.
    _statement.bindLong(1, serviceId);
    // Yields a single BenefitDetail or null instead of a list. It is still refreshed after every
    // write to the table, including writes to other ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BenefitDetail"}, false, new Callable<BenefitDetail>() {
      @Override
      public BenefitDetail call() throws Exception {
        // The cursor is created afresh on each run, while the bound query object is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBenefitId = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfAddres = CursorUtil.getColumnIndexOrThrow(_cursor, "addres");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneAlternative = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneAlternative");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictions");
          final int _cursorIndexOfDiscountDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "discountDescription");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "validity");
          final BenefitDetail _result;
          // Only the first row is mapped. If several rows shared this benefitId, the rest would be
          // ignored, and the query has no ORDER BY to decide which one comes first.
          if(_cursor.moveToFirst()) {
            final Integer _tmpBenefitId;
            if (_cursor.isNull(_cursorIndexOfBenefitId)) {
              _tmpBenefitId = null;
            } else {
              _tmpBenefitId = _cursor.getInt(_cursorIndexOfBenefitId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            final String _tmpManagerName;
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpAddres;
            _tmpAddres = _cursor.getString(_cursorIndexOfAddres);
            final String _tmpMail;
            _tmpMail = _cursor.getString(_cursorIndexOfMail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPhoneAlternative;
            _tmpPhoneAlternative = _cursor.getString(_cursorIndexOfPhoneAlternative);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpRestrictions;
            _tmpRestrictions = _cursor.getString(_cursorIndexOfRestrictions);
            final String _tmpDiscountDescription;
            _tmpDiscountDescription = _cursor.getString(_cursorIndexOfDiscountDescription);
            final String _tmpValidity;
            _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
            // Built exactly as in the list queries, so the two mappings must be kept identical
            // when columns change.
            _result = new BenefitDetail(_tmpBenefitId,_tmpCategoryId,_tmpCompanyId,_tmpManagerName,_tmpName,_tmpCategoryName,_tmpAddres,_tmpMail,_tmpPhone,_tmpPhoneAlternative,_tmpMobile,_tmpIcon,_tmpRestrictions,_tmpDiscountDescription,_tmpValidity);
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
        _statement.release();
      }
    });
  }
}
