/*
 * Maps the intention_order table with an auto-increment id. A row ties a consumer to a plan
 * together with the project, building, layout and style ids and the phone and email given at the
 * time. An Order later points back to it through intentionOrderId. In AppInterfaceTest,
 * get_furniture_list saves such a row and returns its id, and the mail for the submitted order
 * goes to the email stored here.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A buyer's interest in a plan, recorded before the order itself.
 */
@Table(name = "intention_order")
public class IntentionOrder {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private Integer consumerId;
    private Integer proId;
    private Integer buildingId;
    private Integer layoutId;
    private Integer styleId;
    private Integer planId;
    /**
     * Named getcTime and setcTime so the bean property stays cTime, which tk.mybatis maps to the
     * c_time column.
     */
    private Long cTime;
    private String phone;
    private String email;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Integer consumerId) {
        this.consumerId = consumerId;
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public Integer getStyleId() {
        return styleId;
    }

    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Long getcTime() {
        return cTime;
    }

    public void setcTime(Long cTime) {
        this.cTime = cTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
