/*
 * A Record row extended with its category, which Room loads by matching record_type_id to
 * RecordType.id.
 */
package com.cynovel.miaojizhang.database.entity;

import android.arch.persistence.room.Relation;

import java.util.List;

/**
 * 记录及其类型
 */
public class RecordWithType extends Record {

    /**
     * Holds at most one item because RecordType.id is a primary key, and it is empty when the type
     * row is gone.
     */
    @Relation(parentColumn = "record_type_id", entityColumn = "id", entity = RecordType.class)
    public List<RecordType> mRecordTypes;
}
