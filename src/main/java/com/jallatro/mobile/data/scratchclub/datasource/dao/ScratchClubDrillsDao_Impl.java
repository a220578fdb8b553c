/*
 * Keeps drill rows in the ScratchClubDrills table through Room and rebuilds them as
 * ScratchClubDrillEntity objects. The constructor sets up one insert adapter and one shared
 * delete-all statement. Writes each take a transaction, and reads map SELECT * cursors back to
 * entities field by field. Reads come in blocking and LiveData forms: by section as a list, or by
 * id or name as a single drill. Insert and the reads must agree on how each column is encoded, and
 * thumbnail and video are the only columns allowed to be null.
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

import com.jallatro.mobile.data.scratchclub.api.DrillRecord;
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity;
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScratchClubConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ScratchClubDrills table. The records list is kept in one text column through
 * ScratchClubConverters; booleans are stored as 0 or 1.
 */
public final class ScratchClubDrillsDao_Impl implements ScratchClubDrillsDao {
  /**
   * Target of every query and owner of the transactions that the writes open.
   */
  private final RoomDatabase __db;

  /**
   * Created here rather than obtained from the database; it turns the records list into text and
   * back.
   */
  private final ScratchClubConverters __scratchClubConverters = new ScratchClubConverters();

  /**
   * Single reusable insert adapter for all calls to insert.
   */
  private final EntityInsertionAdapter<ScratchClubDrillEntity> __insertionAdapterOfScratchClubDrillEntity;

  /**
   * The only prepared write besides the insert; this DAO has no per-section delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScratchClubDrillsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScratchClubDrillEntity = new EntityInsertionAdapter<ScratchClubDrillEntity>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the course table's insert, id is bound as given with no nullif, so the caller
        // picks the id and an id of 0 is written as 0. OR REPLACE drops any row that conflicts on
        // a unique constraint before writing this one.
        return "INSERT OR REPLACE INTO `ScratchClubDrills` (`id`,`name`,`thumbnail`,`content`,`video`,`average`,`records`,`tagline`,`recordLabel`,`recordStep`,`percentage`,`proximity`,`sectionId`,`ordinal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ScratchClubDrillEntity value) {
        // Binding positions 1 to 14 follow the column order written in createQuery.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getName());
        // A null thumbnail is bound as SQL NULL, which the read methods detect with isNull and
        // turn back into null.
        if (value.getThumbnail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThumbnail());
        }
        statement.bindString(4, value.getContent());
        // Video gets the same treatment. Every other text column is bound with bindString and so
        // must hold a non-null value.
        if (value.getVideo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVideo());
        }
        statement.bindString(6, value.getAverage());
        // The records list becomes one string, and stringToDrillRecord on the read side must
        // reverse exactly what drillRecordToString writes.
        final String _tmp_records = __scratchClubConverters.drillRecordToString(value.getRecords());
        statement.bindString(7, _tmp_records);
        statement.bindString(8, value.getTagline());
        statement.bindString(9, value.getRecordLabel());
        statement.bindString(10, value.getRecordStep());
        // Reads later test the stored integer against 0, so only 0 comes back as false.
        final int _tmp_percentage = value.getPercentage() ? 1 : 0;
        statement.bindLong(11, _tmp_percentage);
        final int _tmp_proximity = value.getProximity() ? 1 : 0;
        statement.bindLong(12, _tmp_proximity);
        // The ordinal is stored, but no query in this DAO sorts by it.
        statement.bindLong(13, value.getSectionId());
        statement.bindLong(14, value.getOrdinal());
      }
    };
    // Clears the table in one statement, for every section at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ScratchClubDrills";
        return _query;
      }
    };
  }

  /**
   * Writes one drill inside a transaction of its own, committed only if the adapter's insert
   * returns without throwing.
   */
  @Override
  public void insert(final ScratchClubDrillEntity scoreTrackerEntity) {
    // Guards against this blocking write being called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Hands the entity to the adapter, which binds it through bind above and executes the
      // insert.
      __insertionAdapterOfScratchClubDrillEntity.insert(scoreTrackerEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. Without setTransactionSuccessful before it, the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired from the shared pool and returned in the outer finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes all rows; an already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Ends the transaction on every path; a throw before setTransactionSuccessful rolls the
        // delete back.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * LiveData of all drills in one section, recomputed whenever ScratchClubDrills changes.
   */
  @Override
  public LiveData<List<ScratchClubDrillEntity>> getLiveScratchClubDrills(final int sectionId) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite yields, and ordinal is
    // only copied into each entity.
    final String _sql = "SELECT * FROM ScratchClubDrills WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The table name array decides invalidation: a write anywhere in ScratchClubDrills reruns
    // call, even for rows in other sections.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ScratchClubDrills"}, false, new Callable<List<ScratchClubDrillEntity>>() {
      @Override
      public List<ScratchClubDrillEntity> call() throws Exception {
        // The same bound statement is reused on each rerun, so the section id cannot change after
        // this LiveData is created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name before iterating. SELECT * column order is
          // therefore irrelevant, and a renamed column fails here rather than being misread.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfRecordLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLabel");
          final int _cursorIndexOfRecordStep = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStep");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfProximity = CursorUtil.getColumnIndexOrThrow(_cursor, "proximity");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          // Presized from getCount; the list is empty when the section has no drills, never null.
          final List<ScratchClubDrillEntity> _result = new ArrayList<ScratchClubDrillEntity>(_cursor.getCount());
          // One entity per row, in cursor order.
          while (_cursor.moveToNext()) {
            final ScratchClubDrillEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpThumbnail;
            // isNull is checked first, so a stored NULL thumbnail stays null rather than going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpVideo;
            // Video gets the same null check; these two are the only columns read this way.
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final String _tmpAverage;
            _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
            final List<DrillRecord> _tmpRecords;
            final String _tmp_records;
            _tmp_records = _cursor.getString(_cursorIndexOfRecords);
            // The records text is parsed back into DrillRecord objects by the converter paired
            // with the insert.
            _tmpRecords = __scratchClubConverters.stringToDrillRecord(_tmp_records);
            final String _tmpTagline;
            _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            final String _tmpRecordLabel;
            _tmpRecordLabel = _cursor.getString(_cursorIndexOfRecordLabel);
            final String _tmpRecordStep;
            _tmpRecordStep = _cursor.getString(_cursorIndexOfRecordStep);
            final boolean _tmpPercentage;
            final int _tmp_percentage;
            _tmp_percentage = _cursor.getInt(_cursorIndexOfPercentage);
            // Any non-zero integer reads as true, for example 1 or 2; only 0 gives false.
            _tmpPercentage = _tmp_percentage != 0;
            final boolean _tmpProximity;
            final int _tmp_proximity;
            _tmp_proximity = _cursor.getInt(_cursorIndexOfProximity);
            _tmpProximity = _tmp_proximity != 0;
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpOrdinal;
            _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            // Fourteen values are passed in constructor order, so swapping two of the same type
            // would compile but mismatch fields.
            _item = new ScratchClubDrillEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpContent,_tmpVideo,_tmpAverage,_tmpRecords,_tmpTagline,_tmpRecordLabel,_tmpRecordStep,_tmpPercentage,_tmpProximity,_tmpSectionId,_tmpOrdinal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object outlives it for later reruns.
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is collected, since each rerun of call still
      // needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A single drill by id as LiveData; it emits null whenever no row with that id exists.
   */
  @Override
  public LiveData<ScratchClubDrillEntity> getLiveScratchClubDrill(final int drillId) {
    // Bound once with drillId, so the observed row cannot be switched later.
    final String _sql = "SELECT * FROM ScratchClubDrills WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, drillId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ScratchClubDrills"}, false, new Callable<ScratchClubDrillEntity>() {
      @Override
      public ScratchClubDrillEntity call() throws Exception {
        // Each recompute opens a fresh cursor against the statement bound with drillId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name again here, so this method keeps working if SELECT *
          // returns columns in a different order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
          final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
          final int _cursorIndexOfRecordLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLabel");
          final int _cursorIndexOfRecordStep = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStep");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfProximity = CursorUtil.getColumnIndexOrThrow(_cursor, "proximity");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final ScratchClubDrillEntity _result;
          // moveToFirst is false on an empty result, so the LiveData value becomes null. If more
          // than one row matched, only the first is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpThumbnail;
            // The nullable thumbnail and video are read through isNull here, as in the list query.
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final String _tmpAverage;
            _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
            final List<DrillRecord> _tmpRecords;
            final String _tmp_records;
            _tmp_records = _cursor.getString(_cursorIndexOfRecords);
            _tmpRecords = __scratchClubConverters.stringToDrillRecord(_tmp_records);
            final String _tmpTagline;
            _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
            final String _tmpRecordLabel;
            _tmpRecordLabel = _cursor.getString(_cursorIndexOfRecordLabel);
            final String _tmpRecordStep;
            _tmpRecordStep = _cursor.getString(_cursorIndexOfRecordStep);
            final boolean _tmpPercentage;
            final int _tmp_percentage;
            _tmp_percentage = _cursor.getInt(_cursorIndexOfPercentage);
            _tmpPercentage = _tmp_percentage != 0;
            final boolean _tmpProximity;
            final int _tmp_proximity;
            _tmp_proximity = _cursor.getInt(_cursorIndexOfProximity);
            _tmpProximity = _tmp_proximity != 0;
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            final int _tmpOrdinal;
            _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            // Built from the first row only, with the same constructor order as the list query.
            _result = new ScratchClubDrillEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpContent,_tmpVideo,_tmpAverage,_tmpRecords,_tmpTagline,_tmpRecordLabel,_tmpRecordStep,_tmpPercentage,_tmpProximity,_tmpSectionId,_tmpOrdinal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the statement stays for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of one drill by id on the calling thread; returns null if absent.
   */
  @Override
  public ScratchClubDrillEntity getScratchClubDrill(final int drillId) {
    final String _sql = "SELECT * FROM ScratchClubDrills WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, drillId);
    // Checked before the query runs, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Blocking query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup throws at once if a column is missing from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
      final int _cursorIndexOfRecordLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLabel");
      final int _cursorIndexOfRecordStep = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStep");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfProximity = CursorUtil.getColumnIndexOrThrow(_cursor, "proximity");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final ScratchClubDrillEntity _result;
      // Only the first row is mapped; an empty cursor leaves the result null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        final String _tmpAverage;
        _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
        final List<DrillRecord> _tmpRecords;
        final String _tmp_records;
        _tmp_records = _cursor.getString(_cursorIndexOfRecords);
        _tmpRecords = __scratchClubConverters.stringToDrillRecord(_tmp_records);
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final String _tmpRecordLabel;
        _tmpRecordLabel = _cursor.getString(_cursorIndexOfRecordLabel);
        final String _tmpRecordStep;
        _tmpRecordStep = _cursor.getString(_cursorIndexOfRecordStep);
        final boolean _tmpPercentage;
        final int _tmp_percentage;
        _tmp_percentage = _cursor.getInt(_cursorIndexOfPercentage);
        _tmpPercentage = _tmp_percentage != 0;
        final boolean _tmpProximity;
        final int _tmp_proximity;
        _tmp_proximity = _cursor.getInt(_cursorIndexOfProximity);
        _tmpProximity = _tmp_proximity != 0;
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpOrdinal;
        _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        _result = new ScratchClubDrillEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpContent,_tmpVideo,_tmpAverage,_tmpRecords,_tmpTagline,_tmpRecordLabel,_tmpRecordStep,_tmpPercentage,_tmpProximity,_tmpSectionId,_tmpOrdinal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including a throw
      // from the mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by name. The name is bound with bindString, so it must not be null.
   */
  @Override
  public ScratchClubDrillEntity getScratchClubDrillByName(final String name) {
    // There is no LIMIT or ORDER BY: when several drills share a name, the first row SQLite
    // returns wins, and that choice is not fixed.
    final String _sql = "SELECT * FROM ScratchClubDrills WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column mapping as getScratchClubDrill; only the WHERE column differs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
      final int _cursorIndexOfRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "records");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
      final int _cursorIndexOfRecordLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLabel");
      final int _cursorIndexOfRecordStep = CursorUtil.getColumnIndexOrThrow(_cursor, "recordStep");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfProximity = CursorUtil.getColumnIndexOrThrow(_cursor, "proximity");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final ScratchClubDrillEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpVideo;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmpVideo = null;
        } else {
          _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
        }
        final String _tmpAverage;
        _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
        final List<DrillRecord> _tmpRecords;
        final String _tmp_records;
        _tmp_records = _cursor.getString(_cursorIndexOfRecords);
        _tmpRecords = __scratchClubConverters.stringToDrillRecord(_tmp_records);
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final String _tmpRecordLabel;
        _tmpRecordLabel = _cursor.getString(_cursorIndexOfRecordLabel);
        final String _tmpRecordStep;
        _tmpRecordStep = _cursor.getString(_cursorIndexOfRecordStep);
        final boolean _tmpPercentage;
        final int _tmp_percentage;
        _tmp_percentage = _cursor.getInt(_cursorIndexOfPercentage);
        _tmpPercentage = _tmp_percentage != 0;
        final boolean _tmpProximity;
        final int _tmp_proximity;
        _tmp_proximity = _cursor.getInt(_cursorIndexOfProximity);
        _tmpProximity = _tmp_proximity != 0;
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpOrdinal;
        _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        _result = new ScratchClubDrillEntity(_tmpId,_tmpName,_tmpThumbnail,_tmpContent,_tmpVideo,_tmpAverage,_tmpRecords,_tmpTagline,_tmpRecordLabel,_tmpRecordStep,_tmpPercentage,_tmpProximity,_tmpSectionId,_tmpOrdinal);
      } else {
        // A name with no matching drill gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes because this DAO constructs its converter itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
