/*
 * Koin factory that opens the Room database file "creator_db" for CreatorDatabase.
 */
package cc.frontrow.creator.data.di

import androidx.room.Room
import cc.frontrow.creator.data.local.db.CreatorDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x43 : (Scope, ParametersHolder) -> CreatorDatabase {
    /**
     * Main-thread queries are allowed, so Room does not throw on them. On a schema downgrade, the
     * tables are dropped and recreated, and stored data is lost.
     */
    override fun invoke(scope: Scope, p: ParametersHolder): CreatorDatabase =
        Room.databaseBuilder(scope.androidContext(), CreatorDatabase::class.java, "creator_db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
}
