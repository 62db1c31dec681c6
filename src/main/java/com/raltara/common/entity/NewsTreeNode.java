/*
 * Plain holder for one news-tree node: its id, its parent's id in pId, a display name and icon,
 * whether it starts expanded, three string flags and a baseNode marker, with no logic beyond
 * getters and setters.
 */
package com.raltara.common.entity;

/**
 * A node of the news tree.
 */
public class NewsTreeNode {
    private String id;
    private String pId;
    private String name;
    private String icon;
    private boolean open;
    private String addFlag;
    private String editFlag;
    private String delFlag;
    private boolean baseNode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The lower-case p keeps the bean property named pId; getPId would make Jackson's default
     * naming emit pid instead.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Boolean getters use get rather than is, which Jackson also accepts, giving the properties
     * open and baseNode.
     */
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public boolean getBaseNode() {
        return baseNode;
    }

    public void setBaseNode(boolean baseNode) {
        this.baseNode = baseNode;
    }
}
