/*
 * Room data access for the scoreTracker table, whose rows hold an id and a list of scorecard
 * records stored as a string. Writes go through an insert-or-replace adapter and a shared delete
 * statement, each in its own transaction. Reads take at most one row and rebuild the entity with
 * the same converter used for writing, and the live variant reruns that query whenever the table
 * is invalidated.
 */
package com.jallatro.mobile.data.scratchclub.datasource.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord;
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity;
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScoreTrackerConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScoreTrackerDao_Impl implements ScoreTrackerDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves the insert adapter and both queries, so a list written by
   * scorecardToString is read back by stringToScorecardRecord.
   */
  private final ScoreTrackerConverters scoreTrackerConverters = new ScoreTrackerConverters();

  private final EntityInsertionAdapter<ScoreTrackerEntity> __insertionAdapterOfScoreTrackerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScoreTrackerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScoreTrackerEntity = new EntityInsertionAdapter<ScoreTrackerEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif binds an id of 0 as NULL rather than 0, while any other id, such as 7, is bound
        // as given; OR REPLACE removes a conflicting existing row before inserting.
        return "INSERT OR REPLACE INTO `scoreTracker` (`id`,`scorecards`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScoreTrackerEntity value) {
        statement.bindLong(1, value.getId());
        final String _tmp;
        _tmp = ScoreTrackerDao_Impl.this.scoreTrackerConverters.scorecardToString(value.getScorecards());
        statement.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scoreTracker";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScoreTrackerEntity scoreTrackerEntity) {
    // Blocking call; the assertion rejects use from inside a suspending Room transaction, and the
    // explicit transaction commits only if insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScoreTrackerEntity.insert(scoreTrackerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete or the commit throws.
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
  public ScoreTrackerEntity getScoreTracker() {
    // LIMIT 1 means only the first row returned is read even if several are stored; an empty table
    // yields null.
    final String _sql = "SELECT * FROM scoreTracker LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and getColumnIndexOrThrow fails if the result lacks either
      // one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScorecards = CursorUtil.getColumnIndexOrThrow(_cursor, "scorecards");
      final ScoreTrackerEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final List<ScorecardRecord> _tmpScorecards;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfScorecards);
        _tmpScorecards = scoreTrackerConverters.stringToScorecardRecord(_tmp);
        _result = new ScoreTrackerEntity(_tmpId,_tmpScorecards);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ScoreTrackerEntity> getLiveScoreTracker() {
    final String _sql = "SELECT * FROM scoreTracker LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the scoreTracker table, and Room runs call again after that table
    // changes while the LiveData is active; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scoreTracker"}, false, new Callable<ScoreTrackerEntity>() {
      @Override
      public ScoreTrackerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScorecards = CursorUtil.getColumnIndexOrThrow(_cursor, "scorecards");
          final ScoreTrackerEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<ScorecardRecord> _tmpScorecards;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfScorecards);
            _tmpScorecards = scoreTrackerConverters.stringToScorecardRecord(_tmp);
            _result = new ScoreTrackerEntity(_tmpId,_tmpScorecards);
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
        // The query object is reused on every rerun of call, so it is released only when this
        // callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  /**
   * Empty because the only converter used here is created inside this class rather than supplied
   * by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
