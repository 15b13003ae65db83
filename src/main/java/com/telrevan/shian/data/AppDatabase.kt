/*
 * Room database holding only KeyValue rows, reached through kvDao, with createDatabase building it
 * under a fixed file name.
 */
package com.telrevan.shian.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telrevan.shian.data.dao.KVDao
import com.telrevan.shian.data.entity.KeyValue

@Database(entities = [KeyValue::class], version = 1)

abstract class AppDatabase : RoomDatabase() {

    abstract val kvDao: KVDao

    companion object {
        private const val DATABASE_NAME = "tcshian.db"

        fun createDatabase(context: Context): AppDatabase {
            // Tables are wiped when the schema version changes without a migration, and DAO calls
            // may run on the main thread.
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
    }
}
