/*
 * Runs one read for AchievementDao and turns cursor rows into AchievementEntity objects. queryKind
 * 0 to 3 go to readAll, which returns every row as a list; any other kind maps only the first row
 * or gives null. Both paths look up the id, achievedAt, game and currentCount columns by name and
 * convert the nullable achievedAt and game through DateConverter. Both then close the cursor and
 * release the query back to Room's pool.
 */
package app.velnovik.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import app.constant.GameInfo;
import app.database.converter.DateConverter;
import androidx.room.util.CursorUtil;
import app.data.entity.AchievementEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class AchievementQuery implements Callable {
	public final int queryKind;
	public final AchievementDao owner;
	public final RoomSQLiteQuery query;

	public AchievementQuery(AchievementDao owner, RoomSQLiteQuery query, int queryKind) {
		this.queryKind = queryKind;
		this.owner = owner;
		this.query = query;
	}

	@Override
	public Object call() {
		switch (queryKind) {
			case 0:
				return readAll();
			case 1:
				return readAll();
			case 2:
				return readAll();
			case 3:
				return readAll();
			default: {
				// Single row lookup: the first achievement or null
				RoomDatabase database = owner.database;
				RoomSQLiteQuery query = this.query;
				// Passing false means the cursor is not copied into memory first, and null means
				// no cancellation signal is passed.
				Cursor cursor = DBUtil.query(database, query, false, null);
				Object result = null;
				try {
					// getColumnIndexOrThrow throws if the result set lacks one of these columns,
					// so nothing is mapped from a mismatched table.
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int achievedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievedAt");
					int gameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game");
					int currentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentCount");
					if (cursor.moveToFirst()) {
						int id = cursor.getInt(idIndex);
						// Each nullable column is checked with isNull first, because getLong could
						// return 0 for a NULL and hide that the value is missing.
						Long achievedAt = cursor.isNull(achievedAtIndex) ? null : Long.valueOf(cursor.getLong(achievedAtIndex));
						Date date = DateConverter.toDate(achievedAt);
						Integer game = cursor.isNull(gameIndex) ? null : Integer.valueOf(cursor.getInt(gameIndex));
						GameInfo gameInfo = DateConverter.toGameInfo(game);
						Long currentCount = cursor.isNull(currentCountIndex) ? null : Long.valueOf(cursor.getLong(currentCountIndex));
						result = new AchievementEntity(id, date, gameInfo, currentCount);
					}
				}
				finally {
					// This is in finally so the cursor is closed and the query released even when
					// a column lookup or a conversion throws.
					cursor.close();
					query.release();
				}
				return result;
			}
		}
	}

	public final ArrayList<AchievementEntity> readAll() {
		RoomDatabase database = owner.database;
		RoomSQLiteQuery query = this.query;
		Cursor cursor = DBUtil.query(database, query, false, null);
		ArrayList<AchievementEntity> list;
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int achievedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "achievedAt");
			int gameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game");
			int currentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentCount");
			// cursor.getCount() sizes the list to the row count up front.
			list = new ArrayList<AchievementEntity>(cursor.getCount());
			// A new cursor sits before the first row, so moveToNext visits each row once; an empty
			// result leaves the list empty.
			while (cursor.moveToNext()) {
				int id = cursor.getInt(idIndex);
				Long achievedAt = cursor.isNull(achievedAtIndex) ? null : Long.valueOf(cursor.getLong(achievedAtIndex));
				Date date = DateConverter.toDate(achievedAt);
				Integer game = cursor.isNull(gameIndex) ? null : Integer.valueOf(cursor.getInt(gameIndex));
				GameInfo gameInfo = DateConverter.toGameInfo(game);
				Long currentCount = cursor.isNull(currentCountIndex) ? null : Long.valueOf(cursor.getLong(currentCountIndex));
				list.add(new AchievementEntity(id, date, gameInfo, currentCount));
			}
		}
		finally {
			cursor.close();
			query.release();
		}
		return list;
	}
}
