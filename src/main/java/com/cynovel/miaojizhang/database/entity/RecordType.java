/*
 * Room entity for a category; its type field splits categories into outlay and income, and
 * RecordDao's recordTypeType filters compare against it.
 */
package com.cynovel.miaojizhang.database.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * 记账类型
 */
@Entity
public class RecordType implements Serializable {

    /**
     * 支出
     */
    public static final int TYPE_OUTLAY = 0;
    /**
     * 收入
     */
    public static final int TYPE_INCOME = 1;

    /**
     * An id of 0 lets the insert assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String name;

    @ColumnInfo(name = "img_name")
    public String imgName;

    /**
     * 类型：支出或收入
     */
    public int type;

    /**
     * 排序
     */
    public long ranking;

    /**
     * Not taken by the constructor, so it is set on the object after construction, as
     * RecordTypeDao_Impl does.
     */
    public int state;

    public RecordType(int id, String name, String imgName, int type, long ranking) {
        this.id = id;
        this.name = name;
        this.imgName = imgName;
        this.type = type;
        this.ranking = ranking;
    }
}
