/*
 * Reads and writes course rows for the ScratchClubCourses table through Room. The constructor
 * prepares one insert adapter and two reusable delete statements, and each write runs its
 * statement inside a transaction of its own. The read methods build ScratchClubCourseEntity
 * objects column by column from SELECT * cursors. Lookups go by section, by id or by name. They
 * come either as a blocking call that runs at once on the calling thread or as LiveData that
 * re-queries whenever the table changes. One converter instance turns the lessons list into text
 * on insert and back into a list on every read.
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

import com.jallatro.mobile.data.scratchclub.api.CourseModule;
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity;
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScratchClubConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ScratchClubCourses table. The lessons list is kept in one text column through
 * ScratchClubConverters; an id of 0 lets the database assign one.
 */
public final class ScratchClubCoursesDao_Impl implements ScratchClubCoursesDao {
  /**
   * Database that every statement and query here runs against; its transaction calls bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * The converter is held by this DAO itself rather than supplied by the database, which is why
   * getRequiredConverters lists none.
   */
  private final ScratchClubConverters __scratchClubConverters = new ScratchClubConverters();

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<ScratchClubCourseEntity> __insertionAdapterOfScratchClubCourseEntity;

  /**
   * Shared statement for deleting one section's rows. acquire hands it out, and release must give
   * it back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement for clearing the whole table, handed out and returned through the same
   * acquire and release pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScratchClubCoursesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScratchClubCourseEntity = new EntityInsertionAdapter<ScratchClubCourseEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert never fails on a unique-key conflict; the existing
        // conflicting row is dropped and this one written instead.
        return "INSERT OR REPLACE INTO `ScratchClubCourses` (`id`,`name`,`thumbnail`,`progress`,`content`,`introVideo`,`lessons`,`filters`,`sectionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScratchClubCourseEntity value) {
        // Positions 1 to 9 follow the column list in createQuery. The id bound here is the value
        // that nullif compares against 0.
        statement.bindLong(1, value.getId());
        // Each text field is bound with bindString and no null check, and bindString does not
        // accept null, so these entity fields must be non-null when inserted.
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getThumbnail());
        statement.bindLong(4, value.getProgress());
        statement.bindString(5, value.getContent());
        statement.bindString(6, value.getIntroVideo());
        // Lessons are flattened to one string. The read methods turn it back with
        // stringToCourseModule, so the two conversions have to round-trip.
        final String _tmp_lessons = __scratchClubConverters.courseModuleToString(value.getLessons());
        statement.bindString(7, _tmp_lessons);
        statement.bindString(8, value.getFilters());
        statement.bindLong(9, value.getSectionId());
      }
    };
    // Deletes every course of one section, however many rows match; matching no rows is not an
    // error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScratchClubCourses WHERE sectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScratchClubCourses";
        return _query;
      }
    };
  }

  /**
   * Single-row write wrapped in its own transaction, so the insert either commits whole or not at
   * all.
   */
  @Override
  public void insert(final ScratchClubCourseEntity scratchClubCourseEntity) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScratchClubCourseEntity.insert(scratchClubCourseEntity);
      // Marked successful only after insert returns. If insert throws, endTransaction in finally
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int sectionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the outer finally, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sectionId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the count of removed rows it returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table for every section, in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Blocking read of one section's courses. It returns an empty list, never null, when no row
   * matches.
   */
  @Override
  public List<ScratchClubCourseEntity> getScratchClubCourses(final int sectionId) {
    final String _sql = "SELECT * FROM ScratchClubCourses WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread. The false and null arguments ask for no cursor
    // copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order in which SELECT
      // * returns columns does not matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
      final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      // Sized to the row count up front; the loop then adds one entity per row in cursor order.
      final List<ScratchClubCourseEntity> _result = new ArrayList<ScratchClubCourseEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScratchClubCourseEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpIntroVideo;
        _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
        final List<CourseModule> _tmpLessons;
        final String _tmp_lessons;
        _tmp_lessons = _cursor.getString(_cursorIndexOfLessons);
        // The lessons text is parsed back into the CourseModule list by the same converter that
        // wrote it.
        _tmpLessons = __scratchClubConverters.stringToCourseModule(_tmp_lessons);
        final String _tmpFilters;
        _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        // Values are passed positionally, so their order must match the entity constructor's
        // parameters.
        _item = new ScratchClubCourseEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpProgress,_tmpContent,_tmpIntroVideo,_tmpLessons,_tmpFilters,_tmpSectionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both given back in finally, whether the loop finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getScratchClubCourses; here the query object lives as long as the LiveData
   * rather than for one call.
   */
  @Override
  public LiveData<List<ScratchClubCourseEntity>> getLiveScratchClubCourses(final int sectionId) {
    final String _sql = "SELECT * FROM ScratchClubCourses WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // While observed, any write to ScratchClubCourses, even for another section, invalidates this
    // LiveData and reruns call. Observers therefore get a fresh list after insert, delete or
    // deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ScratchClubCourses"}, false, new Callable<List<ScratchClubCourseEntity>>() {
      @Override
      public List<ScratchClubCourseEntity> call() throws Exception {
        // Each rerun opens a new cursor on the same bound statement, so sectionId stays fixed for
        // the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
          final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final List<ScratchClubCourseEntity> _result = new ArrayList<ScratchClubCourseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScratchClubCourseEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpIntroVideo;
            _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
            final List<CourseModule> _tmpLessons;
            final String _tmp_lessons;
            _tmp_lessons = _cursor.getString(_cursorIndexOfLessons);
            _tmpLessons = __scratchClubConverters.stringToCourseModule(_tmp_lessons);
            final String _tmpFilters;
            _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            _item = new ScratchClubCourseEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpProgress,_tmpContent,_tmpIntroVideo,_tmpLessons,_tmpFilters,_tmpSectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the statement is still needed for the next
          // rerun.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is garbage collected, not after each run,
      // because every rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable lookup of one course by id. It emits null while no row has that id, for example
   * after deleteAll.
   */
  @Override
  public LiveData<ScratchClubCourseEntity> getLiveScratchClubCourse(final int courseId) {
    final String _sql = "SELECT * FROM ScratchClubCourses WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ScratchClubCourses"}, false, new Callable<ScratchClubCourseEntity>() {
      @Override
      public ScratchClubCourseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
          final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final ScratchClubCourseEntity _result;
          // Only the first row is read. moveToFirst returns false on an empty result, which yields
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpIntroVideo;
            _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
            final List<CourseModule> _tmpLessons;
            final String _tmp_lessons;
            _tmp_lessons = _cursor.getString(_cursorIndexOfLessons);
            _tmpLessons = __scratchClubConverters.stringToCourseModule(_tmp_lessons);
            final String _tmpFilters;
            _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            _result = new ScratchClubCourseEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpProgress,_tmpContent,_tmpIntroVideo,_tmpLessons,_tmpFilters,_tmpSectionId);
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

  /**
   * Blocking lookup by name that returns null when nothing matches.
   */
  @Override
  public ScratchClubCourseEntity getScCourseByName(final String name) {
    final String _sql = "SELECT * FROM ScratchClubCourses WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString receives the name directly, so name must not be null.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "introVideo");
      final int _cursorIndexOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final ScratchClubCourseEntity _result;
      // With no ORDER BY and no LIMIT, only the first row SQLite returns is kept when several
      // courses share a name, and which row that is is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpIntroVideo;
        _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
        final List<CourseModule> _tmpLessons;
        final String _tmp_lessons;
        _tmp_lessons = _cursor.getString(_cursorIndexOfLessons);
        _tmpLessons = __scratchClubConverters.stringToCourseModule(_tmp_lessons);
        final String _tmpFilters;
        _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        _result = new ScratchClubCourseEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpProgress,_tmpContent,_tmpIntroVideo,_tmpLessons,_tmpFilters,_tmpSectionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list: no converter instance comes from the database, since the converter field is
   * created in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
