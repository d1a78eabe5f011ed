/*
 * Room entity; leaving id at 0 on insert lets Room assign it.
 */
package com.talderio.cse.sql;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 保存过的画作路径
 */
@Entity
public class ImgPath {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String path;
}
