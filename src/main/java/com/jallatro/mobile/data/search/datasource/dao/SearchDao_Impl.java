/*
 * Room data access object for the favorites table, with three operations: insert one
 * FavoriteEntity, delete every row, and watch the whole table as LiveData. Inserts go through an
 * EntityInsertionAdapter, and deletes reuse one shared compiled statement. Each runs in its own
 * transaction on the calling thread. Reads run a query that Room's invalidation tracker reruns
 * whenever favorites changes, rebuilding the entities newest first. The course, filters and video
 * fields are stored as strings and pass through SearchConverters or StringConverters in both
 * directions, so those converters must round-trip their values for reads to match writes.
 */
package com.jallatro.mobile.data.search.datasource.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatro.mobile.data.lessons.response.VideoResponse;
import com.jallatro.mobile.data.search.api.response.SearchResultCourse;
import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity;
import com.jallatro.mobile.data.search.datasource.utils.SearchConverters;
import com.jallatro.mobile.db.util.StringConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and the column binding for FavoriteEntity; the statement is
  // compiled once and reused across inserts.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // One converter instance lives with each DAO and is shared by the insert binding and the read
  // callback.
  private final StringConverters __stringConverters = new StringConverters();

  private final SearchConverters __searchConverters = new SearchConverters();

  // Compiled DELETE statement kept for reuse; each use acquires it and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint is
        // replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `favorites` (`id`,`name`,`thumbnail`,`hasAccess`,`course`,`instructor`,`filters`,`video`,`updateAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // Bind positions 1 to 9 must follow the column order in the INSERT text above; reordering
        // either one alone writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getThumbnail());
        final int _tmp;
        // SQLite has no boolean type, so hasAccess is stored as 1 or 0; the read path turns any
        // non-zero value back into true.
        _tmp = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final String _tmp_1;
        // The course object is written as a single string column; stringToSearchResult must be
        // able to parse this form back when reading.
        _tmp_1 = __searchConverters.searchResultToString(value.getCourse());
        stmt.bindString(5, _tmp_1);
        stmt.bindString(6, value.getInstructor());
        final String _tmp_2;
        // Filters are flattened into one string by StringConverters.fromList and split again with
        // toList on read.
        _tmp_2 = __stringConverters.fromList(value.getFilters());
        stmt.bindString(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __searchConverters.videoResponseToString(value.getVideo());
        stmt.bindString(8, _tmp_3);
        stmt.bindLong(9, value.getUpdateAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteEntity favoriteEntity) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfFavoriteEntity.insert(favoriteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the outer finally releases it
    // even if the delete or the commit throws.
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
  public LiveData<List<FavoriteEntity>> getLiveFavorites() {
    // Sorting by updateAt descending puts the most recently updated favorite first.
    final String _sql = "SELECT * FROM favorites ORDER BY updateAt DESC";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever the favorites table is invalidated. False means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorites"}, false, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        // Runs on the LiveData's background executor. The null argument means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run rather than once per row; a missing column
          // throws at this point instead of producing bad entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
          final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
          final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns are null-checked before reading, so a NULL in the database reaches the
            // FavoriteEntity constructor as null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final boolean _tmpHasAccess;
            _tmpHasAccess = _cursor.getInt(_cursorIndexOfHasAccess) != 0;
            final SearchResultCourse _tmpCourse;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourse)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourse);
            }
            // The converter receives null when the course column is NULL and must handle that case
            // itself.
            _tmpCourse = __searchConverters.stringToSearchResult(_tmp);
            final String _tmpInstructor;
            if (_cursor.isNull(_cursorIndexOfInstructor)) {
              _tmpInstructor = null;
            } else {
              _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
            }
            final List<String> _tmpFilters;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
            }
            // A NULL filters column is passed to toList as null; what list comes back depends on
            // that converter.
            _tmpFilters = __stringConverters.toList(_tmp_1);
            final VideoResponse _tmpVideo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVideo);
            }
            _tmpVideo = __searchConverters.stringToVideoResponse(_tmp_2);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _item = new FavoriteEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpHasAccess,_tmpCourse,_tmpInstructor,_tmpFilters,_tmpVideo,_tmpUpdateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building an entity throws, so failed runs do not leak it.
          _cursor.close();
        }
      }

      // The query object cannot be released after one run because the LiveData may rerun it many
      // times. It is returned to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters this DAO uses are created directly as fields
  // rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
