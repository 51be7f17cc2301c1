/*
 * An xUtils database entity for the table Lishijilu, mapping four columns to fields with plain
 * getters and setters. id is the key column but autoGen is false, so the caller must set id before
 * saving. Every field is boxed or a String and may be null.
 */
package com.cynovel.miaojizhang.ui.jilu;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name="Lishijilu")
public class Lishijilu implements Serializable {

    @Column(name="id",isId=true,autoGen=false)
    private Integer id;
    @Column(name="namest")
    private String namest;
    @Column(name="timest")
    private String timest;
    @Column(name="userid")
    private Integer userid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNamest() {
        return namest;
    }

    public void setNamest(String namest) {
        this.namest = namest;
    }

    public String getTimest() {
        return timest;
    }

    public void setTimest(String timest) {
        this.timest = timest;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }
}
