/*
 * Stores and reads Course rows in SQLite through Room, with one insert-or-replace, one delete-all
 * and three queries. Inserts and deletes each run inside their own transaction, and the delete
 * reuses one shared compiled statement that is acquired and released around each call. The three
 * reads follow the same path: acquire a pooled query, bind any arguments, open a cursor, resolve
 * all sixteen column indices by name, then map rows into Course objects. During mapping, booleans
 * are read back from integers, url may be null and filters is rebuilt from one stored string
 * through StringConverters. Each read closes its cursor and releases its query in a finally block.
 */
package com.jallatro.mobile.data.courses.datasource.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatro.mobile.data.courses.datasource.entities.Course;
import com.jallatro.mobile.db.util.StringConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDao_Impl implements CourseDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds one Course per call; only insert uses it.
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  // Reusable compiled DELETE; each acquire must be paired with a release so that later callers can
  // take the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the filters list into one column string and back; the same instance serves the insert
  // and all three reads, so both directions stay in step.
  private final StringConverters __stringConverters = new StringConverters();

  // Only prepares the two statements against the given database; no SQL runs until a method is
  // called.
  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Course built with id 0 is inserted with a
        // NULL key, while an id of 7 stays 7. With OR REPLACE, a row that clashes on a key or
        // unique column is removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `Course` (`id`,`sectionName`,`sectionType`,`remoteId`,`name`,`hasAccess`,`description`,`image`,`url`,`progress`,`filters`,`hasCpPopUp`,`coverVideo`,`oneClickUrl`,`nameForDeeplink`,`physicalProductUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Course value) {
        // Placeholders are 1-based and follow the column list in createQuery, so adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSectionName());
        stmt.bindString(3, value.getSectionType());
        stmt.bindString(4, value.getRemoteId());
        stmt.bindString(5, value.getName());
        // Booleans are stored as 1 or 0; the reads treat any non-zero value as true.
        final int _tmp = value.getHasAccess() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindString(7, value.getDescription());
        stmt.bindString(8, value.getImage());
        // Only url is null-checked, so it is the one column that can be written as SQL NULL; every
        // other string goes straight to bindString and is expected to be non-null.
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        stmt.bindString(10, value.getProgress());
        // The list is flattened to a single string before binding; toList in the reads must
        // reverse this exactly.
        final String _tmp_1 = __stringConverters.fromList(value.getFilters());
        stmt.bindString(11, _tmp_1);
        final int _tmp_2 = value.getHasCpPopUp() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindString(13, value.getCoverVideo());
        stmt.bindString(14, value.getOneClickUrl());
        stmt.bindString(15, value.getNameForDeeplink());
        stmt.bindString(16, value.getPhysicalProductUrl());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM course";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Course courseNew) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourse.insert(courseNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, so it is
    // returned to the shared slot even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; on an empty table this simply deletes nothing.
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
  public List<Course> allCourses() {
    // The table name is lowercase here but written as `Course` in the insert; SQLite matches table
    // names case-insensitively, so both refer to the same table.
    final String _sql = "SELECT * FROM course";
    // The 0 is the number of bind arguments; the pooled query is handed back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name before the loop; a missing column throws here rather
      // than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfHasCpPopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCpPopUp");
      final int _cursorIndexOfCoverVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "coverVideo");
      final int _cursorIndexOfOneClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickUrl");
      final int _cursorIndexOfNameForDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "nameForDeeplink");
      final int _cursorIndexOfPhysicalProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalProductUrl");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUrl;
        // url is the only column checked with isNull, mirroring the insert, where it is the only
        // string that may be bound as NULL.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpProgress;
        _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
        final List<String> _tmpFilters;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
        // Rebuilds the list from the stored string, reversing the fromList call in bind.
        _tmpFilters = __stringConverters.toList(_tmp_1);
        final boolean _tmpHasCpPopUp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasCpPopUp);
        _tmpHasCpPopUp = _tmp_2 != 0;
        final String _tmpCoverVideo;
        _tmpCoverVideo = _cursor.getString(_cursorIndexOfCoverVideo);
        final String _tmpOneClickUrl;
        _tmpOneClickUrl = _cursor.getString(_cursorIndexOfOneClickUrl);
        final String _tmpNameForDeeplink;
        _tmpNameForDeeplink = _cursor.getString(_cursorIndexOfNameForDeeplink);
        final String _tmpPhysicalProductUrl;
        _tmpPhysicalProductUrl = _cursor.getString(_cursorIndexOfPhysicalProductUrl);
        // Constructor arguments follow the same column order as the insert, for example hasAccess
        // sixth and filters eleventh.
        _item = new Course(_tmpId,_tmpSectionName,_tmpSectionType,_tmpRemoteId,_tmpName,_tmpHasAccess,_tmpDescription,_tmpImage,_tmpUrl,_tmpProgress,_tmpFilters,_tmpHasCpPopUp,_tmpCoverVideo,_tmpOneClickUrl,_tmpNameForDeeplink,_tmpPhysicalProductUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Course getCourse(final String name) {
    // Looks up by nameForDeeplink. If several rows share the value, only the first row the cursor
    // returns is used, and with no ORDER BY which row that is is not fixed.
    final String _sql = "SELECT * FROM Course WHERE nameForDeeplink = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are 1-based; name fills the single placeholder reserved by acquire(_sql, 1).
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfHasCpPopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCpPopUp");
      final int _cursorIndexOfCoverVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "coverVideo");
      final int _cursorIndexOfOneClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickUrl");
      final int _cursorIndexOfNameForDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "nameForDeeplink");
      final int _cursorIndexOfPhysicalProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalProductUrl");
      final Course _result;
      // moveToFirst is false when no row matches, so the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpProgress;
        _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
        final List<String> _tmpFilters;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
        _tmpFilters = __stringConverters.toList(_tmp_1);
        final boolean _tmpHasCpPopUp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasCpPopUp);
        _tmpHasCpPopUp = _tmp_2 != 0;
        final String _tmpCoverVideo;
        _tmpCoverVideo = _cursor.getString(_cursorIndexOfCoverVideo);
        final String _tmpOneClickUrl;
        _tmpOneClickUrl = _cursor.getString(_cursorIndexOfOneClickUrl);
        final String _tmpNameForDeeplink;
        _tmpNameForDeeplink = _cursor.getString(_cursorIndexOfNameForDeeplink);
        final String _tmpPhysicalProductUrl;
        _tmpPhysicalProductUrl = _cursor.getString(_cursorIndexOfPhysicalProductUrl);
        // Same field mapping as allCourses, applied to a single row.
        _result = new Course(_tmpId,_tmpSectionName,_tmpSectionType,_tmpRemoteId,_tmpName,_tmpHasAccess,_tmpDescription,_tmpImage,_tmpUrl,_tmpProgress,_tmpFilters,_tmpHasCpPopUp,_tmpCoverVideo,_tmpOneClickUrl,_tmpNameForDeeplink,_tmpPhysicalProductUrl);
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
  public Course getCourseByRemoteId(final String remoteId) {
    // Same lookup shape as getCourse but keyed on remoteId; the first-row and null-on-miss rules
    // are the same.
    final String _sql = "SELECT * FROM course WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfSectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionType");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfHasCpPopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCpPopUp");
      final int _cursorIndexOfCoverVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "coverVideo");
      final int _cursorIndexOfOneClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oneClickUrl");
      final int _cursorIndexOfNameForDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "nameForDeeplink");
      final int _cursorIndexOfPhysicalProductUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalProductUrl");
      final Course _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        final String _tmpSectionType;
        _tmpSectionType = _cursor.getString(_cursorIndexOfSectionType);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpHasAccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasAccess);
        _tmpHasAccess = _tmp != 0;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpProgress;
        _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
        final List<String> _tmpFilters;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFilters);
        _tmpFilters = __stringConverters.toList(_tmp_1);
        final boolean _tmpHasCpPopUp;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasCpPopUp);
        _tmpHasCpPopUp = _tmp_2 != 0;
        final String _tmpCoverVideo;
        _tmpCoverVideo = _cursor.getString(_cursorIndexOfCoverVideo);
        final String _tmpOneClickUrl;
        _tmpOneClickUrl = _cursor.getString(_cursorIndexOfOneClickUrl);
        final String _tmpNameForDeeplink;
        _tmpNameForDeeplink = _cursor.getString(_cursorIndexOfNameForDeeplink);
        final String _tmpPhysicalProductUrl;
        _tmpPhysicalProductUrl = _cursor.getString(_cursorIndexOfPhysicalProductUrl);
        _result = new Course(_tmpId,_tmpSectionName,_tmpSectionType,_tmpRemoteId,_tmpName,_tmpHasAccess,_tmpDescription,_tmpImage,_tmpUrl,_tmpProgress,_tmpFilters,_tmpHasCpPopUp,_tmpCoverVideo,_tmpOneClickUrl,_tmpNameForDeeplink,_tmpPhysicalProductUrl);
      } else {
        // A remoteId with no matching row also yields null, so callers must handle that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes Room must supply from outside; it is empty because
  // StringConverters is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
