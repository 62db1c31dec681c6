/*
 * Pairs one style's id and name with the plan id a layout sets for it; the wrapper fields stay
 * null until set, and nothing checks that planId belongs to the style.
 */
package com.raltara.common.entity;

/**
 * A style of a layout and the plan paired with it.
 */
public class StyleToPlan {
    private Integer styleId;
    private String styleName;
    private Integer planId;

    public Integer getStyleId() {
        return styleId;
    }

    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
}
