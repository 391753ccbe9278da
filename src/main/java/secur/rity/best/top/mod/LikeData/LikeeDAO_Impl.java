package secur.rity.best.top.mod.LikeData;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for LikeeMods. Each query maps columns by name into LikeSingleItem.
 */
public final class LikeeDAO_Impl implements LikeeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLikeSingleItem;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLikeSingleItem;

  public LikeeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikeSingleItem = new EntityInsertionAdapter<LikeSingleItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `LikeeMods`(`file`,`duel`,`title_name`,`description`,`is_favorite`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeSingleItem value) {
        if (value.getModFile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModFile());
        }
        if (value.getImageFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The Boolean is stored as 1, 0 or NULL. On read, any nonzero value becomes true.
        final Integer _tmp;
        _tmp = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLikeSingleItem = new EntityDeletionOrUpdateAdapter<LikeSingleItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is used. The other fields of the passed item are ignored.
        return "DELETE FROM `LikeeMods` WHERE `file` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeSingleItem value) {
        if (value.getModFile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModFile());
        }
      }
    };
  }

  @Override
  public void insert(LikeSingleItem likeSingleItem) {
    // endTransaction rolls back unless setTransactionSuccessful was reached, for example when the
    // insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeSingleItem.insert(likeSingleItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(LikeSingleItem likeSingleItem) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows affected, which is 0 when the file is absent.
      _total += __deletionAdapterOfLikeSingleItem.handle(likeSingleItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LikeSingleItem> asyncGetAllMods() {
    final String _sql = "SELECT * FROM likeeMods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread. The statement is released together with the cursor in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once per query, not per row. A missing column throws.
      final int _cursorIndexOfModFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("duel");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title_name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("is_favorite");
      final List<LikeSingleItem> _result = new ArrayList<LikeSingleItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikeSingleItem _item;
        _item = new LikeSingleItem();
        final String _tmpModFile;
        _tmpModFile = _cursor.getString(_cursorIndexOfModFile);
        _item.setModFile(_tmpModFile);
        final String _tmpImageFileName;
        _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
        _item.setImageFileName(_tmpImageFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Boolean _tmpIsFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        _tmpIsFavorite = _tmp == null ? null : _tmp != 0;
        _item.setFavorite(_tmpIsFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LikeSingleItem>> getAllMods() {
    final String _sql = "SELECT * FROM likeeMods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every recompute reuses the same statement, and it is released only in finalize.
    return new ComputableLiveData<List<LikeSingleItem>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LikeSingleItem> compute() {
        // The observer is registered on the first compute. Any write to likeeMods then invalidates
        // the result and reruns the query on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("likeeMods") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfModFile = _cursor.getColumnIndexOrThrow("file");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("duel");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title_name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("is_favorite");
          final List<LikeSingleItem> _result = new ArrayList<LikeSingleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LikeSingleItem _item;
            _item = new LikeSingleItem();
            final String _tmpModFile;
            _tmpModFile = _cursor.getString(_cursorIndexOfModFile);
            _item.setModFile(_tmpModFile);
            final String _tmpImageFileName;
            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
            _item.setImageFileName(_tmpImageFileName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Boolean _tmpIsFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            _tmpIsFavorite = _tmp == null ? null : _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LikeSingleItem>> getDetailLikeeMod(String modFile) {
    final String _sql = "SELECT * FROM likeeMods WHERE file LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // modFile is bound once here, so this LiveData always queries the same value. A NULL argument
    // matches no rows, giving an empty list.
    if (modFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modFile);
    }
    return new ComputableLiveData<List<LikeSingleItem>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LikeSingleItem> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("likeeMods") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfModFile = _cursor.getColumnIndexOrThrow("file");
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("duel");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title_name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("is_favorite");
          final List<LikeSingleItem> _result = new ArrayList<LikeSingleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LikeSingleItem _item;
            _item = new LikeSingleItem();
            final String _tmpModFile;
            _tmpModFile = _cursor.getString(_cursorIndexOfModFile);
            _item.setModFile(_tmpModFile);
            final String _tmpImageFileName;
            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
            _item.setImageFileName(_tmpImageFileName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Boolean _tmpIsFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            _tmpIsFavorite = _tmp == null ? null : _tmp != 0;
            _item.setFavorite(_tmpIsFavorite);
            _result.add(_item);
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
    }.getLiveData();
  }
}
