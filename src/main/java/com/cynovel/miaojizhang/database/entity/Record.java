/*
 * Room entity for one bookkeeping entry, linked to its category through recordTypeId and to an
 * account through userid.
 */
package com.cynovel.miaojizhang.database.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 记账记录
 */
@Entity
public class Record implements Serializable {

    /**
     * 0 marks an unsaved record; inserting assigns the real id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 金额，单位分
     */
    public BigDecimal money;

    /**
     * 备注
     */
    public String remark;

    /**
     * 记账日期（当天 00:00）
     */
    public Date time;

    /**
     * The account this record belongs to; every range query in RecordDao filters on it.
     */
    public int userid;

    @ColumnInfo(name = "create_time")
    public Date createTime;

    @ColumnInfo(name = "record_type_id")
    public int recordTypeId;
}
