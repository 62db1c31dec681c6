/*
 * Plan record extended with a designer name, stored and returned unchanged by its getter and
 * setter.
 */
package com.raltara.domain.bo;

import com.raltara.domain.Plan;

public class PlanBo extends Plan {
    private String designerName;

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }
}
