/*
 * Defines three consecutive schema migration steps, from 4 to 5 through 6 to 7, and a helper that
 * rebuilds UserDownloadMetadata with recomputed contentId values. The helper copies every old row
 * into memory and derives each new contentId through the caller's function. It then inserts the
 * rows into a fresh table, drops the old table and renames the new one into its place.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

public abstract class DownloadMetadataMigrations {
	public static final SchemaMigration migration4To5 = new SchemaMigration(4, 5, 0);
	public static final SchemaMigration migration5To6 = new SchemaMigration(5, 6, 1);
	public static final SchemaMigration migration6To7 = new SchemaMigration(6, 7, 2);

	// Rebuilds UserDownloadMetadata with contentId values computed by input; rows whose new key is duplicated are skipped.
	public static void migrateDownloadMetadata(FrameworkSQLiteDatabase mb, String version, Function1<? super Cursor, String> input) {
		// The new table keys on the pair (contentId, userId), so two rows clash only when both
		// their computed contentId and their userId match.
		mb.execSQL(
				"CREATE TABLE IF NOT EXISTS UserDownloadMetadata_new (\n" +
						"    contentId TEXT NOT NULL,\n" +
						"    userId TEXT NOT NULL,\n" +
						"    savedDate INTEGER NOT NULL,\n" +
						"    createdAt INTEGER NOT NULL DEFAULT 1701432000000,\n" +
						"    playbackPosition INTEGER NOT NULL DEFAULT 0,\n" +
						"    PRIMARY KEY(contentId, userId)\n" +
						")"
		);

		// All rows are read and the cursor is closed before any insert, so reading the old table
		// never overlaps writing the new one.
		Cursor cursor = mb.query("SELECT * FROM UserDownloadMetadata");
		ArrayList newRows = new ArrayList();

		while(cursor.moveToNext()) {
			String userId =
					cursor.getString(cursor.getColumnIndexOrThrow("userId"));
			long savedDate =
					cursor.getLong(cursor.getColumnIndexOrThrow("savedDate"));
			long createdAt =
					cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"));
			int playbackPosition =
					cursor.getInt(cursor.getColumnIndexOrThrow("playbackPosition"));
			// The function receives the cursor already positioned on the current row; moving it
			// would make the loop skip or repeat rows.
			String contentId = (String)
					input.invoke(cursor);

			ContentValues row = new ContentValues();
			row.put("contentId", contentId);
			row.put("userId", userId);
			row.put("savedDate", savedDate);
			row.put("createdAt", createdAt);
			row.put("playbackPosition", playbackPosition);

			newRows.add(row);
		}

		cursor.close();

		for (var row : newRows) {
			try {
				// Conflict code 3 is SQLiteDatabase.CONFLICT_FAIL, so a clashing row throws
				// SQLiteConstraintException. For example, if two old rows map to contentId "a" for
				// the same user, only the first one inserted is kept.
				mb.insert(
						"UserDownloadMetadata_new",
						3,
						(ContentValues) row /* cast from Object */
				);
			} catch (SQLiteConstraintException e) {
				String duplicateContentId = ((ContentValues) row).getAsString("contentId");
				String errMsg = "Ignoring row during database migration from " + version
						+ ". Reason: duplicated contentId: " + duplicateContentId;
				AppLogger.logger.warn(e, errMsg);
			}

		}

		// The old table is dropped only after every insert has been attempted; the version string
		// is used only in the warning text.
		mb.execSQL("DROP TABLE UserDownloadMetadata");
		mb.execSQL("ALTER TABLE UserDownloadMetadata_new RENAME TO UserDownloadMetadata");
	}
}
