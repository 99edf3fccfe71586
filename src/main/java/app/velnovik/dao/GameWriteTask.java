/*
 * Runs one batch write of VelnoVikEntity rows against the database held by a VelnoVikDao, as a
 * Callable that an executor can run. call() branches on id, but both branches delegate to
 * writeEntities(), which picks the insert or the deletion adapter and wraps the batch in one Room
 * transaction. The result is always Unit.
 */
package app.velnovik.dao;

import androidx.room.RoomDatabase;

import app.data.entity.VelnoVikEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class GameWriteTask implements Callable {
  // 0 inserts the entities, any other value runs them through the deletion adapter.
  public final int id;

  public final VelnoVikDao dao;

  public final VelnoVikEntity[] entities;

  public GameWriteTask(VelnoVikDao dao, VelnoVikEntity[] entities, int id) {
    this.id = id;
    this.dao = dao;
    this.entities = entities;
  }

  public final Unit writeEntities() {
    Unit unit = Unit.INSTANCE;
    int id = this.id;
    VelnoVikEntity[] velnoVikEntityArr = this.entities;
    VelnoVikDao velnoVikDao = this.dao;
    switch (id) {
      case 0:
        {
          RoomDatabase roomDatabase = velnoVikDao.database;
          // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
          // finally rolls the whole batch back, so no partial set of rows is kept.
          roomDatabase.beginTransaction();
          try {
            velnoVikDao.insertionAdapter.insert(velnoVikEntityArr);
            roomDatabase.setTransactionSuccessful();
          } finally {
            roomDatabase.endTransaction();
          }
          return unit;
        }
      default:
        {
          RoomDatabase roomDatabase = velnoVikDao.database;
          // Same transaction pattern as the insert branch, so a failure on any entity undoes the
          // whole array.
          roomDatabase.beginTransaction();
          try {
            velnoVikDao.deletionAdapter.handleMultiple(velnoVikEntityArr);
            roomDatabase.setTransactionSuccessful();
          } finally {
            roomDatabase.endTransaction();
          }
          return unit;
        }
    }
  }

  @Override
  public final Object call() {
    int id = this.id;
    Unit unit = Unit.INSTANCE;
    switch (id) {
      case 0:
        {
          writeEntities();
          return unit;
        }
      default:
        {
          writeEntities();
          return unit;
        }
    }
  }
}
