/*
 * Room database holding ImgPath rows, opened once as a lazy singleton named base_data.
 * Synchronized creation prevents a second instance, and main-thread queries are allowed so callers
 * may query from the UI thread.
 */
package com.talderio.cse.sql;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talderio.cse.App;

/**
 * app 数据库
 */
@Database(entities = {ImgPath.class}, version = 1, exportSchema = false)
public abstract class BaseData extends RoomDatabase {
    private static BaseData baseData;

    public static synchronized BaseData DataBase() {
        if (baseData == null) {
            baseData = Room.databaseBuilder(App.app, BaseData.class, "base_data")
                    .allowMainThreadQueries()
                    .build();
        }
        return baseData;
    }

    public abstract PathDao pathDao();
}
