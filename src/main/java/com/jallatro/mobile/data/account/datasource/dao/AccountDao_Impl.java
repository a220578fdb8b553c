/*
 * Maps Account objects to and from rows of the Account table. Writes go through three prepared
 * statements: an insert that replaces on an id clash, an update keyed on id, and a delete of every
 * row; each write runs inside its own transaction. All reads use SELECT * FROM Account LIMIT 1 and
 * rebuild one Account from the first row, or return null when the table is empty. A LiveData and a
 * Flow re-run that query whenever Room reports a change to the table, while getAccount runs it
 * once on the calling thread. Non-primitive fields pass through the same three converter instances
 * on both the write path and the read path.
 */
package com.jallatro.mobile.data.account.datasource.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatro.mobile.data.account.datasource.entities.Account;
import com.jallatro.mobile.data.account.datasource.entities.Memberships;
import com.jallatro.mobile.data.account.datasource.entities.User;
import com.jallatro.mobile.data.account.datasource.utils.MembershipsConverters;
import com.jallatro.mobile.data.account.datasource.utils.UserConverters;
import com.jallatro.mobile.db.util.StringConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Account table: one row per signed-in user, with the user, memberships and id
 * lists stored as JSON text columns.
 */
public final class AccountDao_Impl implements AccountDao {
  /**
   * Every statement and query below is bound to this database, which also supplies the
   * transactions and the invalidation tracker used by the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means that inserting an Account whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  /**
   * Shared by the insert and update bindings and by all three read paths, so a user written with
   * userToString is read back with stringToUser from this same instance.
   */
  private final UserConverters __userConverters = new UserConverters();

  private final MembershipsConverters __membershipsConverters = new MembershipsConverters();

  /**
   * Serves both purchasedItems and surveyResponse: each list is written as one text column through
   * fromList and read back through toList.
   */
  private final StringConverters __stringConverters = new StringConverters();

  /**
   * Updates match on id, so an Account whose id has no row changes nothing, and no row is added.
   */
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  /**
   * One DELETE statement reused across deleteAll calls; each use must acquire it and then release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 5 follow this column order, and bind fills them in the same order.
        return "INSERT OR REPLACE INTO `Account` (`id`,`user`,`memberships`,`purchasedItems`,`surveyResponse`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __userConverters.userToString(entity.getUser());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __membershipsConverters.membershipsToString(entity.getMemberships());
        statement.bindString(3, _tmp_1);
        final String _tmp_2 = __stringConverters.fromList(entity.getPurchasedItems());
        statement.bindString(4, _tmp_2);
        final String _tmp_3 = __stringConverters.fromList(entity.getSurveyResponse());
        statement.bindString(5, _tmp_3);
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Account` SET `id` = ?,`user` = ?,`memberships` = ?,`purchasedItems` = ?,`surveyResponse` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __userConverters.userToString(entity.getUser());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __membershipsConverters.membershipsToString(entity.getMemberships());
        statement.bindString(3, _tmp_1);
        final String _tmp_2 = __stringConverters.fromList(entity.getPurchasedItems());
        statement.bindString(4, _tmp_2);
        final String _tmp_3 = __stringConverters.fromList(entity.getSurveyResponse());
        statement.bindString(5, _tmp_3);
        // Placeholder 6 is the WHERE id, and placeholder 1 rewrites id with the same value, so the
        // key never changes. For example, an Account with id 7 updates only row 7.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Account";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Account account) {
    // This blocking write may not run inside a suspending Room transaction. The insert is
    // committed only if setTransactionSuccessful is reached; if the adapter throws, endTransaction
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity, and zero matched rows is not treated as an
      // error.
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<Account> getLiveAccount() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    // Acquired once and reused by every re-run of the callable. It is released only from the
    // callable's finalize, once the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time the Account table is invalidated while the LiveData is
    // active. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order returned by SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfMemberships = CursorUtil.getColumnIndexOrThrow(_cursor, "memberships");
          final int _cursorIndexOfPurchasedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedItems");
          final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyResponse");
          final Account _result;
          // An empty table yields null, so observers see null instead of an error when no account
          // is stored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final User _tmpUser;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverters.stringToUser(_tmp);
            final Memberships _tmpMemberships;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberships);
            _tmpMemberships = __membershipsConverters.membershipsToUser(_tmp_1);
            final List<String> _tmpPurchasedItems;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPurchasedItems);
            _tmpPurchasedItems = __stringConverters.toList(_tmp_2);
            final List<String> _tmpSurveyResponse;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSurveyResponse);
            _tmpSurveyResponse = __stringConverters.toList(_tmp_3);
            _result = new Account(_tmpId,_tmpUser,_tmpMemberships,_tmpPurchasedItems,_tmpSurveyResponse);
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

  @Override
  public Flow<Account> getAll() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the first row, or null when the table is empty, and emits again after each change to
    // the Account table. The statement lives as long as the callable, as in getLiveAccount.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Account"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfMemberships = CursorUtil.getColumnIndexOrThrow(_cursor, "memberships");
          final int _cursorIndexOfPurchasedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedItems");
          final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyResponse");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final User _tmpUser;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __userConverters.stringToUser(_tmp);
            final Memberships _tmpMemberships;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberships);
            _tmpMemberships = __membershipsConverters.membershipsToUser(_tmp_1);
            final List<String> _tmpPurchasedItems;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPurchasedItems);
            _tmpPurchasedItems = __stringConverters.toList(_tmp_2);
            final List<String> _tmpSurveyResponse;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSurveyResponse);
            _tmpSurveyResponse = __stringConverters.toList(_tmp_3);
            _result = new Account(_tmpId,_tmpUser,_tmpMemberships,_tmpPurchasedItems,_tmpSurveyResponse);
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

  @Override
  public Account getAccount() {
    final String _sql = "SELECT * FROM Account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks it until the single row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfMemberships = CursorUtil.getColumnIndexOrThrow(_cursor, "memberships");
      final int _cursorIndexOfPurchasedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedItems");
      final int _cursorIndexOfSurveyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyResponse");
      final Account _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final User _tmpUser;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUser);
        _tmpUser = __userConverters.stringToUser(_tmp);
        final Memberships _tmpMemberships;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMemberships);
        _tmpMemberships = __membershipsConverters.membershipsToUser(_tmp_1);
        final List<String> _tmpPurchasedItems;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPurchasedItems);
        _tmpPurchasedItems = __stringConverters.toList(_tmp_2);
        final List<String> _tmpSurveyResponse;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSurveyResponse);
        _tmpSurveyResponse = __stringConverters.toList(_tmp_3);
        _result = new Account(_tmpId,_tmpUser,_tmpMemberships,_tmpPurchasedItems,_tmpSurveyResponse);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the two observable reads, the statement is released right after its one use,
      // together with the cursor.
      _statement.release();
    }
  }

  /**
   * The list is empty because this class creates its three converters itself rather than having
   * them supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
