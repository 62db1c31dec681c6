/*
 * Maps the table orders (ORDER alone is an SQL keyword) with an auto-increment id;
 * intentionOrderId and consumerId point back to the intention order and buyer it came from.
 */
package com.raltara.domain;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An order; content is a JSON array of spaces with the chosen furniture, material and count.
 */
@Table(name = "orders")
public class Order {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private Integer intentionOrderId;
    private Integer consumerId;
    private String orderName;
    /**
     * In AppInterfaceTest, submit_order answers returnCode -1 when totalPrice and content are
     * missing and saves the order when both are given.
     */
    private Double totalPrice;
    private String content;
    /**
     * The lower-case c in getcTime and setcTime keeps the property named cTime, mapped to c_time.
     */
    private Long cTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIntentionOrderId() {
        return intentionOrderId;
    }

    public void setIntentionOrderId(Integer intentionOrderId) {
        this.intentionOrderId = intentionOrderId;
    }

    public Integer getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Integer consumerId) {
        this.consumerId = consumerId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getcTime() {
        return cTime;
    }

    public void setcTime(Long cTime) {
        this.cTime = cTime;
    }
}
