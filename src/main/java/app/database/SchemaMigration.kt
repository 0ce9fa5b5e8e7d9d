/*
 * Applies one schema change per instance, chosen by the variant number, and passes the start and
 * end versions to the DatabaseMigration base. Variants 0 to 2 hand a labelled step and the
 * ContentFetcher variant with the same number to SchemaHelper.runStep. The other variants each run
 * a single SQL statement.
 */
package app.database

import androidx.sqlite.db.framework.b_2

import migrations.DatabaseMigration

class SchemaMigration(startVersion: Int, endVersion: Int, val variant: Int) : DatabaseMigration(startVersion, endVersion) {

    override fun migrate(db: b_2) {
        when (variant) {
            0 -> {
                SchemaHelper.runStep(db, "v4 to v5", ContentFetcher(0))
            }

            1 -> {
                SchemaHelper.runStep(db, "v5 to v6", ContentFetcher(1))
            }

            2 -> {
                SchemaHelper.runStep(db, "v6 to v7", ContentFetcher(2))
            }

            3 -> {
                // A NOT NULL column added to an existing table needs a default, so every existing
                // row receives this fixed value.
                db.c("ALTER TABLE `UserDownloadMetadata` ADD COLUMN `createdAt` INTEGER NOT NULL DEFAULT 1701432000000")
            }

            4 -> {
                db.c("ALTER TABLE `UserDownloadMetadata` ADD COLUMN `playbackPosition` INTEGER NOT NULL DEFAULT 0")
            }

            5 -> {
                // IF NOT EXISTS lets the statement run without error when the table is already
                // present.
                db.c("CREATE TABLE IF NOT EXISTS `PlaybackPositionEntity` (`contentId` TEXT NOT NULL, `playbackPosition` INTEGER NOT NULL, PRIMARY KEY(`contentId`))")
            }

            6 -> {
                db.c("CREATE TABLE IF NOT EXISTS `GooglePlaySubscriptionPlans` (`planId` TEXT NOT NULL, `subscriptionId` TEXT NOT NULL, `currency` TEXT NOT NULL, `minorPrice` INTEGER NOT NULL, PRIMARY KEY(`planId`))")
            }

            else -> {
                db.c("CREATE TABLE IF NOT EXISTS `vanity_url` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `contentType` TEXT, `contentId` INTEGER)")
            }
        }
    }
}
