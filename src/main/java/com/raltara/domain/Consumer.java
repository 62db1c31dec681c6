/*
 * Maps the consumer table; the id comes from auto-increment, and camel-case fields map to
 * snake-case columns, so regTime is stored in reg_time.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A buyer signed up through the app.
 */
@Table(name = "consumer")
public class Consumer {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    /**
     * Wrapper types throughout, so an unset field is null and a selective insert or update leaves
     * its column out.
     */
    private String name;
    private String email;
    /**
     * The app's get_furniture_list reuses an existing consumer for a phone it has already seen
     * instead of adding another, as AppInterfaceTest checks by counting rows.
     */
    private String phone;
    private String wechartId;
    private String wechartName;
    private Long regTime;
    private String v1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechartId() {
        return wechartId;
    }

    public void setWechartId(String wechartId) {
        this.wechartId = wechartId;
    }

    public String getWechartName() {
        return wechartName;
    }

    public void setWechartName(String wechartName) {
        this.wechartName = wechartName;
    }

    public Long getRegTime() {
        return regTime;
    }

    public void setRegTime(Long regTime) {
        this.regTime = regTime;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
}
