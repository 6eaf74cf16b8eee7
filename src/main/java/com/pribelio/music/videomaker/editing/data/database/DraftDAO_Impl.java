/*
 * Reads and writes draft rows in TABLE_DRAFT through Room's prepared statements and cursors. The
 * constructor builds three reusable statements on the same database: an insert-or-replace that
 * writes all fourteen columns, a delete matched on the draft's id, and a delete that takes a bare
 * id. Each write runs in its own transaction, which commits only when the statement returns
 * normally. getAllData reads without a transaction and maps each row into a new DraftModel. The
 * image list is stored as JSON text, packed by DataConverter.fromArrayList on insert and unpacked
 * by fromString on read.
 */
package com.pribelio.music.videomaker.editing.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.model.ImageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DraftDAO_Impl implements DraftDAO {
  /**
   * Owns the transactions that every write method opens, and is passed to each statement helper
   * built in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DraftModel> __insertionAdapterOfDraftModel;

  private final EntityDeletionOrUpdateAdapter<DraftModel> __deletionAdapterOfDraftModel;

  /**
   * Pooled statement: deleteDataForID acquires it on each call and must release it afterwards, so
   * that the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataForID;

  public DraftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftModel = new EntityInsertionAdapter<DraftModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 follow this column order, and bind must use the same order.
        // nullif(?, 0) turns an id of 0 into NULL so that no row is written under key 0, while a
        // nonzero id such as 7 is kept. OR REPLACE lets a row that conflicts on a key be
        // overwritten instead of making the insert fail.
        return "INSERT OR REPLACE INTO `TABLE_DRAFT` (`id`,`List_Image_Model`,`Position_Anim`,`Position_Frame`,`Position_Effect`,`Time_Video`,`Track_Id`,`Track_Title`,`Track_Data`,`Track_Display_Name`,`Track_Duration`,`Time_Create`,`Image_First`,`Time_End`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftModel value) {
        stmt.bindLong(1, value.getId());
        // The image list is packed into one JSON string, and the null branch binds SQL NULL if the
        // converter returns null.
        final String _tmp = DataConverter.fromArrayList(value.getList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getPosAnim() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosAnim());
        }
        stmt.bindLong(4, value.getPosFrame());
        stmt.bindLong(5, value.getPosEffect());
        // Time_Video is bound as a double, but getAllData reads it with getFloat, so the value
        // comes back at float precision.
        stmt.bindDouble(6, value.getTime());
        stmt.bindLong(7, value.trackId);
        if (value.trackTitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.trackTitle);
        }
        if (value.trackData == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.trackData);
        }
        if (value.trackDisplayName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.trackDisplayName);
        }
        stmt.bindLong(11, value.trackDuration);
        if (value.getTimeCreate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeCreate());
        }
        if (value.getImageFirst() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageFirst());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeEnd());
        }
      }
    };
    this.__deletionAdapterOfDraftModel = new EntityDeletionOrUpdateAdapter<DraftModel>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone, so the other fields of the draft passed in are ignored, and a
        // draft whose id has no row deletes nothing.
        return "DELETE FROM `TABLE_DRAFT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDataForID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the same delete as the entity adapter, but it takes a bare id, so callers need
        // no DraftModel instance.
        final String _query = "DELETE FROM TABLE_DRAFT WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * No converter classes are listed, because the image list is converted by direct DataConverter
   * calls inside bind and getAllData.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertData(final DraftModel draftModel) {
    // Refuses to run inside a suspending transaction. The insert then gets its own transaction,
    // and if insert throws before setTransactionSuccessful, endTransaction in the finally block
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraftModel.insert(draftModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final DraftModel draftModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row whose id equals the draft's id, using the same commit-or-roll-back
      // pattern as insertData.
      __deletionAdapterOfDraftModel.handle(draftModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataForID(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. The finally block both ends the transaction
    // and releases the statement, so the statement goes back to the pool even if
    // executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataForID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so deleting an id that has no row finishes without
      // any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataForID.release(_stmt);
    }
  }

  @Override
  public List<DraftModel> getAllData() {
    // Rows are ordered by id descending, so a draft with id 9 is listed before one with id 3. An
    // empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM TABLE_DRAFT ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a named column is absent, so renaming a column without updating these strings breaks
      // every load.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "List_Image_Model");
      final int _cursorIndexOfPosAnim = CursorUtil.getColumnIndexOrThrow(_cursor, "Position_Anim");
      final int _cursorIndexOfPosFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "Position_Frame");
      final int _cursorIndexOfPosEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "Position_Effect");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Video");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "Track_Id");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Track_Title");
      final int _cursorIndexOfTrackData = CursorUtil.getColumnIndexOrThrow(_cursor, "Track_Data");
      final int _cursorIndexOfTrackDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "Track_Display_Name");
      final int _cursorIndexOfTrackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Track_Duration");
      final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_Create");
      final int _cursorIndexOfImageFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "Image_First");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "Time_End");
      // The list is presized to the row count, so filling it never regrows the backing array.
      final List<DraftModel> _result = new ArrayList<DraftModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DraftModel _item;
        _item = new DraftModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final ArrayList<ImageModel> _tmpList;
        final String _tmp;
        // A NULL image-list column reaches DataConverter.fromString as null, and Gson returns null
        // for a null string, so that draft ends up with a null list rather than an empty one.
        if (_cursor.isNull(_cursorIndexOfList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfList);
        }
        _tmpList = DataConverter.fromString(_tmp);
        _item.setList(_tmpList);
        final String _tmpPosAnim;
        if (_cursor.isNull(_cursorIndexOfPosAnim)) {
          _tmpPosAnim = null;
        } else {
          _tmpPosAnim = _cursor.getString(_cursorIndexOfPosAnim);
        }
        _item.setPosAnim(_tmpPosAnim);
        // Numeric columns are read without NULL checks, unlike the text columns, which turn SQL
        // NULL into a Java null.
        _item.setPosFrame(_cursor.getInt(_cursorIndexOfPosFrame));
        _item.setPosEffect(_cursor.getInt(_cursorIndexOfPosEffect));
        _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfTrackData)) {
          _item.trackData = null;
        } else {
          _item.trackData = _cursor.getString(_cursorIndexOfTrackData);
        }
        if (_cursor.isNull(_cursorIndexOfTrackDisplayName)) {
          _item.trackDisplayName = null;
        } else {
          _item.trackDisplayName = _cursor.getString(_cursorIndexOfTrackDisplayName);
        }
        _item.trackDuration = _cursor.getLong(_cursorIndexOfTrackDuration);
        final String _tmpTimeCreate;
        if (_cursor.isNull(_cursorIndexOfTimeCreate)) {
          _tmpTimeCreate = null;
        } else {
          _tmpTimeCreate = _cursor.getString(_cursorIndexOfTimeCreate);
        }
        _item.setTimeCreate(_tmpTimeCreate);
        final String _tmpImageFirst;
        if (_cursor.isNull(_cursorIndexOfImageFirst)) {
          _tmpImageFirst = null;
        } else {
          _tmpImageFirst = _cursor.getString(_cursorIndexOfImageFirst);
        }
        _item.setImageFirst(_tmpImageFirst);
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        _item.setTimeEnd(_tmpTimeEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees both the cursor and the pooled query even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
