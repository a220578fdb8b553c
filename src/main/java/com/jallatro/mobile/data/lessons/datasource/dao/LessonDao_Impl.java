/*
 * Writes LessonEntity rows into Room. The constructor builds an insertion adapter that binds the
 * id and the modules, with the modules serialized to a string by this class's own
 * LessonConverters. insert() runs that adapter inside a transaction.
 */
package com.jallatro.mobile.data.lessons.datasource.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity;
import com.jallatro.mobile.data.lessons.utils.LessonConverters;

import java.util.Collections;
import java.util.List;

public final class LessonDao_Impl implements LessonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  private final LessonConverters __lessonConverters = new LessonConverters();

  public LessonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final LessonEntity entity) {
        statement.bindString(1, entity.getId());
        final String _tmp = __lessonConverters.moduleToString(entity.getModules());
        statement.bindString(2, _tmp);
      }

      @Override
      protected String createQuery() {
        // A row that clashes on a unique or primary key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `LessonEntity` (`id`,`modules`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(final LessonEntity lessonEntity) {
    __db.assertNotSuspendingTransaction();
    // Success is marked only after the insert returns; if the insert throws, the finally block
    // ends the transaction unmarked and Room rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonEntity.insert(lessonEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because the converter is created in place here rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
