/*
 * Room access to the ImgPath table: insert one row, or read every row with the highest id first.
 */
package com.talderio.cse.sql;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PathDao {
    @Insert
    void insert(ImgPath imgPath);

    /**
     * 全部画作，新的在前
     */
    @Query("SELECT * FROM ImgPath ORDER BY id DESC")
    List<ImgPath> getAll();
}
