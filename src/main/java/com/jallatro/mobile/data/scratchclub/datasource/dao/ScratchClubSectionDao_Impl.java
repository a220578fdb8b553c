/*
 * Stores and reads section rows in the ScratchClubSection table of the Room database passed in.
 * The constructor prepares two reusable statements, an upsert and a delete-all, and insert and
 * deleteAll each run one of them inside its own transaction. getLiveScratchClubSections returns
 * LiveData whose query runs again whenever the invalidation tracker reports a write to
 * ScratchClubSection, so writes made through insert or deleteAll reach observers as new lists. The
 * column names bound in bind and read from the cursor must match the table that AppDatabase_Impl
 * creates and validates.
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

import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ScratchClubSection table: one row per section, keyed by the server id.
 */
public final class ScratchClubSectionDao_Impl implements ScratchClubSectionDao {
  /**
   * Every statement runs against this database, and its transactions and invalidation tracker are
   * what refresh the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScratchClubSectionEntity> __insertionAdapterOfScratchClubSectionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScratchClubSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScratchClubSectionEntity = new EntityInsertionAdapter<ScratchClubSectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes this an upsert on the primary key id. Inserting a section with id 7
        // when a row with id 7 exists replaces that row, so saving the same section twice never
        // fails on a duplicate key.
        return "INSERT OR REPLACE INTO `ScratchClubSection` (`id`,`name`,`tagline`,`averageScore`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScratchClubSectionEntity value) {
        // Indexes are 1-based and follow the placeholder order in createQuery. The int id is
        // widened to long for binding.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getTagline());
        statement.bindString(4, value.getAverageScore());
      }
    };
    // One shared statement is reused by every deleteAll call instead of being prepared each time.
    // It removes every row but keeps the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScratchClubSection";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScratchClubSectionEntity scratchClubSectionEntity) {
    // This is Room's guard against running this blocking call inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction, so observers are notified when it ends. Without
    // setTransactionSuccessful, the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScratchClubSectionEntity.insert(scratchClubSectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder and is returned in the outer finally even
    // when the delete throws.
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
  public LiveData<List<ScratchClubSectionEntity>> getLiveScratchClubSections() {
    final String _sql = "SELECT * FROM ScratchClubSection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the ScratchClubSection table is watched. false means the query is not wrapped in a
    // transaction, and the callable runs each time the LiveData is active and the table has
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ScratchClubSection"}, false, new Callable<List<ScratchClubSectionEntity>>() {
      @Override
      public List<ScratchClubSectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // the table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          // The list is sized from the row count, so an empty table yields an empty list, never
          // null.
          final List<ScratchClubSectionEntity> _result = new ArrayList<ScratchClubSectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScratchClubSectionEntity _item;
            final int _tmpId;
            // The id is read as an int to match the entity constructor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTagline;
            _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            final String _tmpAverageScore;
            _tmpAverageScore = _cursor.getString(_cursorIndexOfAverageScore);
            _item = new ScratchClubSectionEntity(_tmpId,_tmpName,_tmpTagline,_tmpAverageScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a mapping failure does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is released only when the callable is garbage-collected, because
        // the LiveData may run it many times.
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because this DAO needs no type converters. AppDatabase_Impl records this in
   * its converter map.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
