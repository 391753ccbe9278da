/*
 * Builds the SQLite layer for a Room database with one table, LikeeMods, whose rows map to
 * LikeSingleItem. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates
 * and opens the version 1 schema. The invalidation tracker watches LikeeMods so that observing
 * queries refresh. likeeDAO hands out one lazily built LikeeDAO_Impl that every caller shares.
 */
package secur.rity.best.top.mod.LikeData;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LikeeDatabase_Impl extends LikeeDatabase {
  /**
   * Volatile so that once one thread stores the DAO in likeeDAO, other threads reading it without
   * the lock see the fully built object.
   */
  private volatile LikeeDAO _likeeDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash passed after the delegate is the same string that createAllTables stores
    // in room_master_table, and RoomOpenHelper checks the stored value against it when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // file is the primary key and the only NOT NULL column, and IF NOT EXISTS makes running
        // this again harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikeeMods` (`file` TEXT NOT NULL, `duel` TEXT, `title_name` TEXT, `description` TEXT, `is_favorite` INTEGER, PRIMARY KEY(`file`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a80078b0d2777b2cb53350cae3fa73d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The registered callbacks are told through onDestructiveMigration only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `LikeeMods`");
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
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the tracker are set before the user callbacks run, so a callback that
        // queries or observes finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema mirrors createAllTables column for column: file is not-null with
        // primary-key position 1, and the other four are nullable with position 0. There are no
        // foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsLikeeMods = new HashMap<String, TableInfo.Column>(5);
        _columnsLikeeMods.put("file", new TableInfo.Column("file", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeeMods.put("duel", new TableInfo.Column("duel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeeMods.put("title_name", new TableInfo.Column("title_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeeMods.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeeMods.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeeMods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikeeMods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeeMods = new TableInfo("LikeeMods", _columnsLikeeMods, _foreignKeysLikeeMods, _indicesLikeeMods);
        final TableInfo _existingLikeeMods = TableInfo.read(_db, "LikeeMods");
        // Any difference, such as a missing column or a changed type or nullability, gives a
        // failed result that carries both table descriptions for RoomOpenHelper to report.
        if (! _infoLikeeMods.equals(_existingLikeeMods)) {
          return new RoomOpenHelper.ValidationResult(false, "LikeeMods(secur.rity.best.top.mod.LikeData.LikeSingleItem).\n"
                  + " Expected:\n" + _infoLikeeMods + "\n"
                  + " Found:\n" + _existingLikeeMods);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a80078b0d2777b2cb53350cae3fa73d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only LikeeMods is tracked. Writes to it notify
    // observers such as the LiveData that LikeeViewModel gets from the DAO.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LikeeMods");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction, so if execSQL throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the delete back.
      _db.execSQL("DELETE FROM `LikeeMods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after this transaction has closed. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LikeeDAO likeeDAO() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // recheck inside synchronized stops two racing first callers from each building a DAO.
    if (_likeeDAO != null) {
      return _likeeDAO;
    } else {
      synchronized(this) {
        if(_likeeDAO == null) {
          _likeeDAO = new LikeeDAO_Impl(this);
        }
        return _likeeDAO;
      }
    }
  }
}
