/*
 * Room database implementation with one table, TABLE_DRAFT, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates that table, and hands
 * it to the configured SQLite helper factory. createInvalidationTracker watches the same table for
 * writes. draftDAO lazily builds one DraftDAO_Impl that every caller shares. clearAllTables
 * deletes all draft rows in a transaction, then checkpoints and vacuums the file.
 */
package com.pribelio.music.videomaker.editing.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked fast-path read in draftDAO sees an instance fully built under the
  // lock.
  private volatile DraftDAO _draftDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the hash passed twice below must equal the one createAllTables
    // stores in room_master_table, and RoomOpenHelper compares the two when an existing file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability must agree exactly with the TableInfo built in
        // onValidateSchema. Numeric columns are NOT NULL, while TEXT columns accept null.
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_DRAFT` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `List_Image_Model` TEXT, `Position_Anim` TEXT, `Position_Frame` INTEGER NOT NULL, `Position_Effect` INTEGER NOT NULL, `Time_Video` REAL NOT NULL, `Track_Id` INTEGER NOT NULL, `Track_Title` TEXT, `Track_Data` TEXT, `Track_Display_Name` TEXT, `Track_Duration` INTEGER NOT NULL, `Time_Create` TEXT, `Image_First` TEXT, `Time_End` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for that id, so running this again overwrites the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8892ea711d4fb7612b518607acfe6fdf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room drops the schema during a destructive migration; callbacks are told
        // only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_DRAFT`");
        // The inherited callback list may be null when none were registered, hence the guard here
        // and in the two methods below.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks see onCreate only for a freshly created file, after createAllTables has
            // already run.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is set up and before callbacks run, so a
        // callback that queries in onOpen finds it ready.
        mDatabase = _db;
        // Installs the triggers the InvalidationTracker relies on to notice writes to TABLE_DRAFT.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // One entry per column: the boolean is NOT NULL and the int is the primary-key position,
        // which is 1 only for id and 0 elsewhere.
        final HashMap<String, TableInfo.Column> _columnsTABLEDRAFT = new HashMap<String, TableInfo.Column>(14);
        _columnsTABLEDRAFT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("List_Image_Model", new TableInfo.Column("List_Image_Model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Position_Anim", new TableInfo.Column("Position_Anim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Position_Frame", new TableInfo.Column("Position_Frame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Position_Effect", new TableInfo.Column("Position_Effect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Time_Video", new TableInfo.Column("Time_Video", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Track_Id", new TableInfo.Column("Track_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Track_Title", new TableInfo.Column("Track_Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Track_Data", new TableInfo.Column("Track_Data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Track_Display_Name", new TableInfo.Column("Track_Display_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Track_Duration", new TableInfo.Column("Track_Duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Time_Create", new TableInfo.Column("Time_Create", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Image_First", new TableInfo.Column("Image_First", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEDRAFT.put("Time_End", new TableInfo.Column("Time_End", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEDRAFT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEDRAFT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEDRAFT = new TableInfo("TABLE_DRAFT", _columnsTABLEDRAFT, _foreignKeysTABLEDRAFT, _indicesTABLEDRAFT);
        // Reads the real columns, foreign keys and indices from the open file for comparison.
        final TableInfo _existingTABLEDRAFT = TableInfo.read(_db, "TABLE_DRAFT");
        // Any mismatch, such as Time_Video stored as INTEGER instead of REAL, returns an invalid
        // result whose message shows both shapes, and Room refuses to open the database.
        if (! _infoTABLEDRAFT.equals(_existingTABLEDRAFT)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_DRAFT(com.pribelio.music.videomaker.editing.model.DraftModel).\n"
                  + " Expected:\n" + _infoTABLEDRAFT + "\n"
                  + " Found:\n" + _existingTABLEDRAFT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8892ea711d4fb7612b518607acfe6fdf", "8892ea711d4fb7612b518607acfe6fdf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete SQLite helper; it receives the
    // database name and the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no database views, so both maps stay empty and only TABLE_DRAFT is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_DRAFT");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TABLE_DRAFT`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws. The checkpoint then moves write-ahead-log
      // pages into the main file. VACUUM runs only when no outer transaction is open, because
      // SQLite rejects it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs DraftDAO with the converter classes its implementation declares, so Room can check
    // that each was supplied.
    _typeConvertersMap.put(DraftDAO.class, DraftDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DraftDAO draftDAO() {
    // Double-checked locking: once the DAO exists, this read skips the lock, and the second null
    // check inside the lock keeps two racing threads from each creating one.
    if (_draftDAO != null) {
      return _draftDAO;
    } else {
      synchronized(this) {
        if(_draftDAO == null) {
          _draftDAO = new DraftDAO_Impl(this);
        }
        return _draftDAO;
      }
    }
  }
}
