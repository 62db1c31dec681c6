package com.raltara.domain.bo;

import com.raltara.domain.Order;

/**
 * Order extended with the buyer's name and phone for the orders grid.
 */
public class OrderBo extends Order {
    private String consumerName;
    private String consumerPhone;

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public void setConsumerPhone(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }
}
