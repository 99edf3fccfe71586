/*
 * Executes one prepared game_histories query when Room calls it, and turns the cursor into the
 * result its kind number asks for. call() dispatches on queryKind: kinds 6 and 7 go to countRows
 * for a single Integer, kind 5 reads at most one GameHistoryEntity, and every other kind goes to
 * loadHistories for an ArrayList. The entity paths look up the columns id, game, score, date and
 * target_date and require each converted game and date to be non-null. On success and on failure
 * alike, every path closes its cursor and releases the RoomSQLiteQuery, so each instance is meant
 * to be called once. The DAO supplies the database and the converter fields, and the query arrives
 * already bound.
 */
package app.velnovik.dao;

import android.database.Cursor;

import app.constant.GameInfo;
import androidx.room.util.DBUtil;
import app.data.entity.GameHistoryEntity;
import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * This is the Callable that GameHistoryDao2 hands to CoroutinesRoom.execute. Its result type
 * depends on queryKind, so it is declared as a raw Callable and the caller must treat the Object
 * according to the kind it chose.
 */
public final class HistoryQuery2 implements Callable {
    /**
     * Selects the cursor mapping. The GameHistoryDao2 methods shown pass 1, 2, 5, 6, 7 and 9; any
     * other number is read as a list.
     */
    public final int queryKind;
    public final GameHistoryDao2 dao;
    /**
     * Already bound by the DAO method that created this instance. It is released after its single
     * use, so call() must not run twice on the same instance.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments; no query runs until call().
     */
    public HistoryQuery2(GameHistoryDao2 gameHistoryDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryKind = i;
        this.dao = gameHistoryDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Reads the first column of the first row as an Integer and returns 0 when the cursor has no
     * row. Both switch branches do exactly the same thing. For a count(*) query there is always
     * one row, so the 0 fallback matters only if another kind of query is routed here. Example: a
     * table with 3 plays of the bound game gives a single row holding 3, and the method returns 3.
     */
    public final Integer countRows() {
        GameHistoryDao2 gameHistoryDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        switch (this.queryKind) {
            case 6:
                // The null final argument means no CancellationSignal is passed to this cursor
                // read.
                Cursor query = DBUtil.query(gameHistoryDao.database, roomSQLiteQuery, false, null);
                try {
                    if (query.moveToFirst()) {
                        return Integer.valueOf(query.getInt(0));
                    }
                    return 0;
                } finally {
                    // Runs after the return value has been computed, and also when getInt throws,
                    // so the cursor is never left open and the pooled query is always given back.
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Kind 7, and any other kind when this method is called directly, land here and are
            // read exactly like kind 6.
            default:
                Cursor query2 = DBUtil.query(gameHistoryDao.database, roomSQLiteQuery, false, null);
                try {
                    if (query2.moveToFirst()) {
                        return Integer.valueOf(query2.getInt(0));
                    }
                    return 0;
                } finally {
                    query2.close();
                    roomSQLiteQuery.release();
                }
        }
    }

    /**
     * Reads every cursor row into a GameHistoryEntity list whose initial capacity equals the
     * cursor count. Every case does the same mapping; the switch only picks which copy runs, and
     * the query decides which rows arrive and in what order. A row whose game, date or target_date
     * converts to null throws IllegalStateException. That also discards the rows already read, so
     * one bad row fails the whole list instead of being skipped. Example: with three rows where
     * the second has a date that converts to null, the first is mapped, the second throws, and the
     * caller gets the exception rather than a one-element list.
     */
    public final ArrayList loadHistories() {
        Date date;
        int i = this.queryKind;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        GameHistoryDao2 gameHistoryDao = this.dao;
        switch (i) {
            // Case 0 is the same mapping as every other case; the order of the list is the order
            // of the cursor.
            case 0:
                RoomDatabase roomDatabase = gameHistoryDao.database;
                DateConverter dateConverter = gameHistoryDao.dateConverter;
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Column indexes are looked up once before the loop. A missing column throws
                    // before any row is read, and the catch block below still closes the cursor
                    // and releases the query.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "game");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "target_date");
                    // Sizing the list to the row count up front means it does not grow while being
                    // filled; an empty cursor gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndex);
                        // A NULL game column becomes a null Integer rather than a number, so the
                        // converter sees that the value is absent and the check below can reject
                        // the row.
                        Integer valueOf = query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info2 = DateConverter.toGameInfo(valueOf);
                        // A null here means the stored game code does not give a GameInfo, so no
                        // entity can be built and the whole read aborts.
                        if (info2 != null) {
                            // score has no null check and goes into the entity as a plain long.
                            long j = query.getLong(columnIndex3);
                            // date is read as a nullable Long, so a NULL column reaches toDate as
                            // null rather than as a number.
                            Long valueOf2 = query.isNull(columnIndex4) ? null : Long.valueOf(query.getLong(columnIndex4));
                            dateConverter.getClass();
                            Date date2 = DateConverter.toDate(valueOf2);
                            if (date2 != null) {
                                // target_date goes through the same null-aware conversion as date.
                                // Both must yield a Date before the entity is added, and the date
                                // column is checked first.
                                date = DateConverter.toDate(query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5)));
                                if (date != null) {
                                    // The constructor takes id, game, score, date and target_date
                                    // in that order; swapping the two Date arguments would still
                                    // compile.
                                    arrayList.add(new GameHistoryEntity(i2, info2, j, date2, date));
                                } else {
                                    // Thrown from inside the try block, so the catch below closes
                                    // the cursor and releases the query before the exception
                                    // leaves this method.
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    // On success the cursor is closed and the query released here, before the
                    // return. The catch block repeats both steps before rethrowing, so neither
                    // step is skipped on a failure.
                    query.close();
                    roomSQLiteQuery.release();
                    return arrayList;
                } catch (Throwable th) {
                    query.close();
                    roomSQLiteQuery.release();
                    throw th;
                }
            // Case 1 serves getRecentByGame: the rows arrive newest first from SQL and the list
            // keeps that order.
            case 1:
                RoomDatabase roomDatabase2 = gameHistoryDao.database;
                DateConverter dateConverter2 = gameHistoryDao.dateConverter;
                Cursor query2 = DBUtil.query(roomDatabase2, roomSQLiteQuery, false, null);
                try {
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "game");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "score");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "date");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "target_date");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int i3 = query2.getInt(columnIndex6);
                        Integer valueOf3 = query2.isNull(columnIndex7) ? null : Integer.valueOf(query2.getInt(columnIndex7));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info3 = DateConverter.toGameInfo(valueOf3);
                        if (info3 != null) {
                            long j2 = query2.getLong(columnIndex8);
                            Long valueOf4 = query2.isNull(columnIndex9) ? null : Long.valueOf(query2.getLong(columnIndex9));
                            dateConverter2.getClass();
                            Date date3 = DateConverter.toDate(valueOf4);
                            if (date3 != null) {
                                date = DateConverter.toDate(query2.isNull(columnIndex10) ? null : Long.valueOf(query2.getLong(columnIndex10)));
                                if (date != null) {
                                    arrayList2.add(new GameHistoryEntity(i3, info3, j2, date3, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query2.close();
                    roomSQLiteQuery.release();
                    return arrayList2;
                } catch (Throwable th2) {
                    query2.close();
                    roomSQLiteQuery.release();
                    throw th2;
                }
            // Case 2 serves getHistoriesByGameOrderByScoreDesc: the list keeps the
            // best-score-first order and the limit set by the query.
            case 2:
                RoomDatabase roomDatabase3 = gameHistoryDao.database;
                DateConverter dateConverter3 = gameHistoryDao.dateConverter;
                Cursor query3 = DBUtil.query(roomDatabase3, roomSQLiteQuery, false, null);
                try {
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query3, "game");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query3, "score");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query3, "date");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query3, "target_date");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        int i4 = query3.getInt(columnIndex11);
                        Integer valueOf5 = query3.isNull(columnIndex12) ? null : Integer.valueOf(query3.getInt(columnIndex12));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info4 = DateConverter.toGameInfo(valueOf5);
                        if (info4 != null) {
                            long j3 = query3.getLong(columnIndex13);
                            Long valueOf6 = query3.isNull(columnIndex14) ? null : Long.valueOf(query3.getLong(columnIndex14));
                            dateConverter3.getClass();
                            Date date4 = DateConverter.toDate(valueOf6);
                            if (date4 != null) {
                                date = DateConverter.toDate(query3.isNull(columnIndex15) ? null : Long.valueOf(query3.getLong(columnIndex15)));
                                if (date != null) {
                                    arrayList3.add(new GameHistoryEntity(i4, info4, j3, date4, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query3.close();
                    roomSQLiteQuery.release();
                    return arrayList3;
                } catch (Throwable th3) {
                    query3.close();
                    roomSQLiteQuery.release();
                    throw th3;
                }
            // Case 3 uses the same mapping and null checks; only the bound query decides which
            // rows arrive.
            case 3:
                RoomDatabase roomDatabase4 = gameHistoryDao.database;
                DateConverter dateConverter4 = gameHistoryDao.dateConverter;
                Cursor query4 = DBUtil.query(roomDatabase4, roomSQLiteQuery, false, null);
                try {
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query4, "game");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query4, "score");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query4, "date");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query4, "target_date");
                    ArrayList arrayList4 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        int i5 = query4.getInt(columnIndex16);
                        Integer valueOf7 = query4.isNull(columnIndex17) ? null : Integer.valueOf(query4.getInt(columnIndex17));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info5 = DateConverter.toGameInfo(valueOf7);
                        if (info5 != null) {
                            long j4 = query4.getLong(columnIndex18);
                            Long valueOf8 = query4.isNull(columnIndex19) ? null : Long.valueOf(query4.getLong(columnIndex19));
                            dateConverter4.getClass();
                            Date date5 = DateConverter.toDate(valueOf8);
                            if (date5 != null) {
                                date = DateConverter.toDate(query4.isNull(columnIndex20) ? null : Long.valueOf(query4.getLong(columnIndex20)));
                                if (date != null) {
                                    arrayList4.add(new GameHistoryEntity(i5, info5, j4, date5, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query4.close();
                    roomSQLiteQuery.release();
                    return arrayList4;
                } catch (Throwable th4) {
                    query4.close();
                    roomSQLiteQuery.release();
                    throw th4;
                }
            // Case 4 uses the same mapping as the cases above, including the abort on the first
            // row that fails a null check.
            case 4:
                RoomDatabase roomDatabase5 = gameHistoryDao.database;
                DateConverter dateConverter5 = gameHistoryDao.dateConverter;
                Cursor query5 = DBUtil.query(roomDatabase5, roomSQLiteQuery, false, null);
                try {
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query5, "id");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query5, "game");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query5, "score");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query5, "date");
                    int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query5, "target_date");
                    ArrayList arrayList5 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        int i6 = query5.getInt(columnIndex21);
                        Integer valueOf9 = query5.isNull(columnIndex22) ? null : Integer.valueOf(query5.getInt(columnIndex22));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info6 = DateConverter.toGameInfo(valueOf9);
                        if (info6 != null) {
                            long j5 = query5.getLong(columnIndex23);
                            Long valueOf10 = query5.isNull(columnIndex24) ? null : Long.valueOf(query5.getLong(columnIndex24));
                            dateConverter5.getClass();
                            Date date6 = DateConverter.toDate(valueOf10);
                            if (date6 != null) {
                                date = DateConverter.toDate(query5.isNull(columnIndex25) ? null : Long.valueOf(query5.getLong(columnIndex25)));
                                if (date != null) {
                                    arrayList5.add(new GameHistoryEntity(i6, info6, j5, date6, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query5.close();
                    roomSQLiteQuery.release();
                    return arrayList5;
                } catch (Throwable th5) {
                    query5.close();
                    roomSQLiteQuery.release();
                    throw th5;
                }
            // Case 8 uses the same mapping; its cursor is closed and its query released on both
            // the return path and the throw path.
            case 8:
                RoomDatabase roomDatabase6 = gameHistoryDao.database;
                DateConverter dateConverter6 = gameHistoryDao.dateConverter;
                Cursor query6 = DBUtil.query(roomDatabase6, roomSQLiteQuery, false, null);
                try {
                    int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query6, "id");
                    int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query6, "game");
                    int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query6, "score");
                    int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query6, "date");
                    int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query6, "target_date");
                    ArrayList arrayList6 = new ArrayList(query6.getCount());
                    while (query6.moveToNext()) {
                        int i7 = query6.getInt(columnIndex26);
                        Integer valueOf11 = query6.isNull(columnIndex27) ? null : Integer.valueOf(query6.getInt(columnIndex27));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info7 = DateConverter.toGameInfo(valueOf11);
                        if (info7 != null) {
                            long j6 = query6.getLong(columnIndex28);
                            Long valueOf12 = query6.isNull(columnIndex29) ? null : Long.valueOf(query6.getLong(columnIndex29));
                            dateConverter6.getClass();
                            Date date7 = DateConverter.toDate(valueOf12);
                            if (date7 != null) {
                                date = DateConverter.toDate(query6.isNull(columnIndex30) ? null : Long.valueOf(query6.getLong(columnIndex30)));
                                if (date != null) {
                                    arrayList6.add(new GameHistoryEntity(i7, info7, j6, date7, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query6.close();
                    roomSQLiteQuery.release();
                    return arrayList6;
                } catch (Throwable th6) {
                    query6.close();
                    roomSQLiteQuery.release();
                    throw th6;
                }
            // Case 9 serves getByGame, getHistoriesWithoutTargetDate and getHistoriesBetween, so
            // all three get an empty list, never null, when no rows match.
            case 9:
                RoomDatabase roomDatabase7 = gameHistoryDao.database;
                DateConverter dateConverter7 = gameHistoryDao.dateConverter;
                Cursor query7 = DBUtil.query(roomDatabase7, roomSQLiteQuery, false, null);
                try {
                    int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query7, "id");
                    int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query7, "game");
                    int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query7, "score");
                    int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query7, "date");
                    int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query7, "target_date");
                    ArrayList arrayList7 = new ArrayList(query7.getCount());
                    while (query7.moveToNext()) {
                        int i8 = query7.getInt(columnIndex31);
                        Integer valueOf13 = query7.isNull(columnIndex32) ? null : Integer.valueOf(query7.getInt(columnIndex32));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info8 = DateConverter.toGameInfo(valueOf13);
                        if (info8 != null) {
                            long j7 = query7.getLong(columnIndex33);
                            Long valueOf14 = query7.isNull(columnIndex34) ? null : Long.valueOf(query7.getLong(columnIndex34));
                            dateConverter7.getClass();
                            Date date8 = DateConverter.toDate(valueOf14);
                            if (date8 != null) {
                                date = DateConverter.toDate(query7.isNull(columnIndex35) ? null : Long.valueOf(query7.getLong(columnIndex35)));
                                if (date != null) {
                                    arrayList7.add(new GameHistoryEntity(i8, info8, j7, date8, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query7.close();
                    roomSQLiteQuery.release();
                    return arrayList7;
                } catch (Throwable th7) {
                    query7.close();
                    roomSQLiteQuery.release();
                    throw th7;
                }
            // Reached by kinds 5, 6 and 7 when this method is called directly, and by any unlisted
            // number. Since call() also sends unlisted numbers here, an unknown kind still returns
            // a list instead of failing.
            default:
                RoomDatabase roomDatabase8 = gameHistoryDao.database;
                DateConverter dateConverter8 = gameHistoryDao.dateConverter;
                Cursor query8 = DBUtil.query(roomDatabase8, roomSQLiteQuery, false, null);
                try {
                    int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query8, "id");
                    int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query8, "game");
                    int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query8, "score");
                    int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query8, "date");
                    int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query8, "target_date");
                    ArrayList arrayList8 = new ArrayList(query8.getCount());
                    while (query8.moveToNext()) {
                        int i9 = query8.getInt(columnIndex36);
                        Integer valueOf15 = query8.isNull(columnIndex37) ? null : Integer.valueOf(query8.getInt(columnIndex37));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info9 = DateConverter.toGameInfo(valueOf15);
                        if (info9 != null) {
                            long j8 = query8.getLong(columnIndex38);
                            Long valueOf16 = query8.isNull(columnIndex39) ? null : Long.valueOf(query8.getLong(columnIndex39));
                            dateConverter8.getClass();
                            Date date9 = DateConverter.toDate(valueOf16);
                            if (date9 != null) {
                                date = DateConverter.toDate(query8.isNull(columnIndex40) ? null : Long.valueOf(query8.getLong(columnIndex40)));
                                if (date != null) {
                                    arrayList8.add(new GameHistoryEntity(i9, info9, j8, date9, date));
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    query8.close();
                    roomSQLiteQuery.release();
                    return arrayList8;
                } catch (Throwable th8) {
                    query8.close();
                    roomSQLiteQuery.release();
                    throw th8;
                }
        }
    }

    /**
     * Entry point that Room runs for the coroutine. It reads only queryKind and the stored fields,
     * and it must run once per instance because every path releases the query.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        GameHistoryDao2 gameHistoryDao = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // Kind 5 returns one entity or null, kinds 6 and 7 return an Integer, and every other kind
        // returns an ArrayList; the DAO method must expect the type that matches the kind it
        // passed.
        switch (this.queryKind) {
            case 0:
                return loadHistories();
            case 1:
                return loadHistories();
            case 2:
                return loadHistories();
            case 3:
                return loadHistories();
            case 4:
                return loadHistories();
            case 5:
                // Case 5 serves getEarliest and reads only the first row, even if the query were
                // to return more.
                RoomDatabase roomDatabase = gameHistoryDao.database;
                DateConverter dateConverter = gameHistoryDao.dateConverter;
                Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "game");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "target_date");
                    // Stays null when the cursor is empty, and that null is what the caller
                    // receives for an empty table; no exception is raised in that case.
                    GameHistoryEntity gameHistoryEntity = null;
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndex);
                        Integer valueOf = query.isNull(columnIndex2) ? null : Integer.valueOf(query.getInt(columnIndex2));
                        gameHistoryDao.enumConverter.getClass();
                        GameInfo info = DateConverter.toGameInfo(valueOf);
                        if (info != null) {
                            long j = query.getLong(columnIndex3);
                            Long valueOf2 = query.isNull(columnIndex4) ? null : Long.valueOf(query.getLong(columnIndex4));
                            dateConverter.getClass();
                            Date date = DateConverter.toDate(valueOf2);
                            if (date != null) {
                                Long valueOf3 = query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5));
                                Date date2 = DateConverter.toDate(valueOf3);
                                if (date2 != null) {
                                    // Built only after game, date and target_date have all
                                    // converted to non-null values. Otherwise one of the
                                    // exceptions below is thrown and the finally block still
                                    // cleans up.
                                    gameHistoryEntity = new GameHistoryEntity(i, info, j, date, date2);
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
                        }
                    }
                    // The value is computed before the finally block closes the cursor and
                    // releases the query, so the entity is complete and does not depend on the
                    // cursor afterwards.
                    return gameHistoryEntity;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Count kinds: count uses 6 and countByGame uses 7, and both read the same way.
            case 6:
                return countRows();
            case 7:
                return countRows();
            case 8:
                return loadHistories();
            case 9:
                return loadHistories();
            // Unknown kinds fall back to the list mapping rather than raising an error, so a
            // mistyped kind shows up as a wrong result type at the caller.
            default:
                return loadHistories();
        }
    }
}
