/*
 * Reads hiragana word rows or a count for HiraganaDaoHolder, as a Callable for Room's coroutine
 * executor. Kind 0 maps each row's hiragana column into a WelreBexCreatedWordEntity, while kind 1
 * and any other kind end in readCount. Both paths close the cursor and release the pooled query in
 * finally.
 */
package app.velnovik.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import app.data.entity.WelreBexCreatedWordEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Runs one read for a HiraganaDaoHolder. Kind 0 returns a list of WelreBexCreatedWordEntity, and every other
 * kind returns a single count.
 */
public final class HiraganaQuery implements Callable {
	public final int queryKind;
	public final HiraganaDaoHolder owner;
	public final RoomSQLiteQuery query;

	public HiraganaQuery(HiraganaDaoHolder owner, RoomSQLiteQuery query, int queryKind) {
		this.queryKind = queryKind;
		this.owner = owner;
		this.query = query;
	}

	@Override
	public Object call() {
		switch (this.queryKind) {
			default: {
				return readCount();
			}
			case 0: {
				// Reads every stored hiragana word
				RoomDatabase database = owner.database;
				RoomSQLiteQuery query = this.query;
				Cursor cursor = DBUtil.query(database, query, false, null);
				ArrayList<WelreBexCreatedWordEntity> list;
				try {
					int hiraganaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hiragana");
					list = new ArrayList<WelreBexCreatedWordEntity>(cursor.getCount());
					while (cursor.moveToNext()) {
						// The column is nullable, so a NULL becomes a null hiragana instead of
						// going through getString.
						String hiragana = cursor.isNull(hiraganaIndex) ? null : cursor.getString(hiraganaIndex);
						list.add(new WelreBexCreatedWordEntity(hiragana));
					}
				}
				finally {
					cursor.close();
					query.release();
				}
				return list;
			}
			case 1:
				// Breaking out of the switch reaches the readCount call after it, which gives the
				// same result as the default branch.
				break;
		}
		return readCount();
	}

	public final Integer readCount() {
		Cursor cursor;
		Integer n;
		RoomDatabase database = owner.database;
		RoomSQLiteQuery query = this.query;
        cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty result gives 0 instead of an error. Otherwise the first column of the first
            // row is the count, as in a "SELECT count(*)" query.
            if (cursor.moveToFirst()) {
				n = cursor.getInt(0);
            } else {
				n = 0;
			}
            return n;
        }
        finally {
            cursor.close();
            query.release();
        }
	}
}
