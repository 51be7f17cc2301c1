package com.cynovel.miaojizhang.ui.login;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 用户表。zhuangt 为 1 的是当前用户。
 * id 不交给 xUtils 自增（autoGen=false）：xUtils 对自增 id 已有值的对象做 saveOrUpdate 时只执行
 * UPDATE，欢迎页保存 id 为 1 的用户就落不了库；非自增时 saveOrUpdate 是 REPLACE，而 save 一个
 * id 为空的用户时 SQLite 的 INTEGER PRIMARY KEY 会自己分配 id。
 */
@Table(name = "User")
public class User implements Serializable {

    @Column(name = "id", isId = true, autoGen = false)
    private Integer id;
    @Column(name = "username")
    private String username;
    @Column(name = "password")
    private String password;
    @Column(name = "type")
    private int type;
    @Column(name = "zhuangt")
    private int zhuangt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZhuangt() {
        return zhuangt;
    }

    public void setZhuangt(int zhuangt) {
        this.zhuangt = zhuangt;
    }
}
