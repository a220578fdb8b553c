/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its DAOs. createOpenHelper
 * wires a callback that creates the eight tables in a new file, drops them on a destructive
 * migration, and compares each table's columns with the expected layout when RoomOpenHelper asks.
 * The same table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming an entity has to change all
 * five together. Each DAO getter builds its DAO once, on first call, and returns that instance
 * afterwards.
 */
package com.jallatro.mobile.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallatro.mobile.data.courses.datasource.dao.CourseDao;
import com.jallatro.mobile.data.courses.datasource.dao.CourseDao_Impl;
import com.jallatro.mobile.data.lessons.datasource.dao.LessonDao;
import com.jallatro.mobile.data.lessons.datasource.dao.LessonDao_Impl;
import com.jallatro.mobile.data.search.datasource.dao.SearchDao;
import com.jallatro.mobile.data.search.datasource.dao.SearchDao_Impl;
import com.jallatro.mobile.data.account.datasource.dao.AccountDao;
import com.jallatro.mobile.data.account.datasource.dao.AccountDao_Impl;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubSectionDao;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubSectionDao_Impl;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubDrillsDao;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubDrillsDao_Impl;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubCoursesDao;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubCoursesDao_Impl;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScoreTrackerDao;
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScoreTrackerDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the shape Room 2.6.1 generates. The table names follow the
 * given DAO code (CourseDao_Impl writes to `Course`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the unlocked null check in its getter sees either null or a
  // fully built DAO written by another thread.
  private volatile CourseDao _courseDao;

  private volatile LessonDao _lessonDao;

  private volatile SearchDao _searchDao;

  private volatile AccountDao _accountDao;

  private volatile ScratchClubSectionDao _scratchClubSectionDao;

  private volatile ScratchClubDrillsDao _scratchClubDrillsDao;

  private volatile ScratchClubCoursesDao _scratchClubCoursesDao;

  private volatile ScoreTrackerDao _scoreTrackerDao;

  // Room calls this while building the database. The returned helper opens the file lazily and
  // drives the callbacks below on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version and has to match the version on AppDatabase's
    // @Database annotation. The two strings after the delegate are what RoomOpenHelper checks
    // against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // This runs when the file has no schema yet, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps a repeat call from failing on tables that
      // already exist.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // In Course only url may hold NULL. Every other column is NOT NULL, matching the notNull
        // flags checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionName` TEXT NOT NULL, `sectionType` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `hasAccess` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT, `progress` TEXT NOT NULL, `filters` TEXT NOT NULL, `hasCpPopUp` INTEGER NOT NULL, `coverVideo` TEXT NOT NULL, `oneClickUrl` TEXT NOT NULL, `nameForDeeplink` TEXT NOT NULL, `physicalProductUrl` TEXT NOT NULL)");
        // LessonEntity is keyed by a TEXT id, declared as a table-level primary key rather than an
        // autoincrementing integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonEntity` (`id` TEXT NOT NULL, `modules` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table is named favorites, not after FavoriteEntity, and every other statement in
        // this class uses that lowercase name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `hasAccess` INTEGER NOT NULL, `course` TEXT NOT NULL, `instructor` TEXT NOT NULL, `filters` TEXT NOT NULL, `video` TEXT NOT NULL, `updateAt` INTEGER NOT NULL)");
        // Account's id is a plain integer primary key with no AUTOINCREMENT, unlike Course,
        // favorites, ScoreTracker and ScratchClubCourses.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `user` TEXT NOT NULL, `memberships` TEXT NOT NULL, `purchasedItems` TEXT NOT NULL, `surveyResponse` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreTracker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scorecards` TEXT NOT NULL)");
        // ScratchClubSection uses the caller's id as its primary key. This is what lets the INSERT
        // OR REPLACE in ScratchClubSectionDao_Impl overwrite a section that has the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScratchClubSection` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `tagline` TEXT NOT NULL, `averageScore` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // sectionId and ordinal are ordinary columns, and no foreign key ties a drill to a
        // ScratchClubSection row, so deleting sections leaves drills untouched. thumbnail and
        // video are the only nullable columns in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScratchClubDrills` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT, `content` TEXT NOT NULL, `video` TEXT, `average` TEXT NOT NULL, `records` TEXT NOT NULL, `tagline` TEXT NOT NULL, `recordLabel` TEXT NOT NULL, `recordStep` TEXT NOT NULL, `percentage` INTEGER NOT NULL, `proximity` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ScratchClubCourses also has a sectionId with no foreign key, but its own id
        // autoincrements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScratchClubCourses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `progress` INTEGER NOT NULL, `content` TEXT NOT NULL, `introVideo` TEXT NOT NULL, `lessons` TEXT NOT NULL, `filters` TEXT NOT NULL, `sectionId` INTEGER NOT NULL)");
        // room_master_table holds one row with the schema's identity string. RoomOpenHelper
        // compares it with the first string passed to its constructor, so the two literals must
        // stay identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb396e1afb4f5d898df9bd8874694cc3')");
      }

      // Called when Room falls back to a destructive migration. Every table is dropped and its
      // rows are lost, and only after the drops are registered callbacks told through
      // onDestructiveMigration.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Course`");
        db.execSQL("DROP TABLE IF EXISTS `LessonEntity`");
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
        db.execSQL("DROP TABLE IF EXISTS `Account`");
        db.execSQL("DROP TABLE IF EXISTS `ScoreTracker`");
        db.execSQL("DROP TABLE IF EXISTS `ScratchClubSection`");
        db.execSQL("DROP TABLE IF EXISTS `ScratchClubDrills`");
        db.execSQL("DROP TABLE IF EXISTS `ScratchClubCourses`");
        // mCallbacks is read once into a local so the null check and the loop see the same list.
        // It may be null when no callback was registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // This runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialised before user callbacks run, so a
      // callback that uses this database finds it ready.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Room's FTS sync triggers are removed before any migration step runs. The invalidation
      // tracker below lists no FTS shadow tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // There is nothing to restore after migrations, because no FTS tables or other
      // post-migration work are declared.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds in
      // the file, returning at the first table that differs. RoomOpenHelper turns a false result
      // into an exception carrying the message, so a mismatch fails at open rather than on a later
      // query.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The map capacity equals the column count. Column arguments are name, SQL type, notNull,
        // primary-key position (1 for the only key column, 0 otherwise) and default value. For
        // example, url below passes notNull false to match the column created without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(16);
        _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("sectionType", new TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("hasAccess", new TableInfo.Column("hasAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("hasCpPopUp", new TableInfo.Column("hasCpPopUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("coverVideo", new TableInfo.Column("coverVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("oneClickUrl", new TableInfo.Column("oneClickUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("nameForDeeplink", new TableInfo.Column("nameForDeeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("physicalProductUrl", new TableInfo.Column("physicalProductUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(db, "Course");
        // TableInfo equality covers the table name, the columns, the foreign keys and, when both
        // sides have them, the indices. A column that gained NOT NULL or changed type in the
        // entity therefore makes this branch return.
        if (!_infoCourse.equals(_existingCourse)) {
          // The message names the table and entity class, then prints both layouts side by side,
          // which shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Course(com.jallatro.mobile.data.courses.datasource.entities.Course).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonEntity = new HashMap<String, TableInfo.Column>(2);
        // The TEXT id with key position 1 mirrors the PRIMARY KEY(`id`) clause in createAllTables.
        _columnsLessonEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("modules", new TableInfo.Column("modules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonEntity = new TableInfo("LessonEntity", _columnsLessonEntity, _foreignKeysLessonEntity, _indicesLessonEntity);
        final TableInfo _existingLessonEntity = TableInfo.read(db, "LessonEntity");
        if (!_infoLessonEntity.equals(_existingLessonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonEntity(com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity).\n"
                  + " Expected:\n" + _infoLessonEntity + "\n"
                  + " Found:\n" + _existingLessonEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(9);
        _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("hasAccess", new TableInfo.Column("hasAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("course", new TableInfo.Column("course", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("instructor", new TableInfo.Column("instructor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        // Validation uses the lowercase table name favorites. The class name in the failure
        // message is only there for reading.
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("memberships", new TableInfo.Column("memberships", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("purchasedItems", new TableInfo.Column("purchasedItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("surveyResponse", new TableInfo.Column("surveyResponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.jallatro.mobile.data.account.datasource.entities.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsScoreTracker = new HashMap<String, TableInfo.Column>(2);
        _columnsScoreTracker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreTracker.put("scorecards", new TableInfo.Column("scorecards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreTracker = new TableInfo("ScoreTracker", _columnsScoreTracker, _foreignKeysScoreTracker, _indicesScoreTracker);
        final TableInfo _existingScoreTracker = TableInfo.read(db, "ScoreTracker");
        if (!_infoScoreTracker.equals(_existingScoreTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoreTracker(com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity).\n"
                  + " Expected:\n" + _infoScoreTracker + "\n"
                  + " Found:\n" + _existingScoreTracker);
        }
        // These four columns are the ones ScratchClubSectionDao_Impl binds and reads by name, so a
        // change on either side needs the other.
        final HashMap<String, TableInfo.Column> _columnsScratchClubSection = new HashMap<String, TableInfo.Column>(4);
        _columnsScratchClubSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubSection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubSection.put("tagline", new TableInfo.Column("tagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubSection.put("averageScore", new TableInfo.Column("averageScore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScratchClubSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScratchClubSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScratchClubSection = new TableInfo("ScratchClubSection", _columnsScratchClubSection, _foreignKeysScratchClubSection, _indicesScratchClubSection);
        final TableInfo _existingScratchClubSection = TableInfo.read(db, "ScratchClubSection");
        if (!_infoScratchClubSection.equals(_existingScratchClubSection)) {
          return new RoomOpenHelper.ValidationResult(false, "ScratchClubSection(com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity).\n"
                  + " Expected:\n" + _infoScratchClubSection + "\n"
                  + " Found:\n" + _existingScratchClubSection);
        }
        final HashMap<String, TableInfo.Column> _columnsScratchClubDrills = new HashMap<String, TableInfo.Column>(14);
        _columnsScratchClubDrills.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // thumbnail and video pass notNull false, matching their nullable columns in
        // createAllTables.
        _columnsScratchClubDrills.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("average", new TableInfo.Column("average", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("records", new TableInfo.Column("records", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("tagline", new TableInfo.Column("tagline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("recordLabel", new TableInfo.Column("recordLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("recordStep", new TableInfo.Column("recordStep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("proximity", new TableInfo.Column("proximity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubDrills.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key set is empty, so a ScratchClubDrills table found with a
        // constraint on sectionId would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScratchClubDrills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScratchClubDrills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScratchClubDrills = new TableInfo("ScratchClubDrills", _columnsScratchClubDrills, _foreignKeysScratchClubDrills, _indicesScratchClubDrills);
        final TableInfo _existingScratchClubDrills = TableInfo.read(db, "ScratchClubDrills");
        if (!_infoScratchClubDrills.equals(_existingScratchClubDrills)) {
          return new RoomOpenHelper.ValidationResult(false, "ScratchClubDrills(com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity).\n"
                  + " Expected:\n" + _infoScratchClubDrills + "\n"
                  + " Found:\n" + _existingScratchClubDrills);
        }
        final HashMap<String, TableInfo.Column> _columnsScratchClubCourses = new HashMap<String, TableInfo.Column>(9);
        _columnsScratchClubCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here thumbnail is NOT NULL, unlike the column of the same name in ScratchClubDrills.
        _columnsScratchClubCourses.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("introVideo", new TableInfo.Column("introVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("lessons", new TableInfo.Column("lessons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScratchClubCourses.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScratchClubCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScratchClubCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScratchClubCourses = new TableInfo("ScratchClubCourses", _columnsScratchClubCourses, _foreignKeysScratchClubCourses, _indicesScratchClubCourses);
        final TableInfo _existingScratchClubCourses = TableInfo.read(db, "ScratchClubCourses");
        if (!_infoScratchClubCourses.equals(_existingScratchClubCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "ScratchClubCourses(com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity).\n"
                  + " Expected:\n" + _infoScratchClubCourses + "\n"
                  + " Found:\n" + _existingScratchClubCourses);
        }
        // This is reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb396e1afb4f5d898df9bd8874694cc3", "917938dc9f332d601967b20250deb478");
    // The name and context come from the Room configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables that observers may watch. createLiveData in a DAO passes names such as
  // ScratchClubSection, which must appear here or the tracker rejects them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Course","LessonEntity","favorites","Account","ScoreTracker","ScratchClubSection","ScratchClubDrills","ScratchClubCourses");
  }

  // Empties the eight tables but keeps their schema and room_master_table.
  @Override
  public void clearAllTables() {
    // The main thread is refused, because the deletes, the checkpoint and VACUUM are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so a failure partway through rolls back and no
      // table is emptied while others keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Course`");
      _db.execSQL("DELETE FROM `LessonEntity`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `ScoreTracker`");
      _db.execSQL("DELETE FROM `ScratchClubSection`");
      _db.execSQL("DELETE FROM `ScratchClubDrills`");
      _db.execSQL("DELETE FROM `ScratchClubCourses`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs in finally, after the transaction ends, whether or not the deletes
      // succeeded.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called within an outer
      // transaction that is still open, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes it needs, which Room checks against the
  // converters supplied when the database is built. ScratchClubSectionDao_Impl contributes an
  // empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScratchClubSectionDao.class, ScratchClubSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScratchClubDrillsDao.class, ScratchClubDrillsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScratchClubCoursesDao.class, ScratchClubCoursesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoreTrackerDao.class, ScoreTrackerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list of automatic migrations is empty, so any version change has to be handled by
  // migrations or a fallback set up when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns an already built DAO without locking. Otherwise
  // the lock on this database and a second null check make two racing threads create a single
  // CourseDao_Impl.
  @Override
  public CourseDao CourseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  // This getter uses the same lazy single-instance pattern as CourseDao. Every getter locks on
  // this same object, so a first call to one getter briefly blocks first calls to the others.
  @Override
  public LessonDao LessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  @Override
  public SearchDao SearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public AccountDao AccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // The DAO receives this database, so its transactions and LiveData queries go through this
  // instance's connection and invalidation tracker.
  @Override
  public ScratchClubSectionDao ScratchClubSectionDao() {
    if (_scratchClubSectionDao != null) {
      return _scratchClubSectionDao;
    } else {
      synchronized(this) {
        if(_scratchClubSectionDao == null) {
          _scratchClubSectionDao = new ScratchClubSectionDao_Impl(this);
        }
        return _scratchClubSectionDao;
      }
    }
  }

  @Override
  public ScratchClubDrillsDao ScratchClubDrillsDao() {
    if (_scratchClubDrillsDao != null) {
      return _scratchClubDrillsDao;
    } else {
      synchronized(this) {
        if(_scratchClubDrillsDao == null) {
          _scratchClubDrillsDao = new ScratchClubDrillsDao_Impl(this);
        }
        return _scratchClubDrillsDao;
      }
    }
  }

  @Override
  public ScratchClubCoursesDao ScratchClubCoursesDao() {
    if (_scratchClubCoursesDao != null) {
      return _scratchClubCoursesDao;
    } else {
      synchronized(this) {
        if(_scratchClubCoursesDao == null) {
          _scratchClubCoursesDao = new ScratchClubCoursesDao_Impl(this);
        }
        return _scratchClubCoursesDao;
      }
    }
  }

  // This is the last of the eight getters. A DAO for a new entity needs its own volatile field and
  // a getter in this same pattern.
  @Override
  public ScoreTrackerDao ScoreTrackerDao() {
    if (_scoreTrackerDao != null) {
      return _scoreTrackerDao;
    } else {
      synchronized(this) {
        if(_scoreTrackerDao == null) {
          _scoreTrackerDao = new ScoreTrackerDao_Impl(this);
        }
        return _scoreTrackerDao;
      }
    }
  }
}
