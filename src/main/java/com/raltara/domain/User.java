/*
 * Maps the user table; uid has no generation strategy, so it must be set before insert. locked,
 * errorTime and lastlogin are wrappers and stay null until set.
 */
package com.raltara.domain;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An admin user; pwd is the MD5 hex of the password.
 */
@Table(name = "user")
public class User {
    @Id
    private String uid;
    private String uname;
    /**
     * EncryptUtil.encryptMD5 gives the same lower-case hex form, so a login check can compare its
     * result for the entered password with this field.
     */
    private String pwd;
    private Short locked;
    private Integer errorTime;
    private Long lastlogin;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public Short getLocked() {
        return locked;
    }

    public void setLocked(Short locked) {
        this.locked = locked;
    }

    public Integer getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(Integer errorTime) {
        this.errorTime = errorTime;
    }

    public Long getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(Long lastlogin) {
        this.lastlogin = lastlogin;
    }
}
